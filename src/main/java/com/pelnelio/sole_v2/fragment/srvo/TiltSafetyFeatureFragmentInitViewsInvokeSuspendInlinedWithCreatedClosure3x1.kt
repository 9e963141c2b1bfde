/*
 * Shows the tilt safety settings and sets whether Save can be clicked. It follows the same steps
 * as the static safety screen, with a traction difference in place of the time trigger. Null
 * fields show as 20, 10 and 100. The traction difference is labelled in inches when
 * Global.getUnitType() is true and in centimetres otherwise. Save is enabled only when the
 * on-screen state differs from the Bluetooth device data, and is disabled when that data is null.
 */
package com.pelnelio.sole_v2.fragment.srvo

import com.valtedor.ble.dataSrvo.SrvoTiltSafetyFeatureData
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.tools.UnitConversion

class TiltSafetyFeatureFragmentInitViewsInvokeSuspendInlinedWithCreatedClosure3x1(
    private val fragment: TiltSafetyFeatureFragment,
    private val isSrvoTiltSafetyFeatureEnable: Boolean,
    private val tiltSafetyFeatureParameter: SrvoTiltSafetyFeatureData,
    private val bleTiltSafetyFeatureData: SrvoTiltSafetyFeatureData?
) : () -> Unit {

    override fun invoke() {
        // Use Tilt Safety
        fragment.binding?.useTiltSafety?.isChecked = isSrvoTiltSafetyFeatureEnable
        // Traction difference
        fragment.binding?.tractionDifference?.text = if (Global.getUnitType()) {
            // The value reaches UnitConversion.getIn as text. Its text result is parsed as a
            // Double and truncated by toInt, so any fractional inches are dropped rather than
            // rounded.
            val valueDifference = (tiltSafetyFeatureParameter.tractionDifference ?: 20).toString()
            val unitConversationDifference = UnitConversion.getIn(valueDifference, 0)
            "${unitConversationDifference.toDouble().toInt()} ${fragment.getString(R.string.`in`)}"
        } else {
            "${tiltSafetyFeatureParameter.tractionDifference ?: 20} ${fragment.getString(R.string.cm)}"
        }
        // Retract after
        fragment.binding?.retractAfter?.text = "${tiltSafetyFeatureParameter.retractAfter ?: 10} ${fragment.getString(R.string.sec)}"
        // Resistance reduction
        fragment.binding?.resistanceReduction?.progress = tiltSafetyFeatureParameter.resistanceReduction ?: 100


        //
        // 修改 Save 按鈕的狀態 (是否可點擊)
        //
        if (bleTiltSafetyFeatureData == null) {
            fragment.binding?.save?.isEnabled = false
        } else {
            var isModified = false

            if (isSrvoTiltSafetyFeatureEnable != bleTiltSafetyFeatureData.isEnable) {
                isModified = true
            }

            if (isSrvoTiltSafetyFeatureEnable) {
                // Compares the stored value, not the converted inch text, so the unit setting
                // never affects whether Save is enabled.
                if ((tiltSafetyFeatureParameter.tractionDifference ?: 20) != bleTiltSafetyFeatureData.tractionDifference) {
                    isModified = true
                }

                if ((tiltSafetyFeatureParameter.retractAfter ?: 10) != bleTiltSafetyFeatureData.retractAfter) {
                    isModified = true
                }

                if ((tiltSafetyFeatureParameter.resistanceReduction ?: 100) != bleTiltSafetyFeatureData.resistanceReduction) {
                    isModified = true
                }
            }

            fragment.binding?.save?.isEnabled = isModified
        }
    }
}
