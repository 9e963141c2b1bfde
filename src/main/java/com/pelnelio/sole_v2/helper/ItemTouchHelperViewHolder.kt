package com.pelnelio.sole_v2.helper

/**
 * Selected and cleared calls come in pairs, so any UI changed in onItemSelected must be reset in
 * onItemClear.
 */
interface ItemTouchHelperViewHolder {

    /**
     * Called when the [androidx.recyclerview.widget.ItemTouchHelper] has decided to create a drag/swipe
     * view holder for this view holder. This view holder should update its UI to reflect that it is
     * an active view. For example, a good highlight color.
     */
    fun onItemSelected()

    /**
     * Called when the [androidx.recyclerview.widget.ItemTouchHelper] has decided to clear the drag/swipe
     * view holder. This view holder may be reused for other rows, so it should reset its UI to get
     * ready for another call to [onItemSelected]
     */
    fun onItemClear()
}
