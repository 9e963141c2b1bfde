// Stand-in for the SmartSwipe library (com.billy.android.swipe), which no registry serves: the members this app calls.
package com.billy.android.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens and closes the menu of a SmartSwipeWrapper: progress runs from 0 (closed) to 1 (the menu fully shown).
 * The wrapper hands it the user's horizontal drags; the listeners hear every step.
 */
public abstract class SwipeConsumer {
    public static final int DIRECTION_NONE = 0, DIRECTION_LEFT = 1, DIRECTION_RIGHT = 2;
    public static final int STATE_NONE = 0, STATE_DRAGGING = 1, STATE_RELEASE = 2;

    protected SmartSwipeWrapper wrapper;
    protected int direction = DIRECTION_NONE;
    protected float progress;
    private int state = STATE_NONE;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private ValueAnimator animator;

    public SwipeConsumer addListener(SwipeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        return this;
    }

    public boolean isClosed() {
        return progress == 0f && state == STATE_NONE;
    }

    public void smoothClose() {
        slideTo(0f);
    }

    void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onConsumerAttachedToWrapper(wrapper, this);
    }

    /** The menu view on the side of the direction, or null. */
    protected View menu(int direction) {
        return wrapper == null ? null : wrapper.getMenuView(direction);
    }

    /** Starts a drag toward the given side if a menu stands there; returns whether this consumer takes the drag. */
    boolean startDrag(int dragDirection) {
        if (direction == DIRECTION_NONE || progress == 0f) direction = dragDirection;
        if (menu(direction) == null) {
            direction = DIRECTION_NONE;
            return false;
        }
        if (animator != null) animator.cancel();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeStart(wrapper, this, direction);
        setState(STATE_DRAGGING);
        return true;
    }

    /** Moves by a distance in pixels, positive toward opening. */
    void dragBy(float distance) {
        View menu = menu(direction);
        if (menu == null || menu.getWidth() == 0) return;
        setProgress(Math.max(0f, Math.min(1f, progress + distance / menu.getWidth())), false);
    }

    void release(float xVelocity) {
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeRelease(wrapper, this, direction, progress, xVelocity, 0f);
        slideTo(progress > 0.5f ? 1f : 0f);
    }

    private void slideTo(float target) {
        if (wrapper == null || direction == DIRECTION_NONE) return;
        if (animator != null) animator.cancel();
        setState(STATE_RELEASE);
        animator = ValueAnimator.ofFloat(progress, target).setDuration(200);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue(), true));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                int side = direction;
                setState(STATE_NONE);
                if (target == 0f) direction = DIRECTION_NONE;
                for (SwipeListener l : new ArrayList<>(listeners)) {
                    if (target == 0f) l.onSwipeClosed(wrapper, SwipeConsumer.this, side);
                    else l.onSwipeOpened(wrapper, SwipeConsumer.this, side);
                }
            }
        });
        animator.start();
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeStateChanged(wrapper, this, newState, direction, progress);
    }

    private void setProgress(float newProgress, boolean settling) {
        progress = newProgress;
        View menu = menu(direction);
        if (menu != null) menu.setVisibility(progress > 0f ? View.VISIBLE : View.INVISIBLE);
        layoutChildren();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeProcess(wrapper, this, direction, settling, progress);
    }

    /** Places the content and the menu for the current progress. */
    protected abstract void layoutChildren();
}
