// Stand-in for the GroupedRecyclerViewAdapter library (com.donkingliang.groupedadapter), which no registry serves: the members this app calls.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around a grouped list; here it lays the list out plainly, without pinning the current group's header. */
public class StickyHeaderLayout extends FrameLayout {
    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
