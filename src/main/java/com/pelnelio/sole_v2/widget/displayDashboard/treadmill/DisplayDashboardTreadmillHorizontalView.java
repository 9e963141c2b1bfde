/*
 * Creates a horizontal treadmill dashboard by inflating a data-binding layout into this
 * LinearLayout and setting the speed, distance and pace child titles from Global.getUnitType().
 * Other code updates the children through the public binding field.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.treadmill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillHorizontalBinding;

public class DisplayDashboardTreadmillHorizontalView extends LinearLayout {

    public ViewDisplayDashboardTreadmillHorizontalBinding binding;

    /**
     * All constructors funnel to the four-argument one, supplying null attributes and zero style
     * resources where the caller gave none.
     */
    public DisplayDashboardTreadmillHorizontalView(Context context) {
        this(context, null);
    }

    public DisplayDashboardTreadmillHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayDashboardTreadmillHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DisplayDashboardTreadmillHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this as parent and attachToParent true adds the layout root under this
        // view; init depends on binding, so the order of these two lines matters.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_display_dashboard_treadmill_horizontal, this, true);
        init();
    }

    private void init() {
        // A true unit type picks the mph, mi and per_mi strings and false the km_h, km and per_km
        // strings; the choice is made only during construction.
        if (Global.getUnitType()) {
            binding.speed.binding.title.setText(R.string.mph);
            binding.distance.binding.title.setText(R.string.mi);
            binding.pace.binding.title.setText(R.string.per_mi);
        } else {
            binding.speed.binding.title.setText(R.string.km_h);
            binding.distance.binding.title.setText(R.string.km);
            binding.pace.binding.title.setText(R.string.per_km);
        }
    }
}
