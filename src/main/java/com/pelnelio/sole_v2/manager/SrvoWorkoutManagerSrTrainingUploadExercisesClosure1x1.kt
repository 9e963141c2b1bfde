/*
 * Handles the server's reply to an upload of one user's workout exercises. A body whose code is
 * "1" removes the stored workout through the manager and refreshes the history screen if it is
 * currently shown. Any other non-null body also removes the workout, without the refresh.
 */
package com.pelnelio.sole_v2.manager

import androidx.lifecycle.lifecycleScope

import com.pelnelio.sole_v2.data.retrofit.SrTrainingUploadExercisesApiData
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.history.HistoryFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The user id and workout id tell the manager which stored workout to remove.
 */
class SrvoWorkoutManagerSrTrainingUploadExercisesClosure1x1 internal constructor(
    private val manager: SrvoWorkoutManager,
    private val homeUserId: String,
    private val workoutId: String
) : Callback<SrTrainingUploadExercisesApiData.ResponseData> {

    override fun onResponse(call: Call<SrTrainingUploadExercisesApiData.ResponseData>, response: Response<SrTrainingUploadExercisesApiData.ResponseData>) {
        try {

            val responseData = response.body()

            val responseCode = responseData?.sysResponseMessage?.code

            // The safe calls make the code null when the body or message is missing.
            if (responseCode == "1") {
                manager.removeWorkoutData(homeUserId, workoutId)
                // Refresh the history screen if it is currently shown
                manager.myApplication.mainActivity?.changeFragmentManager?.nowFragment
                    ?.let { fragment ->
                        if (fragment is MainFragment) {
                            fragment.changeChildFragmentManager.nowFragment
                                ?.let { childFragment ->
                                    if (childFragment is HistoryFragment) {
                                        // The launched closure runs only once the fragment's
                                        // lifecycle reaches at least CREATED.
                                        childFragment.lifecycleScope.launchWhenCreated(
                                            SrvoWorkoutManagerSrTrainingUploadExercisesOnResponseClosure1x1x1(childFragment)
                                        )
                                    }
                                }
                        }
                    }
            } else if (responseData != null) {
                // A null body skips removal, so the stored workout remains.
                manager.removeWorkoutData(homeUserId, workoutId)
            }

        } catch (e: Exception) {
            // Exceptions from removal or fragment lookup are logged, not rethrown.
            Timber.e(e)
        }
    }

    override fun onFailure(call: Call<SrTrainingUploadExercisesApiData.ResponseData>, t: Throwable) {
        Timber.e(t)
    }
}
