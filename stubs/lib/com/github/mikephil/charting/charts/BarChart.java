// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** Bars from zero to each entry's value, centred on its x, half a bar width of room at the ends. */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float[] xRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, Transformer trans) {
        float half = mData.getBarWidth() / 2f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float[] pts = {e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f)};
            trans.pointValuesToPixel(pts);
            mRenderPaint.setColor(set.getColor(j));
            canvas.drawRect(pts[0], pts[1], pts[2], pts[3], mRenderPaint);
        }
    }
}
