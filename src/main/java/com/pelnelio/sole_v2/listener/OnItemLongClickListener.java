/*
 * Reports a long press on a list row by its position.
 */
package com.pelnelio.sole_v2.listener;

/**
 * 列表項目長按
 */
public interface OnItemLongClickListener {
    void onLongClick(int position);
}
