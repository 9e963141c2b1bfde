package com.pelnelio.sole_v2.customChart.progress;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;

/**
 * Draws x-axis labels that contain "-" on two lines: the part up to and including the first "-" on
 * top, and the next part below it.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    MainActivity    activity;

    public CustomXAxisRenderer(Activity activity, ViewPortHandler viewPortHandlerImp, XAxis xAxis, Transformer trans) {
        super(viewPortHandlerImp, xAxis, trans);
        // Throws ClassCastException unless the given activity is a MainActivity.
        this.activity = (MainActivity) activity;
    }

    /**
     * draws the x-label of the axis value at the specified position
     *
     * @param c             the canvas
     * @param formattedLabel the formatted label string to draw
     * @param x             the x position of the label
     * @param y             the y position of the label
     * @param anchor        the anchor used for rotating
     * @param angleDegrees  the angle to rotate the text
     */
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        float label_txt_size = mXAxis.getTextSize();

        // Only the first two pieces are drawn. "a-b-c" shows "a-" above "b", and "c" is dropped.
        String[] array_txt = formattedLabel.split("-");
        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(ContextCompat.getColor(activity, R.color.dark_grey_2f3031));
        p1.setTextAlign(Paint.Align.LEFT);
        // The text size is fixed at 11dp whatever the axis text size is. The line spacing below
        // still uses the axis text size.
        p1.setTextSize(Utils.convertDpToPixel(11));
        p1.setTypeface(mXAxis.getTypeface());

        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p2.setColor(ContextCompat.getColor(activity, R.color.dark_grey_2f3031));
        p2.setTextAlign(Paint.Align.LEFT);
        p2.setTextSize(Utils.convertDpToPixel(11));
        p2.setTypeface(mXAxis.getTypeface());

        if (array_txt.length > 1) {
            Utils.drawXAxisValue(c, array_txt[0] + "-", x, y, p1, anchor, angleDegrees);

            // The second line sits one axis text size plus 5 px below the first.
            Utils.drawXAxisValue(c, array_txt[1], x, y + label_txt_size + 5, p2, anchor, angleDegrees);
        }else{
            Utils.drawXAxisValue(c, formattedLabel, x, y, p1, anchor, angleDegrees);
        }
    }
}
