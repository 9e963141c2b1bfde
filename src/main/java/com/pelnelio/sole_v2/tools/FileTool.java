/*
 * File helpers on java.io.File: one sums sizes recursively, and the other halves an image and
 * writes it as JPEG into the app cache directory.
 */
package com.pelnelio.sole_v2.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * <pre>
 *     desc  : 檔案工具類
 * </pre>
 */
public class FileTool {

    /** 檔案或資料夾 (含子目錄) 的大小, 單位 byte */
    public static long getFolderSize(File file) {
        // Null or missing counts as 0, and a plain file counts as its length, which ends the
        // recursion.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable directory, which then adds 0.
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /** 將圖片長寬縮為一半並存成 JPEG 到 cache, 回傳新檔; 無法解碼時回傳原檔 */
    public static File changeImgSize(Context context, File img) {
        Bitmap bitmap = BitmapFactory.decodeFile(img.getPath());
        if (bitmap == null) return img;
        // Each side is halved by integer division and never drops below 1 pixel: 1001x1 becomes
        // 500x1.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
        File out = new File(context.getCacheDir(), "resize_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            Timber.e(e);
            // A write failure also returns the original file.
            return img;
        }
        return out;
    }
}
