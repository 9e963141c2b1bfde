package com.pelnelio.sole_v2.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.withStarted
import com.pelnelio.sole_v2.fragment.MainFragment
import kotlinx.coroutines.CoroutineScope

// Opens the SRVO classes page once the main fragment is at least STARTED
internal class ProgressSrvoTrainNowAdapterViewHolderSetBindClosure4x1(val mainFragment: Fragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the lifecycle is destroyed before reaching STARTED, this throws instead of running
        // the block.
        mainFragment.withStarted {
            // Throws ClassCastException unless the given fragment is a MainFragment.
            val fragment = mainFragment as MainFragment
            fragment.goClasses()
            fragment.classesFragment.gotToClassesSrvoPage()
        }
    }
}
