// Stand-in for the LoopView library (com.weigan.loopview), which no registry serves: the members this app calls.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the items stand in a column, the one in the middle is selected. Dragging up or down moves the
 * selection by whole items (wrapping round unless setNotLoop() was called) and tells the listener.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int initPosition;
    private int selectedItem;
    private float dragOffset, lastY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xff313131);
        outerPaint.setColor(0xffafafaf);
        dividerPaint.setColor(Color.LTGRAY);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the items and selects the initial position. */
    public void setItems(List<String> items) {
        this.items = items;
        selectedItem = initPosition >= 0 && initPosition < items.size() ? initPosition : 0;
        dragOffset = 0;
        invalidate();
    }

    /** Selects the item at the position, telling the listener when the selection changes. */
    public void setCurrentPosition(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size() || position == selectedItem) return;
        select(position);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private void select(int position) {
        selectedItem = position;
        invalidate();
        if (listener != null) listener.onItemSelected(position);
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            // Letting go snaps the selection straight to the nearest whole item with no fling, so
            // a quick swipe moves only as far as the finger went; the library's LoopView instead
            // keeps scrolling with the fling's speed and settles on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(dragOffset / itemHeight());
                dragOffset = 0;
                int target = selectedItem - steps;
                if (items.isEmpty()) break;
                target = loop ? Math.floorMod(target, items.size()) : Math.max(0, Math.min(items.size() - 1, target));
                if (target != selectedItem) select(target); else invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float h = itemHeight(), centerY = getHeight() / 2f;
        float baseline = -(centerPaint.ascent() + centerPaint.descent()) / 2f;
        int shift = (int) (dragOffset / h);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selectedItem + i - shift;
            if (loop) index = Math.floorMod(index, items.size());
            else if (index < 0 || index >= items.size()) continue;
            float y = centerY + (i - shift) * h + dragOffset + baseline;
            canvas.drawText(items.get(index), getWidth() / 2f, y, Math.abs(y - baseline - centerY) < h / 2 ? centerPaint : outerPaint);
        }
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
    }
}
