/*
 * Reports a list row click by position, optionally with the row's text.
 */
package com.pelnelio.sole_v2.listener;

/**
 * 列表項目點擊
 */
public interface OnItemClickListener {
    void onClick(int position);

    /** 點擊並帶出項目的文字資料 */
    void onClick(int position, String data);
}
