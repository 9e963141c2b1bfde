/*
 * Receives the clicked view when a cancel button is pressed.
 */
package com.pelnelio.sole_v2.listener;

import android.view.View;

/**
 * 取消按鈕點擊
 */
public interface OnCancelClickListener {
    void onClick(View view);
}
