/*
 * Handles the get-programs request result for the fragment. On a response, an IO coroutine stores
 * the payload and custom program count only when the code is "1", then refreshes views and closes
 * the loading dialog. On failure it logs, closes the dialog, shows a network error dialog and
 * still refreshes views from whatever data the fragment already holds.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs

import androidx.lifecycle.lifecycleScope

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.GetProgramsApiData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ProgramsFragmentCallGetProgramClosure1x1 internal constructor(private val fragment : ProgramsFragment) : Callback<GetProgramsApiData.ResponseData> {
    override fun onResponse(
        call: Call<GetProgramsApiData.ResponseData>,
        response: Response<GetProgramsApiData.ResponseData>
    ) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {

            // A missing body or any other code leaves getProgramData and the custom size
            // unchanged, yet views are still refreshed below.
            if (response.body()?.sysResponseMessage?.code == "1") {//request success code

                // The body can carry no sysResponseData, so programData may be null and the size
                // then falls back to 0.
                val programData = response.body()?.sysResponseData
                fragment.getProgramData = programData

                //set custom program size value
                fragment.srvoProgramViewModel.customProgramSize = programData?.custom_program_list?.size ?: 0
            }

            fragment.setDataToViews()

            //cancel loading dialog
            fragment.activity.cancelLoadDialog()
        }
    }

    override fun onFailure(call: Call<GetProgramsApiData.ResponseData>, t: Throwable) {
        //network api exception
        Timber.e(t)

        //cancel loading dialog
        fragment.activity.cancelLoadDialog()

        //show error message
        fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.network_exception), fragment.activity.getString(R.string.confirm), null)

        //set data to views
        fragment.lifecycleScope.launch(Dispatchers.IO){
            // Refreshing here lets views show the previously stored data.
            fragment.setDataToViews()
        }
    }
}
