/*
 * Returns the picked year, month and day as strings, or a cancel.
 */
package com.pelnelio.sole_v2.listener;

/**
 * 日期選擇畫面的結果
 */
public interface SelectDateViewListener {
    void onConfirm(String year, String month, String day);

    void onCancel();
}
