/*
 * Inflates the plain vertical stepper layout through data binding and attaches it as this
 * LinearLayout's child. The binding is kept in a public field so the enclosing dashboard can write
 * readings into its items. The three shorter constructors supply null attributes or zero styles
 * and end in the four-argument constructor, which does the inflation.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperVerticalBinding;

public class DisplayDashboardStepperVerticalView extends LinearLayout {

    /**
     * Non-null once any constructor returns.
     */
    public ViewDisplayDashboardStepperVerticalBinding binding;

    public DisplayDashboardStepperVerticalView(Context context) {
        this(context,  null);

    }

    public DisplayDashboardStepperVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayDashboardStepperVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public DisplayDashboardStepperVerticalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_stepper_vertical, this, true);

    }

}
