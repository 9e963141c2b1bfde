/*
 * Runs as a no-argument function: casts the fragment to MainFragment, which throws for any other
 * type, then opens classes and the classes page.
 */
package com.pelnelio.sole_v2.adapter

import androidx.fragment.app.Fragment
import com.pelnelio.sole_v2.fragment.MainFragment

class ProgressSrvoTrainNowAdapterViewHolderSetBindInvokeSuspendInlinedWithStartedClosure4x1x1(private val mainFragment: Fragment): () -> Unit{
    override fun invoke() {
        (mainFragment as MainFragment).goClasses()
        (mainFragment as MainFragment).classesFragment.gotToClassesSrvoPage()
    }
}
