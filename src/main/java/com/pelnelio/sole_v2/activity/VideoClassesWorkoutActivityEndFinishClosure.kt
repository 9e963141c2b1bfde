/*
 * Implements a Retrofit callback for the completed-class event request in which both the success
 * handler and the failure handler do nothing, so the outcome is discarded.
 */
package com.pelnelio.sole_v2.activity

import com.pelnelio.sole_v2.data.videoClass.CompletedClassEventApiData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoClassesWorkoutActivityEndFinishClosure : Callback<CompletedClassEventApiData.ResponseData> {
    override fun onFailure(
        call: Call<CompletedClassEventApiData.ResponseData>,
        t: Throwable
    ) {
    }

    /**
     * In Retrofit a non-2xx response also arrives here rather than in onFailure, so it is ignored
     * as well.
     */
    override fun onResponse(
        call: Call<CompletedClassEventApiData.ResponseData>,
        response: Response<CompletedClassEventApiData.ResponseData>
    ) {
    }
}
