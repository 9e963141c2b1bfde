/*
 * Coroutine body that resets the device's rep count and starts the motor. It then clears the
 * workout manager's break flag and, if the fragment is visible, speaks the set-begins message with
 * the current set index.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.manager.SrvoDeviceManager
import com.valtedor.ble.type.SrvoMotorStateType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.extension.getMyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SrvoWorkoutFragmentOnClickClosure3(
    private val srvoDeviceManager: SrvoDeviceManager,
    private val fragment: SrvoWorkoutFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //重設圈數
        srvoDeviceManager.sendCmdToCommunication(SrvoCmd.repsReset())
        //等待重設回應
        delay(100L)
        //設定啟動
        srvoDeviceManager.sendCmdToCommunication(
            SrvoCmd.setMotorState(
                SrvoMotorStateType.START
            )
        )
        // Each command is followed by a 100 ms pause; the first pause gives the device time to
        // answer the reset before the start command is sent.
        delay(100L)
        //中場休息結束後將SrvoWorkoutManager是否中場休息設定為否
        fragment.getMyApplication()?.srvoWorkoutManager?.isBreak = false

        //播放tts-第幾組開始
        if (fragment.isVisible) {
            // Speech is skipped when the fragment is not visible. A missing application or manager
            // makes the spoken set number 0.
            fragment.srvoWorkoutActivity?.ttsSpeak(fragment.getString(
                R.string.tts_set_number_begin,
                fragment.getMyApplication()?.srvoWorkoutManager?.setIndex ?: 0
            ))
        }
    }
}
