/*
 * Crops a bitmap's centered square and scales it to size by size with filtering.
 */
package com.pelnelio.sole_v2.tools;

import android.graphics.Bitmap;

/**
 * <pre>
 *     desc  : 圖片裁切工具類
 * </pre>
 */
public class AdjustBitmap {

    /** 由中心裁成正方形並縮放為 size x size */
    public static Bitmap cropBitmap_size(Bitmap bitmap, int size) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For a 400x300 bitmap: side 300, offsets 50 and 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }
}
