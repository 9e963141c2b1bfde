/*
 * Handles the Retrofit reply to the update-custom-program request. It first dismisses the loading
 * dialog. On code "1", it stores the returned program in srvoProgramViewModel and goes back to
 * ProgramsInfoFragment without changing that fragment's programType. Code "1252" shows the
 * duplicate-name message, and any other outcome shows the update-failed message.
 */
package com.pelnelio.sole_v2.fragment.programs

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.UpdateCustProgramApiData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 我的課表: 更新課表
 */
class NewProgramFragmentAddOrUpdateCustProgramClosure1x2(
    private val fragment: NewProgramFragment
) : Callback<UpdateCustProgramApiData.ResponseData> {
    override fun onResponse(
        call: Call<UpdateCustProgramApiData.ResponseData>,
        response: Response<UpdateCustProgramApiData.ResponseData>
    ) {
        fragment.activity.cancelLoadDialog()
        // A non-2xx HTTP response has a null body, so this check fails and the reply reaches the
        // update-failed branch.
        if (response.body()?.sysResponseMessage?.code == "1") {
            // If the reply has no sysResponseData, it is ignored: the view model keeps its current
            // program and no navigation happens.
            response.body()?.sysResponseData?.let { programData ->
                // 更新對應課表
                fragment.srvoProgramViewModel.srvoProgram = programData
                // 回到課表資訊
                fragment.activity.changeFragmentManager?.backToFragment(
                    ProgramsInfoFragment::class.java, null
                )
            }
        } else if (response.body()?.sysResponseMessage?.code == "1252") {
            fragment.activity.showCustomOneBtnDialog(
                title = null,
                message = fragment.activity.getString(R.string.program_name_duplication),
                btnText = fragment.activity.getString(R.string.confirm),
                listener = null
            )
        } else {
            fragment.activity.showCustomOneBtnDialog(
                title = null,
                message = fragment.activity.getString(R.string.update_program_failed),
                btnText = fragment.activity.getString(R.string.confirm),
                listener = null
            )
        }
    }

    /**
     * This runs only when no HTTP response arrived, so it shows the network-exception message
     * rather than update-failed.
     */
    override fun onFailure(
        call: Call<UpdateCustProgramApiData.ResponseData>,
        t: Throwable
    ) {
        fragment.activity.cancelLoadDialog()
        fragment.activity.showCustomOneBtnDialog(
            title = null,
            message = fragment.activity.getString(R.string.network_exception),
            btnText = fragment.activity.getString(R.string.confirm),
            listener = null
        )
    }
}
