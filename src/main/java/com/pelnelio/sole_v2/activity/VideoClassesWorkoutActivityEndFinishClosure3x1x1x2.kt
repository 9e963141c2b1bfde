/*
 * Suspending block that waits for the given fragment to be resumed, then posts
 * ClassesContentFragment.back() onto its root view so the back navigation runs on a later
 * main-thread pass.
 */
package com.pelnelio.sole_v2.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import kotlinx.coroutines.CoroutineScope

// Once the fragment is resumed, posts a back navigation onto its root view.
internal class VideoClassesWorkoutActivityEndFinishClosure3x1x1x2(
    private val classesContentFragment: Fragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If binding or its root is null, nothing is posted.
        classesContentFragment.lifecycle.withResumed {
            (classesContentFragment as ClassesContentFragment).binding?.root?.post { (classesContentFragment as ClassesContentFragment).back() }
        }
    }
}
