/*
 * Presents a picker of image sources and turns a camera shot into a small JPEG for the settings
 * page. Choosing the camera only requests permissions through the activity; openCamera creates a
 * MediaStore image entry, stores its Uri in the activity's shared cameraImageUri, registers
 * cameraOnActivityResultListener and launches the capture intent. When the result arrives, the
 * listener runs pic_edit, which decodes, EXIF-rotates, crops, flattens onto white and saves the
 * image. It then hands the saved file's Uri to the current fragment if that fragment is a
 * SettingFragment.
 */
package com.pelnelio.sole_v2.customView;

import android.Manifest.permission;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.ViewCameraPhotoSelectBinding;
import com.pelnelio.sole_v2.fragment.setting.ChooseIconFragment;
import com.pelnelio.sole_v2.fragment.setting.SettingFragment;
import com.pelnelio.sole_v2.listener.OnCancelClickListener;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.tools.AdjustBitmap;
import com.pelnelio.sole_v2.tools.UiTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CameraPhotoSelectView extends BaseRelativeLayout {

    private ViewCameraPhotoSelectBinding binding;
    private int selectSize = 99;
    private ArrayList<String> itemlist;
    private Uri imageUri;
    private Thread thread = null;

    public CameraPhotoSelectView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    public void onClick(View v) {

    }

    public void setSelectSize(int size) {
        selectSize = size;
    }

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_camera_photo_select, this, true);
        binding.selectView.setOnCancelClickListener(new OnCancelClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling clears the activity's result listener, so a camera or video listener
                // set earlier no longer receives results.
                activity.setOnActivityResultListener(null);
            }
        });

        // Default options are camera and photo album only; callers can call setItems again to
        // change them.
        setItems(true, true,false,false);
    }

    public void setItems(boolean select_camera, boolean select_photo, boolean select_video, boolean select_icon) {
        // A fresh list is built on each call, and the click listener below reads this field, so
        // taps resolve against the latest options.
        itemlist = new ArrayList<>();
        if (select_camera) {
            itemlist.add(activity.getString(R.string.camera));
        }
        if (select_photo) {
            itemlist.add(activity.getString(R.string.photo_album));
        }
        if (select_video) {
            itemlist.add(activity.getString(R.string.video));
        }
        if (select_icon) {
            itemlist.add(activity.getString(R.string.selece_from_icons));
        }

        binding.selectView.setItems(itemlist);

        binding.selectView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Taps are dispatched by comparing the tapped label with the localized strings,
                // not by position, so an option works wherever it lands in the list.
                if (itemlist.get(pos).equals(activity.getString(R.string.camera))) {
                    checkCameraPermission();
                } else if (itemlist.get(pos).equals(activity.getString(R.string.photo_album))) {
                    activity.openAlbum();
                } else if (itemlist.get(pos).equals(activity.getString(R.string.selece_from_icons))) {
                    // The activity's back handling runs before ChooseIconFragment is opened.
                    activity.onBackPressed();
                    activity.changeFragmentManager.changePage(new ChooseIconFragment());
                }
            }

            @Override
            public void onClick(int pos, String string) {

            }
        });
    }

    private void checkCameraPermission() {
        String[] permissions;
        // On API 33 and later only CAMERA is requested; older versions also ask for the external
        // storage read and write permissions. The request code goes to the activity, which owns
        // the permission result.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{permission.CAMERA};
        } else {
            permissions = new String[]{
                    permission.CAMERA,
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_EXTERNAL_STORAGE};
        }

        activity.checkPermission(permissions, 10002);
    }

    public void openCamera() {
        // The inserted row gives the camera app a content Uri to write the full-size photo into;
        // if insert returns null, the result listener later exits at its null check.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION,
                "Image capture by camera");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        activity.cameraImageUri = activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The listener is registered before the intent starts so the result is routed to it.
        activity.setOnActivityResultListener(cameraOnActivityResultListener);
        activity.startActivityForResult(intent, 20201);

        activity.changeViewManager.closePage();
    }

    public void openVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        Intent chooseFile = Intent.createChooser(intent, activity.getString(R.string.select_video_from));

        // Same pattern as openCamera: register the listener, launch the picker, then close this
        // page.
        activity.setOnActivityResultListener(videoOnActivityResultListener);
        activity.startActivityForResult(chooseFile, 20401);

        activity.changeViewManager.closePage();
    }

    private PreferenceManager.OnActivityResultListener cameraOnActivityResultListener = new PreferenceManager.OnActivityResultListener() {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // A result with any other request code also clears the shared cameraImageUri, so a
            // stale Uri is not reused by a later call.
            if (requestCode != 20201) {
                activity.cameraImageUri = null;
                return false;
            }

            //沒選
            if (resultCode != Activity.RESULT_OK) {
                activity.cameraImageUri = null;
                return false;
            }

            //沒選
            if (activity.cameraImageUri == null) {
                return false;
            }

            try {
                // pic_edit returns null when the image cannot be decoded or written, and then
                // nothing is handed to the fragment.
                String picPath = pic_edit(activity.cameraImageUri);
                if (picPath != null) {

                    Uri uri = Uri.fromFile(new File(picPath));
                    Fragment fragment = activity.changeFragmentManager.getNowFragment();
                    if(fragment instanceof SettingFragment)
                        ((SettingFragment) fragment).getPicture(uri);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cleared after every handled result, including a failed pic_edit; every path of this
            // listener returns false.
            activity.cameraImageUri = null;
            return false;
        }
    };

    private PreferenceManager.OnActivityResultListener videoOnActivityResultListener = new PreferenceManager.OnActivityResultListener() {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != 20401) {
                return false;
            }

            //沒選
            if (resultCode != Activity.RESULT_OK) {
                return false;
            }

            //沒選
            if (data == null) {
                return false;
            }

            activity.changeFragmentManager.getNowFragment();
            return false;
        }
    };

    private String pic_edit(Uri sourceUri) {

        Bitmap bitmap_1 = null;
        try {
            // A decode failure leaves bitmap_1 null, which skips rotation and makes the method
            // return null.
            bitmap_1 = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(sourceUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        int rotate = 0;
        try {
            // A second stream is opened because decodeStream consumed the first one.
            InputStream in = activity.getContentResolver().openInputStream(sourceUri);
            ExifInterface exifInterface = new ExifInterface(in);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            // -1 means the tag is absent; orientations other than the three rotations, such as
            // mirrored ones, leave rotate at 0.
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                }
            }
            if (rotate != 0 && bitmap_1 != null) {
                int w = bitmap_1.getWidth();
                int h = bitmap_1.getHeight();
                Matrix m = new Matrix();
                m.preRotate(rotate);
                // Rotating by 90 or 270 swaps the dimensions, so a 4000x3000 photo becomes
                // 3000x4000; the filter flag smooths the resampled pixels.
                bitmap_1 = Bitmap.createBitmap(bitmap_1, 0, 0, w, h, m, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bitmap_1 != null) {
            // The target size is 180dp converted to pixels for the current screen, for example
            // 360px at 2x density.
            Bitmap temp_bitmap = AdjustBitmap.cropBitmap_size(bitmap_1, (int) UiTool.convertDpToPixel(180, activity));
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "icon");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // draw the cropped image over a white background
            bitmap_1 = temp_bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap_1);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(temp_bitmap, 0, 0, null);

            // Fixed file name: each capture overwrites the previous pic.jpg in Downloads/icon.
            File file = new File(mediaStorageDir, "pic.jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Quality 25 out of 100 keeps the saved icon small.
                bitmap_1.compress(Bitmap.CompressFormat.JPEG, 25, out);
                out.flush();
                out.close();
                // The path is returned only after the stream is flushed and closed; any write
                // error falls through to return null.
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }
}
