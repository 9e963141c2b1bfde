/*
 * Runs as a suspend block that waits until the given fragment's lifecycle reaches the resumed
 * state and then opens the history page from it.
 */
package com.pelnelio.sole_v2.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import com.pelnelio.sole_v2.fragment.MainFragment
import kotlinx.coroutines.CoroutineScope

internal class VideoClassesWorkoutActivityEndFinishClosure2x1x1x1(
    private val nowFragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException if the fragment is not a MainFragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 等到 Fragment 進入 RESUMED 後才切到歷史頁
        nowFragment.lifecycle.withResumed {
            (nowFragment as MainFragment).goHistory()
        }
    }
}
