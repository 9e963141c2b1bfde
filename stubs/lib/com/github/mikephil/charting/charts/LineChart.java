// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** Straight lines through the entries of each data set, with a dot on each entry. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, Transformer trans) {
        Path path = new Path();
        float[] pts = new float[set.getEntryCount() * 2];
        for (int j = 0; j < set.getEntryCount(); j++) {
            pts[j * 2] = set.getEntryForIndex(j).getX();
            pts[j * 2 + 1] = set.getEntryForIndex(j).getY();
        }
        trans.pointValuesToPixel(pts);
        for (int j = 0; j < pts.length; j += 2) {
            if (j == 0) path.moveTo(pts[0], pts[1]);
            else path.lineTo(pts[j], pts[j + 1]);
        }
        // Line and dots take the set's first colour, a fixed 1 dp stroke and a 4 dp dot radius,
        // whereas the library reads line width, circle radius and circle colours from each
        // LineDataSet.
        mRenderPaint.setColor(set.getColor(0));
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        canvas.drawPath(path, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < pts.length; j += 2) canvas.drawCircle(pts[j], pts[j + 1], Utils.convertDpToPixel(4f), mRenderPaint);
    }
}
