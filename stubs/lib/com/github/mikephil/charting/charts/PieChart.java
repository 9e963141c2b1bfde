// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices in proportion to their values, clockwise from the rotation angle (degrees, 0 = three o'clock). With the
 * hole on, only a ring is drawn, the hole being the given percent of the radius; the centre text shows in the hole.
 */
public class PieChart extends Chart<PieData> {
    private float rotationAngle = 270f;
    private boolean usePercentValues, drawHole = true, drawCenterText = true, rotationEnabled = true;
    private float holeRadiusPercent = 50f;
    private CharSequence centerText = "";
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored only: this chart does not turn on touch, while the library's PieChart lets the
        // user spin it by dragging when rotation is enabled.
        rotationEnabled = enabled;
    }

    /** Whether values are shown as percentages of the whole. */
    public void setUsePercentValues(boolean enabled) {
        // Stored only: no slice values or labels are drawn here, so the flag changes nothing on
        // screen, while the library draws each slice's value, as a percentage when this is on.
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        centerTextPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mViewPortHandler.restrainViewPort(mMinOffset + mExtraLeftOffset, mMinOffset + mExtraTopOffset,
                mMinOffset + mExtraRightOffset, mMinOffset + mExtraBottomOffset);
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getY());
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float cx = mViewPortHandler.getContentRect().centerX(), cy = mViewPortHandler.getContentRect().centerY();
        float ring = drawHole ? radius * (1f - holeRadiusPercent / 100f) : radius;
        float r = drawHole ? radius - ring / 2f : radius;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        slicePaint.setStyle(drawHole ? Paint.Style.STROKE : Paint.Style.FILL);
        slicePaint.setStrokeWidth(ring);
        float angle = rotationAngle;
        for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, !drawHole, slicePaint);
            angle += sweep;
        }
        if (drawHole && drawCenterText) canvas.drawText(centerText.toString(), cx, cy - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2f, centerTextPaint);
    }
}
