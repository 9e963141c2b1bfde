/*
 * Lets the user pick one of ten built-in avatars and uploads it as the member's head photo.
 * setIconList pairs each of the ten ImageViews with its plain, highlighted and upload drawables in
 * iconDataArrayList, and tapping an image calls selectIcon, which highlights that entry and resets
 * the rest so at most one is marked selected. Save runs bitmapToFile, which draws the selected
 * entry's upload bitmap onto a white background, writes it under the app's files directory and
 * then calls uploadHeadImage to send that file. On a success code the returned value is stored as
 * the member's head photo URL and the screen closes.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.ChooseIconData;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.FragmentChooseIconBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class ChooseIconFragment extends BaseFragment
{
    private final String TAG = "ChooseIconFragment";

    private FragmentChooseIconBinding binding;

    /**
     * One entry per avatar slot, in the order imgHead01 to imgHead10; selectIcon searches it by
     * view and bitmapToFile by selected flag.
     */
    private ArrayList<ChooseIconData> iconDataArrayList = new ArrayList<>();

    @Override
    public boolean isHaveBottomTabBar()
    {
        return false;
    }

    @Override
    public boolean isNotAnimations()
    {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack()
    {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflates on a first create or when no binding exists yet; otherwise the existing view
        // tree is returned as is.
        if (isFirstCreate || binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_icon, container, false);

        return binding.getRoot();
    }

    @Override
    public void initViews()
    {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.txtCancle.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.imgHead01.setOnClickListener(this);
        binding.imgHead02.setOnClickListener(this);
        binding.imgHead03.setOnClickListener(this);
        binding.imgHead04.setOnClickListener(this);
        binding.imgHead05.setOnClickListener(this);
        binding.imgHead06.setOnClickListener(this);
        binding.imgHead07.setOnClickListener(this);
        binding.imgHead08.setOnClickListener(this);
        binding.imgHead09.setOnClickListener(this);
        binding.imgHead10.setOnClickListener(this);

        setIconList();
    }

    private void setIconList()
    {
        // The four arrays are index-aligned: entry i of each belongs to the same avatar slot, and
        // the loop below reads exactly 10 of each, so all four must keep that length and order.
        ImageView[] shadowList = {binding.imgHead01, binding.imgHead02, binding.imgHead03,
                binding.imgHead04, binding.imgHead05, binding.imgHead06, binding.imgHead07, binding.imgHead08,
                binding.imgHead09, binding.imgHead10};

        Drawable[] picList = {ContextCompat.getDrawable(activity, R.drawable.head_pic01), ContextCompat.getDrawable(activity, R.drawable.head_pic02),
                ContextCompat.getDrawable(activity, R.drawable.head_pic03), ContextCompat.getDrawable(activity, R.drawable.head_pic04),
                ContextCompat.getDrawable(activity, R.drawable.head_pic05), ContextCompat.getDrawable(activity, R.drawable.head_pic06),
                ContextCompat.getDrawable(activity, R.drawable.head_pic07), ContextCompat.getDrawable(activity, R.drawable.head_pic08),
                ContextCompat.getDrawable(activity, R.drawable.head_pic09), ContextCompat.getDrawable(activity, R.drawable.head_pic10)};

        Drawable[] selectPicList = {ContextCompat.getDrawable(activity, R.drawable.head_pic01_bg), ContextCompat.getDrawable(activity, R.drawable.head_pic02_bg),
                ContextCompat.getDrawable(activity, R.drawable.head_pic03_bg), ContextCompat.getDrawable(activity, R.drawable.head_pic04_bg),
                ContextCompat.getDrawable(activity, R.drawable.head_pic05_bg), ContextCompat.getDrawable(activity, R.drawable.head_pic06_bg),
                ContextCompat.getDrawable(activity, R.drawable.head_pic07_bg), ContextCompat.getDrawable(activity, R.drawable.head_pic08_bg),
                ContextCompat.getDrawable(activity, R.drawable.head_pic09_bg), ContextCompat.getDrawable(activity, R.drawable.head_pic10_bg)};

        Drawable[] uploadList = {ContextCompat.getDrawable(activity, R.drawable.avatar01), ContextCompat.getDrawable(activity, R.drawable.avatar02),
                ContextCompat.getDrawable(activity, R.drawable.avatar03), ContextCompat.getDrawable(activity, R.drawable.avatar04),
                ContextCompat.getDrawable(activity, R.drawable.avatar05), ContextCompat.getDrawable(activity, R.drawable.avatar06),
                ContextCompat.getDrawable(activity, R.drawable.avatar07), ContextCompat.getDrawable(activity, R.drawable.avatar08),
                ContextCompat.getDrawable(activity, R.drawable.avatar09), ContextCompat.getDrawable(activity, R.drawable.avatar10)};

        for (int i = 0; i < 10; i++)
        {
            ChooseIconData ciData = new ChooseIconData();
            ciData.setImageView(shadowList[i]);
            ciData.setPic(picList[i]);
            ciData.setBg_pic(selectPicList[i]);
            ciData.setUpload_pic(uploadList[i]);
            iconDataArrayList.add(ciData);
        }
    }

    /**
     * Finds the tapped slot by comparing ImageView objects (View does not override equals, so this
     * is identity), marks it selected and shows its highlighted drawable, and restores the plain
     * drawable on every other slot.
     */
    private void selectIcon(ImageView v)
    {
        for (ChooseIconData ciData : iconDataArrayList)
        {
            if (ciData.getImageView().equals(v))
            {
                ciData.setSelect(true);
                ciData.getImageView().setImageDrawable(ciData.getBg_pic());
            } else
            {
                ciData.setSelect(false);
                ciData.getImageView().setImageDrawable(ciData.getPic());
            }
        }
    }

    /**
     * Turns the selected avatar into a file and starts the upload; with no context or no selection
     * it writes nothing and sends no request.
     */
    public void bitmapToFile()
    {
        Context context = getContext();

        if (context == null)
            return;

        try
        {
            BitmapDrawable bitmapDrawable = null;

            // selectIcon leaves at most one entry selected, so this finds that one or leaves
            // bitmapDrawable null. The cast expects a BitmapDrawable; any other drawable type
            // throws ClassCastException, which the outer catch logs, so nothing is saved or
            // uploaded.
            for (ChooseIconData data : iconDataArrayList)
            {
                if (data.isSelect())
                    bitmapDrawable = (BitmapDrawable) data.getUpload_pic();
            }

            Bitmap bmp = null;

            if (bitmapDrawable != null)
                bmp = bitmapDrawable.getBitmap();

            File path = new File(context.getFilesDir().getAbsolutePath() + File.separator + "icon");

            // mkdir creates only the final icon folder; the files directory returned by
            // getFilesDir already exists.
            if (!path.exists())
                path.mkdir();

            if (bmp != null)
            {
                // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable
                // bitmap; filling it with white and drawing the original on top turns any
                // transparent pixels white.
                Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bmp, 0, 0, null);
                // uploadHeadImage rebuilds this same path on its own, so the folder and file names
                // must change in both places together.
                File f = new File(path, "icon.jpg");

                try
                {
                    OutputStream outputStream = new FileOutputStream(f);
                    // PNG is lossless, so compress ignores the quality value 100 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e)
                {
                    Timber.e(e);
                }

                // Called even when the write above failed, since that error is only logged.
                uploadHeadImage();
            }
        } catch (Exception e)
        {
            Timber.e(e);
        }
    }

    /**
     * Sends the file at icon/icon.jpg under the files directory with the member's guseruuid; it
     * returns without a dialog or a request when the context, the member data, its response data
     * or the id is null.
     */
    private void uploadHeadImage()
    {
        Context context = getContext();

        if (context == null)
            return;

        File image = new File(context.getFilesDir().getAbsolutePath() + File.separator + "icon" + File.separator + "icon.jpg");

        MemberData memberData = Global.getMemberData();

        if (memberData == null || memberData.getSys_response_data() == null || memberData.getSys_response_data().getGuseruuid() == null)
            return;

        // The load dialog is dismissed at the start of both callbacks.
        activity.showLoadDialog();

        Execute.getInstance().uploadHeadImage(memberData.getSys_response_data().getGuseruuid(), image, new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                Timber.e(e);
                activity.cancelLoadDialog();

                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                try
                {
                    activity.cancelLoadDialog();

                    String data = response.body().string();

                    Log.d(TAG, "uploadHeadImage -> onResponse data=" + data);

                    Gson gson = new Gson();
                    BasicData basicData = BasicData.objectFromData(data);

                    // Code "1" with non-null data counts as success, and that data value is stored
                    // as the head photo URL in the global member data.
                    if (basicData.getSys_response_message().getCode().equals("1") && basicData.getSys_response_data() != null)
                    {
                        Global.getMemberData().getSys_response_data().setHead_photo_url(basicData.getSys_response_data());
                        // deleteOnExit only schedules deletion for when the JVM ends, so the file
                        // stays meanwhile and the next save opens it again with FileOutputStream,
                        // which truncates it.
                        image.deleteOnExit();
                        // OkHttp runs this callback off the main thread, so closing the screen is
                        // posted to the view's thread.
                        binding.getRoot().post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                activity.onBackPressed();
                            }
                        });
                    } else
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                } catch (Exception e)
                {
                    Timber.e(e);
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    /**
     * Maps Cancel to back navigation, Save to bitmapToFile, and each of the ten images to
     * selectIcon with its own view; the case labels use the layout's snake_case ids while the
     * binding fields are camelCase.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.txt_cancle:
                activity.onBackPressed();
                break;
            case R.id.btn_save:
                bitmapToFile();
                break;
            case R.id.img_head01:
                selectIcon(binding.imgHead01);
                break;
            case R.id.img_head02:
                selectIcon(binding.imgHead02);
                break;
            case R.id.img_head03:
                selectIcon(binding.imgHead03);
                break;
            case R.id.img_head04:
                selectIcon(binding.imgHead04);
                break;
            case R.id.img_head05:
                selectIcon(binding.imgHead05);
                break;
            case R.id.img_head06:
                selectIcon(binding.imgHead06);
                break;
            case R.id.img_head07:
                selectIcon(binding.imgHead07);
                break;
            case R.id.img_head08:
                selectIcon(binding.imgHead08);
                break;
            case R.id.img_head09:
                selectIcon(binding.imgHead09);
                break;
            case R.id.img_head10:
                selectIcon(binding.imgHead10);
                break;
        }
    }
}
