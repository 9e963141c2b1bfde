/*
 * A LinearLayout that inflates the rower control horizontal layout into itself through data
 * binding and keeps the generated binding in a public field, so the rower dashboard can reach its
 * buttons and metric items directly. Every shorter constructor chains to the four-argument one,
 * passing null attributes and zero style defaults, so inflation happens exactly once per instance.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.rower;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerControlHorizontalBinding;

public class DisplayDashboardRowerControlHorizontalView extends LinearLayout {

    public ViewDisplayDashboardRowerControlHorizontalBinding binding;

    public DisplayDashboardRowerControlHorizontalView(Context context) {
        this(context, null);
    }

    public DisplayDashboardRowerControlHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayDashboardRowerControlHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DisplayDashboardRowerControlHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passing true attaches the inflated root as a child of this layout, so binding is set
        // before any constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_rower_control_horizontal, this, true);
        init();
    }

    private void init() {

    }

}
