/*
 * Replaces how the bar chart's x-axis places and draws its labels. Once setMyLabelCount gets n >
 * 0, the axis has a label slot at every whole index from 0 to n − 1 instead of the library's
 * computed spacing. A count of zero keeps the library's default. The formatter's text then decides
 * each slot: "|" draws a full-height divider, an empty string draws nothing, and any other text is
 * drawn normally.
 */
package com.pelnelio.sole_v2.customChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Trends 長條圖的 X 軸：每根長條一個標籤位置（由 ValueFormatter 決定顯示日期或空白），
 * 標籤為 "|" 時畫出分組的分隔線
 */
public class CustomXAxisRendererForTrends extends XAxisRenderer {
    private int myLabelCount = 0;

    public CustomXAxisRendererForTrends(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setMyLabelCount(int myLabelCount) {
        this.myLabelCount = myLabelCount;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        if (myLabelCount <= 0) {
            super.computeAxisValues(min, max);
            return;
        }
        // Whole-number entries with no decimals give one slot per bar. Example: n = 3 gives
        // entries 0, 1 and 2.
        mXAxis.mEntries = new float[myLabelCount];
        for (int i = 0; i < myLabelCount; i++) {
            mXAxis.mEntries[i] = i;
        }
        mXAxis.mEntryCount = myLabelCount;
        mXAxis.mDecimals = 0;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if ("|".equals(formattedLabel)) {
            // 分組分隔線：長條左側半格
            float[] pts = {-0.5f, 0f, 0.5f, 0f};
            // Converting the span from −0.5 to 0.5 yields the pixel width of one bar slot.
            // Example: with a slot 40 px wide and the label at x = 200, the line goes at 180,
            // halfway to the previous bar.
            mTrans.pointValuesToPixel(pts);
            float lineX = x - (pts[2] - pts[0]) / 2f;
            c.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mGridPaint);
            return;
        }
        if (formattedLabel.isEmpty()) {
            return;
        }
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
    }
}
