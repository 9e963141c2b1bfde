/*
 * Shares one local image file with other apps through a FileProvider content URI. A send intent is
 * wrapped in the system chooser. If a package name is given, the send intent is restricted to that
 * app. Read permission on the URI is granted both by flag and explicitly to each package that
 * resolves the chooser, and then the chooser is started.
 */
package com.pelnelio.sole_v2.tools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelnelio.sole_v2.R;

import java.io.File;
import java.util.List;

/**
 * <pre>
 *     desc  : 分享到其他APP
 * </pre>
 */
public class LocalShareUtil {

    /**
     * Returns without doing anything if the path is null or the file does not exist; a null
     * package name lets the user pick any app.
     */
    public static void shareImg(final Activity activity, final String imgPath, final String shareToAppPackageName) {
        if (imgPath == null) {
            return;
        }

        Intent shareIntent = new Intent();
        File imgFile = new File(imgPath);
        if (!imgFile.exists()) {
            return;
        }

        // The authority must match a FileProvider declared as the app package plus
        // ".fileprovider", and the file must lie in one of its configured paths, or getUriForFile
        // throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", imgFile);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (shareToAppPackageName != null) {
            shareIntent.setPackage(shareToAppPackageName);
        }

        // The chooser title comes from R.string.share_to; the read flag is repeated on the chooser
        // intent itself.
        Intent chooserIntent = Intent.createChooser(shareIntent, activity.getString(R.string.share_to)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Each package that resolves the chooser intent is granted read access to the URI
        // directly, in addition to the intent flag.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        activity.startActivity(chooserIntent);
    }

}
