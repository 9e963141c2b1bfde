// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

/**
 * A chart with an x axis and a left and a right y axis. Each y axis has its own transformer; a data set is drawn
 * against the axis it depends on. A tap highlights the entry nearest in x (a second tap on it clears it).
 * Dragging and scaling are settings only: the chart always shows the whole data range.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    protected boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoomEnabled, mDrawBorders;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint();
    private final GestureDetector gestureDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** The lowest and highest x the chart shows for its data. */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        if (mData == null || !mHighlightPerTapEnabled || !mData.isHighlightEnabled()) return;
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            float xValue = getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y).x;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Nearness is measured in x alone, across every data set. The library's
                // highlighter also weighs the touch's y and a maximum highlight distance, so in
                // this stub a tap anywhere on the chart picks a value.
                if (Math.abs(e.getX() - xValue) < best) {
                    best = Math.abs(e.getX() - xValue);
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        Highlight[] current = mIndicesToHighlight;
        boolean same = nearest != null && current != null && current[0].getX() == nearest.getX()
                && current[0].getY() == nearest.getY() && current[0].getDataSetIndex() == nearest.getDataSetIndex();
        highlightValue(same ? null : nearest, true);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] x = xRange();
        mXAxis.calculate(x[0], x[1]);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        // Inversion is always passed as false, whereas the library passes each axis's own inverted
        // setting.
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);

        float left = mExtraLeftOffset + mMinOffset, right = mExtraRightOffset + mMinOffset;
        float top = mExtraTopOffset + mMinOffset, bottom = mExtraBottomOffset + mMinOffset;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += mXAxisRenderer.getRequiredHeightSpace();
            else top += mXAxisRenderer.getRequiredHeightSpace();
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);

        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), borderPaint);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            drawDataSet(canvas, set, getTransformer(set.getAxisDependency()));
        }
        canvas.restoreToCount(saveId);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        // Grid lines always go below the data and limit lines above it in this stub; the library
        // puts either one behind or in front of the data, as the axis is set.
        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        for (int i = 0; i < mData.getDataSetCount(); i++) drawValues(canvas, mData.getDataSetByIndex(i));
        // This loop only stores each highlight's pixel position; unlike the library, it draws no
        // highlight on the data.
        if (mIndicesToHighlight != null) {
            for (Highlight high : mIndicesToHighlight) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
                if (set == null) continue;
                float[] pts = {high.getX(), high.getY()};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
                high.setDraw(pts[0], pts[1]);
            }
        }
    }

    /** Draws each entry's value above it when the data set shows values. */
    private void drawValues(Canvas canvas, IDataSet<? extends Entry> set) {
        // Values are drawn whatever the number of entries; the library skips them once the entry
        // count reaches the chart's maximum visible count.
        if (!set.isDrawValuesEnabled() || !(set instanceof DataSet)) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(((DataSet<?>) set).getValueTextSize());
        Transformer trans = getTransformer(set.getAxisDependency());
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float[] pts = {e.getX(), e.getY()};
            trans.pointValuesToPixel(pts);
            paint.setColor(set.getColor(j));
            // The text takes the data set's colour and a fixed one-decimal pattern, where the
            // library uses the set's value text colour and value formatter.
            canvas.drawText(new DecimalFormat("###,###,##0.0").format(e.getY()), pts[0], pts[1] - Utils.convertDpToPixel(4f), paint);
        }
    }

    /** Draws one data set with the transformer of its axis. */
    protected abstract void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, Transformer trans);
}
