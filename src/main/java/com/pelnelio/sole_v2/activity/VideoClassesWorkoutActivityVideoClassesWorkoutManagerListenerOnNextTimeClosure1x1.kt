/*
 * Wraps a call to the activity's setYogaWorkoutDataOnNextTime with the captured data as a suspend
 * function of a CoroutineScope, so it can serve as a coroutine body. The scope itself is ignored.
 */
package com.pelnelio.sole_v2.activity

import com.valtedor.ble.data.YogaWorkoutData
import kotlinx.coroutines.CoroutineScope

internal class VideoClassesWorkoutActivityVideoClassesWorkoutManagerListenerOnNextTimeClosure1x1(
    private val activity: VideoClassesWorkoutActivity,
    private val data: YogaWorkoutData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setYogaWorkoutDataOnNextTime(data)
    }
}
