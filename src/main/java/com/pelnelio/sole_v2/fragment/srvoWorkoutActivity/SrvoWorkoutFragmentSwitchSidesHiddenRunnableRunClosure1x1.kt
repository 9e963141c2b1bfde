/*
 * Hides the fragment's switch-sides layout when run as a coroutine block.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import androidx.core.view.isGone

import kotlinx.coroutines.CoroutineScope

internal class SrvoWorkoutFragmentSwitchSidesHiddenRunnableRunClosure1x1(
    private val fragment: SrvoWorkoutFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null binding also passes this check, but the safe calls below then make the write a
        // no-op.
        if (fragment.binding?.switchSidesLayout?.isGone != true) {
            fragment.binding?.switchSidesLayout?.isGone = true
        }
    }
}
