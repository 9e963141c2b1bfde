/*
 * Shows the static safety settings on screen and sets whether Save can be clicked. The switch, the
 * two seconds labels and the resistance slider come from the passed flag and parameter, with null
 * fields shown as 10, 10 and 100. Save is then enabled only when that state differs from the
 * device data read over Bluetooth.
 */
package com.pelnelio.sole_v2.fragment.srvo

import com.valtedor.ble.dataSrvo.SrvoStaticSafetyFeatureData
import com.pelnelio.sole_v2.R

class StaticSafetyFeatureFragmentInitViewsInvokeSuspendInlinedWithCreatedClosure3x1(
    private val fragment: StaticSafetyFeatureFragment,
    private val isSrvoStaticSafetyFeatureEnable: Boolean,
    private val staticSafetyFeatureParameter: SrvoStaticSafetyFeatureData,
    private val bleStaticSafetyFeatureData: SrvoStaticSafetyFeatureData?
) : () -> Unit {

    override fun invoke() {
        // Use Static Safety
        fragment.binding?.useStaticSafety?.isChecked = isSrvoStaticSafetyFeatureEnable
        // Time trigger
        fragment.binding?.timeTrigger?.text = "${staticSafetyFeatureParameter.timeTrigger ?: 10} ${fragment.getString(R.string.sec)}"
        // Retract after
        fragment.binding?.retractAfter?.text = "${staticSafetyFeatureParameter.retractAfter ?: 10} ${fragment.getString(R.string.sec)}"
        // Resistance reduction
        fragment.binding?.resistanceReduction?.progress = staticSafetyFeatureParameter.resistanceReduction ?: 100


        //
        // 修改 Save 按鈕的狀態 (是否可點擊)
        //
        if (bleStaticSafetyFeatureData == null) {
            // Without device data there is nothing to compare against, so Save stays disabled.
            fragment.binding?.save?.isEnabled = false
        } else {
            var isModified = false

            if (isSrvoStaticSafetyFeatureEnable != bleStaticSafetyFeatureData.isEnable) {
                isModified = true
            }

            // Timing and reduction only count while the switch is on. With the switch off and the
            // device also off, a timeTrigger of 15 against a device value of 10 leaves Save
            // disabled.
            if (isSrvoStaticSafetyFeatureEnable) {
                // Uses the same defaults as the labels, so a null timeTrigger matches a device
                // value of 10.
                if ((staticSafetyFeatureParameter.timeTrigger ?: 10) != bleStaticSafetyFeatureData.timeTrigger) {
                    isModified = true
                }
                if ((staticSafetyFeatureParameter.retractAfter ?: 10) != bleStaticSafetyFeatureData.retractAfter) {
                    isModified = true
                }
                if ((staticSafetyFeatureParameter.resistanceReduction ?: 100) != bleStaticSafetyFeatureData.resistanceReduction) {
                    isModified = true
                }
            }

            fragment.binding?.save?.isEnabled = isModified
        }
    }
}
