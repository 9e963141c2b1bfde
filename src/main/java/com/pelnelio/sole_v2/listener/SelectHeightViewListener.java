package com.pelnelio.sole_v2.listener;

/**
 * 身高 (ft / in) 選擇畫面的結果
 */
public interface SelectHeightViewListener {
    void onConfirm(String ft, String in);

    void onCancel();
}
