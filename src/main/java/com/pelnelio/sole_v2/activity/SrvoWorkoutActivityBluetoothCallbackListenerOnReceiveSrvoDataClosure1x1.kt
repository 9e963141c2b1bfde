/*
 * Suspend lambda object that, when run in a coroutine, asks the activity's fragment manager to go
 * back to SrvoWorkoutFragment. It hands backToFragment a callback that runs the given Runnable
 * only when the workout manager reports that this is not a program workout.
 */
package com.pelnelio.sole_v2.activity

import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.SrvoWorkoutFragment

import kotlinx.coroutines.CoroutineScope

/** 回到運動主頁 */
internal class SrvoWorkoutActivityBluetoothCallbackListenerOnReceiveSrvoDataClosure1x1(
    private val activity: SrvoWorkoutActivity,
    private val runnable: Runnable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.srvoChangeFragmentManager.backToFragment(SrvoWorkoutFragment::class.java) {
            // The program-workout flag is read when the callback runs, not when this object is
            // built.
            if (!activity.myApplication.srvoWorkoutManager.isProgramWorkout) {
                //如果不是課課程運動，呼叫runnable
                runnable.run()
            }
        }
    }
}
