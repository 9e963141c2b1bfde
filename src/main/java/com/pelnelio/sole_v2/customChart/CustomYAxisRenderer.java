/*
 * Draws the y-axis limit lines itself instead of in the library's style. Each enabled line becomes
 * a dashed line in a fixed red across the content area, with its label and value right-aligned
 * just above it. formatLimitLabel builds that text and switches to a time format when the chart
 * shows pace. The activity is used only to resolve the color.
 */
package com.pelnelio.sole_v2.customChart;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.TrendsType;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 右側 Y 軸：限制線（Max / Avg）畫成虛線，並在右側標出名稱與數值；配速以時間格式顯示
 */
public class CustomYAxisRenderer extends YAxisRenderer {
    private final Activity activity;
    private final TrendsType trendsType;

    public CustomYAxisRenderer(Activity activity, ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, TrendsType trendsType) {
        super(viewPortHandler, yAxis, trans);
        this.activity = activity;
        this.trendsType = trendsType;
    }

    /** 限制線標籤："名稱 數值"，配速為 分:秒 */
    String formatLimitLabel(LimitLine line) {
        // Pace limits are truncated to whole seconds before secToTime. Other limits are rounded
        // half-up to one decimal and trailing zeros are dropped, e.g. 12.25 → "12.3" and 15.0 →
        // "15". toPlainString keeps 10.0 as "10", where stripTrailingZeros alone would print
        // "1E+1".
        String value = trendsType == TrendsType.Pace
                ? UnitConversion.secToTime((int) line.getLimit())
                : BigDecimal.valueOf(line.getLimit()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return line.getLabel() + " " + value;
    }

    @Override
    public void renderLimitLines(Canvas c) {
        int color = ContextCompat.getColor(activity, R.color.red_9d2227);
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            // Only the y value matters here; it is mapped to the pixel row of the line.
            float[] pts = {0f, line.getLimit()};
            mTrans.pointValuesToPixel(pts);
            // Every line resets the shared paint to stroke for the dashes and to fill for the
            // text, since both uses draw with one Paint.
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(color);
            mLimitLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            float dash = Utils.convertDpToPixel(4f);
            // Manual dashes: 4 dp drawn and 4 dp skipped, with the last dash clipped at the
            // content's right edge.
            for (float x = mViewPortHandler.contentLeft(); x < mViewPortHandler.contentRight(); x += dash * 2) {
                c.drawLine(x, pts[1], Math.min(x + dash, mViewPortHandler.contentRight()), pts[1], mLimitLinePaint);
            }
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setTextSize(Utils.convertDpToPixel(10f));
            mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(formatLimitLabel(line), mViewPortHandler.contentRight(), pts[1] - Utils.convertDpToPixel(2f), mLimitLinePaint);
        }
    }
}
