/*
 * Opens the exercise search page from the main activity. It waits until the activity's lifecycle
 * has reached STARTED, and it runs in the lifecycle scope, so the wait ends if the activity is
 * destroyed.
 */
package com.pelnelio.sole_v2.extension

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.pelnelio.sole_v2.activity.MainActivity
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import kotlinx.coroutines.launch

fun MainActivity.srvoWorkoutFragmentToShowSrvoExerciseSearchFragment() {
    this.lifecycleScope.launch {
        // The search page gets an empty list and the flag set to true, and changePage runs only
        // once the lifecycle is at least started.
        this@srvoWorkoutFragmentToShowSrvoExerciseSearchFragment.lifecycle.withStarted { changeFragmentManager.changePage(SrvoExerciseSearchFragment.newInstance(emptyList(), isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment = true) as BaseFragment) }
    }
}
