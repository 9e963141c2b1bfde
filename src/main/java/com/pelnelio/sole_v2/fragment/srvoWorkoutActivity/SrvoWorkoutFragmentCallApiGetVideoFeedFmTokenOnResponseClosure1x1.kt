/*
 * Coroutine body that waits until the fragment's lifecycle is at least CREATED, then calls
 * setFeedFMPlayer on the fragment's workout activity, if one is attached.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import androidx.lifecycle.withCreated
import kotlinx.coroutines.CoroutineScope

class SrvoWorkoutFragmentCallApiGetVideoFeedFmTokenOnResponseClosure1x1(
    private val fragment: SrvoWorkoutFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.withCreated {
            fragment.srvoWorkoutActivity?.setFeedFMPlayer()
        }
    }
}
