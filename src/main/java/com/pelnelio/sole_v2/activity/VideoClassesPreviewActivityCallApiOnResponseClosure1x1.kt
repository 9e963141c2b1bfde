/*
 * Suspend lambda object that waits until the activity's lifecycle is at least CREATED and then
 * passes the API response data to setVideoUrl.
 */
package com.pelnelio.sole_v2.activity

import androidx.lifecycle.withCreated

import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData

import kotlinx.coroutines.CoroutineScope

/**
 * 在生命週期狀態至少為 CREATED 時執行 setVideoUrl
 */
internal class VideoClassesPreviewActivityCallApiOnResponseClosure1x1(
    private val activity: VideoClassesPreviewActivity,
    private val data: GetVideoDetailApiData.ResponseData.SysResponseData?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withCreated suspends until the state is reached; null data returns from the block, so
        // setVideoUrl is not called.
        activity.withCreated {
            /** 執行 setVideoUrl */
            activity.setVideoUrl(data ?: return@withCreated)
        }
    }
}
