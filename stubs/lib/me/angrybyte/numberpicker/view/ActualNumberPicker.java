// Stand-in for the ActualNumberPicker library (me.angrybyte.numberpicker), which no registry serves: the members this app calls.
package me.angrybyte.numberpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal number picker: dragging sideways moves the value between 0 and 100, drawn in the middle. */
public class ActualNumberPicker extends View {
    private static final int MIN = 0, MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean integer;
    private float value;
    private float lastX;

    public ActualNumberPicker(Context context) {
        this(context, null);
    }

    public ActualNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Whether the value moves in whole numbers. */
    public void setInteger(boolean integer) {
        this.integer = integer;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float step = getWidth() > 0 ? (event.getX() - lastX) * (MAX - MIN) / getWidth() : 0;
            value = Math.max(MIN, Math.min(MAX, value + step));
            invalidate();
        }
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = integer ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
        canvas.drawText(text, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
