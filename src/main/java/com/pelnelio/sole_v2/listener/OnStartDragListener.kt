/*
 * Callback asking a listener to start dragging the given row.
 */
package com.pelnelio.sole_v2.listener

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
