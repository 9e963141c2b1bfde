/*
 * Turns the scan button back on when the dialog's binding exists.
 */
package com.pelnelio.sole_v2.dialog.subscription

/** 重新啟用掃描按鈕 */
fun SubscriptionViaSnCameraDialog.enableScanning() {
    binding?.scanning?.isEnabled = true
}
