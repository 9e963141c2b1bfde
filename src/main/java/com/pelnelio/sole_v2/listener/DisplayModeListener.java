package com.pelnelio.sole_v2.listener;

/**
 * 關閉儀表板上的模式頁 (開始 / 暫停)
 */
public interface DisplayModeListener {
    void onCloseDisplayModePage();
}
