/*
 * Runs as a suspend block that logs the old and new training status. It then simulates a tap on
 * the activity's finish view, so that view's click handler runs the finish path.
 */
package com.pelnelio.sole_v2.activity

import com.valtedor.ble.type.TrainingStatusType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class VideoClassesWorkoutActivityCheckFtmsFinishClosure(
    private val now: TrainingStatusType,
    private val old: TrainingStatusType,
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("checkFtmsFinish now=$now | old=$old")
        activity.binding.finish.performClick()
    }
}
