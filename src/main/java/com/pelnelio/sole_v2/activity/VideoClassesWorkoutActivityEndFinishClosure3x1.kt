/*
 * Suspend block that waits until mainActivity is at least resumed, then makes sure a
 * ClassesContentFragment is the page being shown. It then launches a follow-up block in that
 * fragment's lifecycleScope, so the block is tied to the fragment's lifecycle rather than the
 * activity's.
 */
package com.pelnelio.sole_v2.activity

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoClassesWorkoutActivityEndFinishClosure3x1(
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 等 MainActivity 回到 RESUMED 後，再回到課程內容頁
        mainActivity.withResumed {
            val currentFragment = mainActivity.changeFragmentManager.getNowFragment()
            if (currentFragment is ClassesContentFragment) {
                // The current page is already a ClassesContentFragment, so it is reused without
                // changing pages.
                currentFragment.lifecycleScope.launch(
                    block = VideoClassesWorkoutActivityEndFinishClosure3x1x1x1(currentFragment)
                )
            } else {
                // closePageTo's result is type-checked; if it is not a ClassesContentFragment, no
                // follow-up block is launched at all.
                val classesFragment = mainActivity.changeFragmentManager.closePageTo(ClassesContentFragment::class.java)
                if (classesFragment is ClassesContentFragment) {
                    classesFragment.lifecycleScope.launch(
                        block = VideoClassesWorkoutActivityEndFinishClosure3x1x1x2(classesFragment)
                    )
                }
            }
        }
    }
}
