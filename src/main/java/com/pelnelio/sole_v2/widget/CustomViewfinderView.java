/*
 * Draws a barcode scanner overlay. The area outside the framing rectangle is dimmed, and the
 * rectangle shows either the final result bitmap or live candidate points. Candidate points are
 * shown in two generations: the current ones large, and the previous draw's ones smaller and at
 * half opacity. The two lists are swapped after each draw to make this work. While no result
 * bitmap exists, every draw schedules another delayed redraw of just the frame region, and the
 * pulsing laser line is drawn only when isDrawLaser is set.
 */
package com.pelnelio.sole_v2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

public class CustomViewfinderView extends ViewfinderView {

    private float mLineRate = 0.1f;
    private float mLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

    /**
     * When false, the scanning line is skipped; the dim mask, result bitmap and candidate points
     * are still drawn.
     */
    private boolean isDrawLaser = false; //是否畫雷射(動畫)

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes updates framingRect and previewSize; until both are known, nothing is
        // drawn.
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }

        Rect frame = framingRect;
        Size previewSize = this.previewSize;

        int width = getWidth();
        int height = getHeight();


        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four strips cover the top, left, right and bottom; the +1 offsets keep the frame's right
        // column and bottom row undimmed.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);


        // Once a result bitmap exists, this branch schedules no redraw, so the overlay stops
        // animating.
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {

            if (isDrawLaser) {
                // Draw a "laser scanner" line through the middle to show decoding is active
                paint.setColor(laserColor);
                paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
                // The alpha index advances once per draw and wraps around, which makes the line
                // pulse.
                scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
                int middle = frame.height() / 2 + frame.top;
                canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
            }


            // Points are in preview coordinates and are scaled to the view; for example, a
            // 1280-wide preview in a 640-wide view halves each x.
            float scaleX = getWidth() / (float) previewSize.width;
            float scaleY = getHeight() / (float) previewSize.height;

            if (!lastPossibleResultPoints.isEmpty()) {
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                paint.setColor(resultPointColor);
                for (ResultPoint point : lastPossibleResultPoints) {
                    canvas.drawCircle((int) (point.getX() * scaleX),
                            (int) (point.getY() * scaleY),
                            3.0f,
                            paint);
                }
                lastPossibleResultPoints.clear();
            }
            if (!possibleResultPoints.isEmpty()) {
                paint.setAlpha(CURRENT_POINT_OPACITY);
                paint.setColor(resultPointColor);
                for (ResultPoint point : possibleResultPoints) {
                    canvas.drawCircle((int) (point.getX() * scaleX),
                            (int) (point.getY() * scaleY),
                            6.0f,
                            paint);
                }
                // Swapping makes this draw's points the fainter set for the next draw, and
                // clearing leaves an empty list for new points.
                List<ResultPoint> temp = possibleResultPoints;
                possibleResultPoints = lastPossibleResultPoints;
                lastPossibleResultPoints = temp;
                possibleResultPoints.clear();
            }

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ANIMATION_DELAY,
                    frame.left - POINT_SIZE,
                    frame.top - POINT_SIZE,
                    frame.right + POINT_SIZE,
                    frame.bottom + POINT_SIZE);
        }
    }


}
