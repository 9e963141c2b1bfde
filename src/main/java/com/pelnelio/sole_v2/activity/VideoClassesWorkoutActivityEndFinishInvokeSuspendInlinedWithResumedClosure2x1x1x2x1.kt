/*
 * Wraps history navigation as a plain function object: invoking it casts the fragment to
 * MainFragment, which throws for any other type, and calls goHistory.
 */
package com.pelnelio.sole_v2.activity

import androidx.fragment.app.Fragment
import com.pelnelio.sole_v2.fragment.MainFragment

class VideoClassesWorkoutActivityEndFinishInvokeSuspendInlinedWithResumedClosure2x1x1x2x1(private val mainFragment:Fragment):() -> Unit {
    override fun invoke() {
        (mainFragment as MainFragment).goHistory()
    }
}
