// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/** A vertical axis, on the left or the right; it keeps 10 % room below and above the data. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private float minWidth;

    public YAxis(AxisDependency position) {
        axisDependency = position;
        mSpacePercentBottom = 0.1f;
        mSpacePercentTop = 0.1f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** The least width the axis takes, in dp. */
    public void setMinWidth(float width) {
        minWidth = width;
    }

    /** The width the labels need, in pixels. */
    public float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(mTextSize);
        float width = paint.measureText(getLongestLabel()) + mXOffset * 2f;
        return Math.max(width, Utils.convertDpToPixel(minWidth));
    }
}
