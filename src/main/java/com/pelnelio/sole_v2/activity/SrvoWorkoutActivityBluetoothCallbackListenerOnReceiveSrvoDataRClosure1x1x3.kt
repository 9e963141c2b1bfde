/*
 * Suspend lambda object that, when the workout manager does not report a break, simulates a tap on
 * the fragment's break button. This starts the break through the button's own click handler.
 */
package com.pelnelio.sole_v2.activity

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoWorkoutFragment

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/** 如果運動狀態不是休息 觸發 休息點擊事件 */
internal class SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataRClosure1x1x3(
    private val activity: SrvoWorkoutActivity,
    private val nowFragment02: Fragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * This reads the same isBreak flag as the back-to-work closure, inverted, so for one flag
     * value only one of the two clicks a button.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        //03. 如果運動狀態不是休息 觸發 休息點擊事件
        if (activity.myApplication.srvoWorkoutManager.isBreak.not()) {

            Timber.d("非 ProgramWorkout 功能 設備端按暫停，app進入休息 觸發")

            (nowFragment02 as SrvoWorkoutFragment).binding?.breakBtn?.performClick()
        }
    }
}
