/*
 * Handles the reply to the delete-program request. Every outcome first dismisses the loading
 * dialog. On success it clears the program held by the view model and navigates back. Any other
 * reply shows a delete-failed dialog, and a transport failure shows a network-error dialog.
 */
package com.pelnelio.sole_v2.fragment.programs

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgramsInfoFragmentDeleteProgramClosure1x2 internal constructor(
    private val fragment: ProgramsInfoFragment
) : Callback<DeleteCustProgramApiData.ResponseData> {

    override fun onResponse(
        call: Call<DeleteCustProgramApiData.ResponseData>,
        response: Response<DeleteCustProgramApiData.ResponseData>
    ) {
        fragment.activity.cancelLoadDialog()

        // A null body or missing message gives null, which falls into the else branch and shows
        // the delete-failed dialog.
        when (response.body()?.sysResponseMessage?.code) {
            "1" -> {
                // Cleared before onBackPressed, so later readers of this view model no longer see
                // the deleted program.
                fragment.srvoProgramViewModel.srvoProgram = null
                fragment.activity.onBackPressed()
            }

            else -> {
                //刪除運動失敗
                fragment.activity.showCustomOneBtnDialog(
                    null,
                    fragment.activity.getString(R.string.delete_program_failed),
                    fragment.activity.getString(R.string.confirm),
                    null
                )
            }

        }
    }

    override fun onFailure(call: Call<DeleteCustProgramApiData.ResponseData>, t: Throwable) {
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
