/*
 * Suspend lambda object that, when run, checks whether the shared workout manager's status is
 * PAUSE. Only in that case it asks the given fragment to recheck its workout status, so the
 * workout UI's pause or resume display matches.
 */
package com.pelnelio.sole_v2.activity

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoWorkoutFragment
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/** 檢查暫停運動狀態 */
internal class SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataRClosure1x1x1(
    private val activity: SrvoWorkoutActivity,
    private val nowFragment02: Fragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The caller must pass a SrvoWorkoutFragment; the cast is reached only in the PAUSE branch,
     * and any other fragment type throws ClassCastException there.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        //01. 校正運動 UI 的暫停或繼續狀態
        if (activity.myApplication.srvoWorkoutManager.workoutStatusType == SrvoWorkoutStatusType.PAUSE) {

            // The log numbers this as step 01, beside step 02 in the break-resume closure.
            Timber.d("非 ProgramWorkout 功能 設備端按開始，app恢復運動 觸發 01")

            (nowFragment02 as SrvoWorkoutFragment).checkWorkoutStatusType()
        }
    }
}
