/*
 * Each invoke returns a new MutableLiveData for the VideoFeedFmToken data, holding no value until
 * one is set or posted.
 */
package com.pelnelio.sole_v2.viewModel

import androidx.lifecycle.MutableLiveData

import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData

internal object VideoClassesWorkoutActivityViewModelVideoFeedFmTokenDataClosure2 : () -> MutableLiveData<GetVideoFeedFmTokenApiData.VideoFeedFmToken> {
    override fun invoke(): MutableLiveData<GetVideoFeedFmTokenApiData.VideoFeedFmToken> {
        return MutableLiveData()
    }
}
