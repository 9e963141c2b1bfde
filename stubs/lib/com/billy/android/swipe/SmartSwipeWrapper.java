// Stand-in for the SmartSwipe library (com.billy.android.swipe), which no registry serves: the members this app calls.
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a content view (the first child) and its menus (the other children: layout_gravity start/left puts a menu on
 * the left, anything else on the right). Menus stay hidden until a consumer's swipe opens them.
 */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private SwipeConsumer dragging;
    private float downX, downY, lastX;
    private VelocityTracker velocityTracker;

    public SmartSwipeWrapper(Context context) {
        this(context, null);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        if (!consumers.contains(consumer)) {
            consumers.add(consumer);
            consumer.onAttachToWrapper(this);
        }
        return consumer;
    }

    public SwipeConsumer getConsumerByType(Class<? extends SwipeConsumer> type) {
        for (SwipeConsumer consumer : consumers) if (type.isInstance(consumer)) return consumer;
        return null;
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    View getMenuView(int direction) {
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            boolean left = gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
            if (direction == (left ? SwipeConsumer.DIRECTION_LEFT : SwipeConsumer.DIRECTION_RIGHT)) return child;
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (indexOfChild(child) > 0) child.setVisibility(INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left, height = bottom - top;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int w = menu.getMeasuredWidth();
            if (menu == getMenuView(SwipeConsumer.DIRECTION_LEFT)) menu.layout(0, 0, w, height);
            else menu.layout(width - w, 0, width, height);
        }
        for (SwipeConsumer consumer : consumers) consumer.layoutChildren();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handle(ev, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handle(ev, false) || !consumers.isEmpty();
    }

    private boolean handle(MotionEvent ev, boolean intercepting) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe starts only on a mostly horizontal drag, so only left and right
                // consumers ever open here; SmartSwipe itself also drives top and bottom swipes.
                if (dragging == null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    for (SwipeConsumer consumer : consumers) {
                        int side = consumer.direction != SwipeConsumer.DIRECTION_NONE ? consumer.direction
                                : dx < 0 ? SwipeConsumer.DIRECTION_RIGHT : SwipeConsumer.DIRECTION_LEFT;
                        if (consumer.startDrag(side)) {
                            dragging = consumer;
                            getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        }
                    }
                }
                if (dragging != null && !intercepting) {
                    float step = ev.getX() - lastX;
                    dragging.dragBy(dragging.direction == SwipeConsumer.DIRECTION_RIGHT ? -step : step);
                }
                lastX = ev.getX();
                return dragging != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging != null;
                if (wasDragging && !intercepting) {
                    velocityTracker.computeCurrentVelocity(1000);
                    dragging.release(velocityTracker.getXVelocity());
                }
                if (!intercepting) dragging = null;
                velocityTracker.recycle();
                velocityTracker = null;
                return wasDragging;
        }
        return false;
    }
}
