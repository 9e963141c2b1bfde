// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry serves: the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar between min and max with an indicator above the thumb showing its text format with the progress put in
 * for ${PROGRESS}. The listener hears the user's touches; a limit (see LimitType) bounds how far the user may move it.
 */
public class IndicatorSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f, max = 100f, progress = 0f, limitProgress;
    private LimitType limitType = LimitType.NONE;
    private String indicatorTextFormat = "${PROGRESS}";
    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(0xff9d2227);
        progressPaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    /** The progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressRaw() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public void setLimitType(LimitType limitType) {
        this.limitType = limitType;
    }

    public void setLimitProgress(float limitProgress) {
        this.limitProgress = limitProgress;
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    private float trackStart() {
        return getPaddingLeft() + 12 * density;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.getTextSize() * 2 + 24 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (onSeekChangeListener != null) onSeekChangeListener.onStartTrackingTouch(this);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = Math.max(1f, trackEnd() - trackStart());
            float value = min + (event.getX() - trackStart()) / width * (max - min);
            if (limitType == LimitType.MIN) value = Math.min(value, limitProgress);
            if (limitType == LimitType.MAX) value = Math.max(value, limitProgress);
            float before = progress;
            setProgress(value);
            if (progress != before && onSeekChangeListener != null) {
                onSeekChangeListener.onSeeking(new SeekParams(this, getProgress(), progress, true));
            }
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && onSeekChangeListener != null) {
            onSeekChangeListener.onStopTrackingTouch(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - 12 * density;
        float thumbX = trackStart() + (max > min ? (progress - min) / (max - min) : 0) * (trackEnd() - trackStart());
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        canvas.drawLine(trackStart(), y, thumbX, y, progressPaint);
        canvas.drawCircle(thumbX, y, 8 * density, progressPaint);
        // Only the ${PROGRESS} placeholder is filled in, always as the rounded whole progress; the
        // IndicatorSeekBar library also accepts ${TICK_TEXT} in the indicator text format, which
        // this stub leaves as literal text.
        canvas.drawText(indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress())), thumbX, y - 16 * density, textPaint);
    }
}
