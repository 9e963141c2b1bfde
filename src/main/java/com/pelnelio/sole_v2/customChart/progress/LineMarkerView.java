/*
 * Shows the Y value of the highlighted chart entry in a TextView bubble, picking a number format
 * from the data type and, for intensity and amount, from the machine type. refreshContent sets the
 * text and then lets the base marker re-measure, and getOffset uses that measured size to place
 * the bubble centered above the point.
 */
package com.pelnelio.sole_v2.customChart.progress;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.tools.UiTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.Taining6WeeksDataType;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class LineMarkerView extends MarkerView {

    private final String    TAG = LineMarkerView.class.getSimpleName();
    /**
     * Label inside view_line_marker; it is looked up once in the constructor and rewritten on
     * every refresh.
     */
    private TextView        value;

    private final MachineType catalog_type;
    private final Taining6WeeksDataType data_type;

    public LineMarkerView(Context context, final Taining6WeeksDataType data_type, final MachineType catalog_type) {
        super(context, R.layout.view_line_marker);
        this.data_type = data_type;
        this.catalog_type = catalog_type;

        value = findViewById(R.id.txtValue);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Default format: up to two decimals, truncated rather than rounded, so 3.456 shows as
        // "3.45" and 2.0 as "2".
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.FLOOR);

        switch (data_type) {
            case INTENSITY: // Intensity
                switch (catalog_type) {
                    case STEPPER:
                    {
                        // Whole steps only: FLOOR with "#" turns 7.9 into "7".
                        DecimalFormat tmp_df = new DecimalFormat("#");
                        tmp_df.setRoundingMode(RoundingMode.FLOOR);
                        value.setText(tmp_df.format(e.getY()));
                        break;
                    }
                    case ROWER:
                    case TREADMILL:
                        // The Y value is truncated to whole seconds before it is passed to
                        // secToTime.
                        value.setText(UnitConversion.secToTime((int)e.getY()));
                        break;
                    default:
                        value.setText(df.format(e.getY()));
                        break;
                }
                break;
            case DURATION: // Duration
            {
                // One decimal, rounded half up: 2.25 shows as "2.3".
                DecimalFormat tmp_df = new DecimalFormat("#.#");
                tmp_df.setRoundingMode(RoundingMode.HALF_UP);
                value.setText(tmp_df.format(e.getY()));
                break;
            }

            case RESULT: // Result
            {
                DecimalFormat tmp_df = new DecimalFormat("#");
                tmp_df.setRoundingMode(RoundingMode.FLOOR);
                value.setText(tmp_df.format(e.getY()));
                break;
            }
            case AMOUNT: // Amount
                switch (catalog_type) {
                    case STEPPER:
                    case ROWER:
                    {
                        DecimalFormat tmp_df = new DecimalFormat("#");
                        tmp_df.setRoundingMode(RoundingMode.FLOOR);
                        value.setText(tmp_df.format(e.getY()));
                        break;
                    }
                    default:
                        value.setText(df.format(e.getY()));
                        break;
                }
        }
        // Called after the text is set because the base MarkerView measures and lays out the view
        // here, and getOffset depends on that size. A data_type outside the four cases leaves the
        // previous text in place.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the bubble horizontally and lifts its bottom 7dp above the point; a 120x40px
        // view at 2x density gives (-60, -54).
        return new MPPointF(-(getMeasuredWidth() / 2f), -(getMeasuredHeight() + (UiTool.convertDpToPixel(7, getContext()))));
    }
}
