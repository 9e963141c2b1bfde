/*
 * Handles the reply to a video detail request. A code "1" reply with detail data stores that data
 * on the manager's video class data, then runs the given runnable on the fragment's lifecycleScope
 * once the lifecycle is at least created. A code "1500" reply shows a one-button not-a-subscriber
 * dialog. Any other code, or a null body or message, does nothing. A transport failure logs the
 * error and shows a network exception dialog.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.content.Context

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import com.pelnelio.sole_v2.manager.SrvoWorkoutManager

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SrvoWorkoutFragmentSetVideoUrlClosure internal constructor(
    private val srvoWorkoutManager: SrvoWorkoutManager,
    private val fragment: SrvoWorkoutFragment,
    private val context: Context,
    private val runnable: Runnable
) : Callback<GetVideoDetailApiData.ResponseData> {
    override fun onResponse(
        call: Call<GetVideoDetailApiData.ResponseData>,
        response: Response<GetVideoDetailApiData.ResponseData>
    ) {
        try {
            val responseData = response.body()

            val videoDetailData = responseData?.sysResponseData

            when (responseData?.sysResponseMessage?.code) {
                "1" -> {
                    if (videoDetailData != null) {
                        // If the manager holds no video class data, the detail is dropped but the
                        // runnable still runs.
                        srvoWorkoutManager.videoClassesData?.videoDetailData = videoDetailData

                        fragment.lifecycleScope.launch {
                            // withCreated suspends until the lifecycle reaches CREATED, so the
                            // runnable never runs before the fragment is created.
                            fragment.withCreated {
                                runnable.run()
                            }
                        }
                    }
                }

                "1500" -> {
                    fragment.srvoWorkoutActivity?.showCustomOneBtnDialog(
                        null,
                        context.getString(R.string.not_a_subscriber),
                        fragment.getString(R.string.ok),
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // This catch covers only code run inside onResponse; exceptions thrown by the runnable
            // in the launched coroutine are not caught here.
            Timber.e(e)
        }
    }

    override fun onFailure(
        call: Call<GetVideoDetailApiData.ResponseData>,
        t: Throwable
    ) {
        Timber.e(t)
        // No dialog appears when the fragment has no srvoWorkoutActivity.
        fragment.srvoWorkoutActivity?.showCustomOneBtnDialog(
            null,
            context.getString(R.string.network_exception),
            context.getString(R.string.confirm),
            null
        )
    }
}
