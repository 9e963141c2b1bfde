/*
 * Fills a dashboard panel with eight loader images that each start spinning as soon as the view is
 * inflated. The constructor calls setLoaderAnimation once for each image in the binding, and that
 * method resets the image's drawable and starts a new rotation on it.
 */
package com.pelnelio.sole_v2.widget.displayDashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardOtherBinding;

public class DisplayDashboardOtherView extends LinearLayout {
    private ViewDisplayDashboardOtherBinding binding;

    public DisplayDashboardOtherView(Context context) {
        this(context, null);
    }

    public DisplayDashboardOtherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayDashboardOtherView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DisplayDashboardOtherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_other, this, true);
        setLoaderAnimation(binding.loader01);
        setLoaderAnimation(binding.loader02);
        setLoaderAnimation(binding.loader03);
        setLoaderAnimation(binding.loader04);
        setLoaderAnimation(binding.loader05);
        setLoaderAnimation(binding.loader06);
        setLoaderAnimation(binding.loader07);
        setLoaderAnimation(binding.loader08);
    }

    private void setLoaderAnimation(ImageView loader) {
        // Removes any animation already attached before the drawable is swapped and a new one
        // starts.
        loader.clearAnimation();
        loader.setImageResource(R.drawable.ic_elementloader);

        // A new Animation is loaded on each call, so the eight images do not share one instance;
        // the linear interpolator keeps the rotation at a constant rate instead of easing at the
        // start and end of each cycle.
        Animation circleRotateAnim = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.anim_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        circleRotateAnim.setInterpolator(lin);
        loader.startAnimation(circleRotateAnim);
    }
}
