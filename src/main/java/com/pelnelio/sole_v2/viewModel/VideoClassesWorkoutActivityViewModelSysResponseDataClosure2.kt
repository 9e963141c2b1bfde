/*
 * Each invoke returns a new MutableLiveData for the SysResponseData of the video detail response,
 * holding no value until one is set or posted.
 */
package com.pelnelio.sole_v2.viewModel

import androidx.lifecycle.MutableLiveData

import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData

internal object VideoClassesWorkoutActivityViewModelSysResponseDataClosure2 : () -> MutableLiveData<GetVideoDetailApiData.ResponseData.SysResponseData> {
    override fun invoke(): MutableLiveData<GetVideoDetailApiData.ResponseData.SysResponseData> {
        return MutableLiveData()
    }
}
