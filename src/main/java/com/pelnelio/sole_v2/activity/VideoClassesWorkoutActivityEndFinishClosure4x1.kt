/*
 * Suspend block that only finishes the given VideoClassesWorkoutActivity; the scope argument is
 * unused.
 */
package com.pelnelio.sole_v2.activity

import kotlinx.coroutines.CoroutineScope

internal class VideoClassesWorkoutActivityEndFinishClosure4x1(
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.finish()
    }
}
