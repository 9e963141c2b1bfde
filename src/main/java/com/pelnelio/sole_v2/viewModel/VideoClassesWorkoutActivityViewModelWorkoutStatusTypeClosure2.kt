/*
 * Each invoke returns a new MutableLiveData already holding WorkoutStatusType.INIT, so observers
 * receive INIT at once, before any other status is set or posted.
 */
package com.pelnelio.sole_v2.viewModel

import androidx.lifecycle.MutableLiveData

import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity

internal object VideoClassesWorkoutActivityViewModelWorkoutStatusTypeClosure2 : () -> MutableLiveData<VideoClassesWorkoutActivity.WorkoutStatusType> {
    override fun invoke(): MutableLiveData<VideoClassesWorkoutActivity.WorkoutStatusType> {
        return MutableLiveData(VideoClassesWorkoutActivity.WorkoutStatusType.INIT)
    }
}
