/*
 * Replays a tap on the fragment's play button and then its back-to-work button, each only if
 * currently visible; a null binding or button is skipped.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import androidx.core.view.isVisible

class SrvoWorkoutFragmentOnStartInvokeSuspendInlinedWithResumedClosure2x1(private val fragment: SrvoWorkoutFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.binding?.let { binding ->
            binding.play?.let { playWorkout ->
                if (playWorkout.isVisible) {
                    fragment.binding?.play?.performClick()
                }
            }
        }

        fragment.binding?.let { binding ->
            binding.backToWorkBtn?.let { backToWorkBtn ->
                if (backToWorkBtn.isVisible) {
                    // This visibility check runs after the play click, so it sees any change that
                    // click made.
                    fragment.binding?.backToWorkBtn?.performClick()
                }
            }
        }
    }
}
