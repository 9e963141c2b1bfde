/*
 * Suspending block that, once the main activity is resumed, makes sure a MainFragment is the
 * current page and launches follow-up work in that fragment's lifecycle scope on the main
 * dispatcher.
 */
package com.pelnelio.sole_v2.activity

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.pelnelio.sole_v2.fragment.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Once the activity is resumed, returns to the main fragment and lets it continue there.
internal class VideoClassesWorkoutActivityEndFinishClosure2x1(
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mainActivity.lifecycle.withResumed {
            // Pages are closed only when the current fragment is not already a MainFragment.
            when (val nowFragment = mainActivity.changeFragmentManager.nowFragment) {
                is MainFragment -> nowFragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = VideoClassesWorkoutActivityEndFinishClosure2x1x1x1(nowFragment)
                )
                else -> {
                    val fragment = mainActivity.changeFragmentManager.closePageTo(MainFragment::class.java)
                    // When closePageTo does not yield a MainFragment, no follow-up is launched.
                    if (fragment is MainFragment) {
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            // The fragment reached by closing pages may not be resumed yet, so the
                            // follow-up waits for its resumed state.
                            fragment.withResumed(
                                VideoClassesWorkoutActivityEndFinishInvokeSuspendInlinedWithResumedClosure2x1x1x2x1(fragment)
                            )
                        }
                    }
                }
            }
        }
    }
}
