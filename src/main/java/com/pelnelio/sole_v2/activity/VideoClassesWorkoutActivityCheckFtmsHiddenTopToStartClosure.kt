/*
 * Runs as a suspend block that logs the training status, then hides the top-to-start layout and
 * shows the player controls.
 */
package com.pelnelio.sole_v2.activity

import android.view.View
import com.valtedor.ble.type.TrainingStatusType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class VideoClassesWorkoutActivityCheckFtmsHiddenTopToStartClosure(
    private val now: TrainingStatusType,
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("checkFtmsHiddenTopToStart now=$now")
        // GONE also frees the layout's space, which INVISIBLE would not.
        activity.binding.topToStartLayout.visibility = View.GONE
        activity.binding.playerControlLayout.visibility = View.VISIBLE
    }
}
