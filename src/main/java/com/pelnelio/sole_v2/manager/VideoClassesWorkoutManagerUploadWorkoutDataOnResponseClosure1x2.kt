package com.pelnelio.sole_v2.manager

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.fragment.mainChildFragments.history.HistoryFragment

import kotlinx.coroutines.CoroutineScope

// Reloads the history list after a workout upload has been answered
internal class VideoClassesWorkoutManagerUploadWorkoutDataOnResponseClosure1x2(
    private val nowFragment02 : Fragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {
        // Throws ClassCastException unless the fragment passed in is a HistoryFragment.
        val historyFragment = nowFragment02 as HistoryFragment
        historyFragment.getData()
    }
}
