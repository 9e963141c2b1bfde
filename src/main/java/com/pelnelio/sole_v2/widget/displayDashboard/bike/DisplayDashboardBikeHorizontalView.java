/*
 * Inflates the horizontal bike dashboard layout and sets the unit labels of its speed and distance
 * items during construction. init checks Global.getUnitType(): true writes the mph and mi strings,
 * false the km_h and km strings, into the title of each item's public binding.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.bike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeHorizontalBinding;

public class DisplayDashboardBikeHorizontalView extends LinearLayout {
    public ViewDisplayDashboardBikeHorizontalBinding binding;

    public DisplayDashboardBikeHorizontalView(Context context) {
        this(context, null);
    }

    public DisplayDashboardBikeHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayDashboardBikeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DisplayDashboardBikeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_bike_horizontal, this, true);

        init();
    }

    private void init() {
        // Evaluated once per view, so the labels do not follow a unit change made after this view
        // exists.
        if (Global.getUnitType()) {
            binding.speed.binding.title.setText(R.string.mph);
            binding.distance.binding.title.setText(R.string.mi);
        } else {
            binding.speed.binding.title.setText(R.string.km_h);
            binding.distance.binding.title.setText(R.string.km);
        }
    }
}
