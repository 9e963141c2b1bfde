/*
 * Handles the reply to the program-detail request for ProgramsInfoFragment. Both outcomes first
 * dismiss the loading dialog. A success code stores the returned program on the fragment and
 * rebuilds its list on the main thread. A transport failure shows a network-error dialog.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.lifecycle.lifecycleScope
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.GetProgramsDetailApiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgramsInfoFragmentCallGetProgramDetailClosure1x1 internal constructor(
    private val fragment: ProgramsInfoFragment
) : Callback<GetProgramsDetailApiData.ResponseData> {

    override fun onResponse(
        call: Call<GetProgramsDetailApiData.ResponseData>,
        response: Response<GetProgramsDetailApiData.ResponseData>
    ) {
        fragment.activity.cancelLoadDialog()

        // Only code "1" is acted on. A null body, a missing message or any other code leaves
        // srvoProgram unchanged and shows nothing.
        when (response.body()?.sysResponseMessage?.code) {
            "1" -> {
                val srvoProgram = response.body()?.sysResponseData

                fragment.srvoProgram = srvoProgram
                // Launched in the fragment's lifecycleScope, so the rebuild is cancelled if the
                // fragment's lifecycle is destroyed before it runs.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.initRecycleView()
                }
            }
        }
    }

    /**
     * Reached when the request itself fails rather than when the server replies.
     */
    override fun onFailure(call: Call<GetProgramsDetailApiData.ResponseData>, t: Throwable) {
        fragment.activity.cancelLoadDialog()

        //網路出現異常
        fragment.activity.showCustomOneBtnDialog(
            null,
            fragment.activity.getString(R.string.network_exception),
            fragment.activity.getString(R.string.confirm),
            null
        )
    }
}
