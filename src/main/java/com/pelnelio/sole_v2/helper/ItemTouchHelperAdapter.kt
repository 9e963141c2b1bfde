/*
 * Callbacks an adapter implements so rows can be moved by position or by view holder, cleared
 * after release, and dismissed.
 */
package com.pelnelio.sole_v2.helper

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {

    fun onItemMove(recyclerView: RecyclerView, fromViewHolder: RecyclerView.ViewHolder, toViewHolder: RecyclerView.ViewHolder): Boolean
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemClear(viewHolder: RecyclerView.ViewHolder)
    fun onItemDismiss(position: Int)
}
