/*
 * Suspend lambda object that, when the workout manager reports a break, simulates a tap on the
 * fragment's back-to-work button. This makes the resume go through the button's own click handler
 * instead of separate logic.
 */
package com.pelnelio.sole_v2.activity

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoWorkoutFragment

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/** 如果運動狀態是休息 觸發 回復運動點擊事件 */
internal class SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataRClosure1x1x2(
    private val activity: SrvoWorkoutActivity,
    private val nowFragment02: Fragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The safe calls skip the click when the binding or the button is null, but the cast still
     * requires a SrvoWorkoutFragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        //02. 如果運動狀態是休息 觸發 回復運動點擊事件
        if (activity.myApplication.srvoWorkoutManager.isBreak) {

            // Logged as step 02, after the pause check's step 01.
            Timber.d("非 ProgramWorkout 功能 設備端按開始，app恢復運動 觸發 02")

            (nowFragment02 as SrvoWorkoutFragment).binding?.backToWorkBtn?.performClick()
        }
    }
}
