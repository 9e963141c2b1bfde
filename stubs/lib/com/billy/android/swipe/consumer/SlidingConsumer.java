// Stand-in for the SmartSwipe library (com.billy.android.swipe), which no registry serves: the members this app calls.
package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Slides the content aside to show the menu. The relative move factor says how far the menu moves with the content:
 * 1 pulls it in from the edge alongside the content, 0 leaves it in place under the content.
 */
public class SlidingConsumer extends SwipeConsumer {
    private float relativeMoveFactor = 0.5f;

    public SlidingConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = Math.max(0f, Math.min(1f, factor));
        return this;
    }

    @Override
    protected void layoutChildren() {
        View content = wrapper.getContentView();
        View menu = menu(direction);
        if (menu == null) return;
        // Horizontal only here; SmartSwipe also slides top and bottom menus vertically.
        float sign = direction == DIRECTION_RIGHT ? -1f : 1f;
        float width = menu.getWidth();
        if (content != null) content.setTranslationX(sign * width * progress);
        menu.setTranslationX(-sign * width * (1f - progress) * relativeMoveFactor);
    }
}
