/*
 * Draws Fresco's loading progress as a ring centred in the drawable's bounds instead of a bar. It
 * first draws a full circle in the background colour, then a clockwise arc from the top in the
 * progress colour. Progress comes from the drawable level, 0 to 10000, and nothing is drawn at
 * level 0 when hide-when-zero is set.
 */
package com.pelnelio.sole_v2.fresco;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * Fresco 圖片載入進度: 置中的圓環, 底色為 backgroundColor, 進度為 color, 線寬 barWidth
 */
public class CircleProgressBarDrawable extends ProgressBarDrawable {
    /**
     * The top of the Android drawable level range, so level 10000 draws a full circle.
     */
    private static final int MAX_LEVEL = 10000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int level = 0;
    private int circleSize = 0;

    public CircleProgressBarDrawable() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getCircleSize() {
        return circleSize;
    }

    /** 圓環外徑 (px) */
    public void setCircleSize(int circleSize) {
        this.circleSize = circleSize;
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        this.level = level;
        invalidateSelf();
        // Returning true tells the drawable framework that the level change altered the
        // appearance.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (getHideWhenZero() && level == 0) return;
        Rect bounds = getBounds();
        float inset = getBarWidth() / 2f;
        // A stroke is centred on its path, so the radius is pulled in by half the bar width to
        // keep the ring's outer edge at circleSize. Example: circleSize 100 and bar width 10 give
        // radius 45 and a stroke from 40 to 50, which is an outer diameter of 100.
        float radius = circleSize / 2f - inset;
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        paint.setStrokeWidth(getBarWidth());
        paint.setColor(getBackgroundColor());
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getColor());
        // The arc starts at -90 degrees, the top; level 2500 sweeps 360 * 2500 / 10000 = 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * level / MAX_LEVEL, false, paint);
    }
}
