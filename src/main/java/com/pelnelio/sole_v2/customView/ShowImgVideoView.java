/*
 * Shows one photo or video full screen, chosen by the isVideo flag, with a close button. Photos
 * load through Glide into a gesture image view whose zoom settings are fixed in initImgBgPhoto,
 * and videos play from a parsed URI with a loading text shown until the player is prepared.
 */
package com.pelnelio.sole_v2.customView;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alexvasilkov.gestures.Settings;
import com.bumptech.glide.Glide;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.ViewShowImgVideoBinding;

public class ShowImgVideoView extends BaseRelativeLayout {
    private ViewShowImgVideoBinding binding;
    private MainActivity activity;

    public ShowImgVideoView(Context context, boolean isVideo, String data){
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_show_img_video, this, true);
        // The context is cast, so this view can only be built with a MainActivity; any other
        // context throws a ClassCastException.
        activity = (MainActivity)context;

        // Taps on the whole view reach onClick too, but only the close id closes the page.
        this.setOnClickListener(this);
        binding.close.setOnClickListener(this);

        initImgBgPhoto();
        if(isVideo){
            binding.showVideo.setVisibility(VISIBLE);
            binding.showImg.setVisibility(GONE);

            binding.loadText.setVisibility(VISIBLE);
            binding.showVideo.setVideoURI(Uri.parse(data));
            binding.showVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    binding.loadText.setVisibility(GONE);
                }
            });
            // start is called right after the URI is set; VideoView holds playback until
            // preparation finishes, which is also when the loading text is hidden.
            binding.showVideo.start();
        }
        else{
            binding.showImg.setVisibility(VISIBLE);
            binding.showVideo.setVisibility(GONE);

            Glide.with(activity)
                    .load(data)
                    .into(binding.showImg);
        }
    }

    private void initImgBgPhoto(){
        Settings settings = binding.showImg.getController().getSettings();
        // Zoom stays between 1x and 50x with no overzoom, overscroll, rotation, fling or
        // double-tap, and the image fits inside the view.
        settings.setMinZoom(1f);
        settings.setMaxZoom(50f);
        settings.setDoubleTapEnabled(false);
        settings.setOverscrollDistance(0f, 0f);
        settings.setRotationEnabled(false);
        settings.setOverzoomFactor(1.0f);
        settings.setFillViewport(true);
        settings.setFitMethod(Settings.Fit.INSIDE);
        settings.setFlingEnabled(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            activity.changeViewManager.closePage();
        }
    }
}
