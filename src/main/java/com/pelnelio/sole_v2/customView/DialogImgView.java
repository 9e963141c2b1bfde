/*
 * Displays an image overlay page that can close itself on a tap or after a timeout. setClose
 * decides whether a tap on the CL area closes the page, and startTimer closes the top page after
 * three seconds if that page is still a DialogImgView.
 */
package com.pelnelio.sole_v2.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;
import com.pelnelio.sole_v2.databinding.ViewDialogImgBinding;

import java.util.Timer;
import java.util.TimerTask;

public class DialogImgView extends BaseRelativeLayout{
    ViewDialogImgBinding binding;
    private boolean checkClose = false;

    public DialogImgView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_dialog_img, this, true);
        binding.CL.setOnClickListener(this);
    }

    public void setClose(boolean check){
        checkClose = check;
        // The background image's visibility change is queued on the UI thread through the root
        // view.
        if(check){
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.imgBg.setVisibility(VISIBLE);
                }
            });
        }
    }

    public void startTimer(){
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so only the check happens here and closePage
                // is posted to the UI thread; any DialogImgView on top passes the check, not just
                // this instance.
                if(activity.changeViewManager.getNowView() instanceof DialogImgView){
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.changeViewManager.closePage();
                        }
                    });
                }
            }
        }, 3000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.CL && checkClose) {
            activity.changeViewManager.closePage();
        }
    }
}
