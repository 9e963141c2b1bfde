/*
 * Handles the Retrofit reply to the delete-custom-program request. Every reply first dismisses the
 * loading dialog. On code "1", it clears the selected program from srvoProgramViewModel and
 * returns to MainFragment. Any other reply shows the delete-failed message, and a transport
 * failure shows the network-exception message.
 */
package com.pelnelio.sole_v2.fragment.programs

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData
import com.pelnelio.sole_v2.fragment.MainFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 我的課表: 刪除課表
 */
class NewProgramFragmentDeleteProgramClosure1x2(
    private val fragment: NewProgramFragment
) : Callback<DeleteCustProgramApiData.ResponseData> {
    override fun onResponse(
        call: Call<DeleteCustProgramApiData.ResponseData>,
        response: Response<DeleteCustProgramApiData.ResponseData>
    ) {
        fragment.activity.cancelLoadDialog()
        // There is no "1252" branch here. Every code other than "1", including a null body, gets
        // the delete-failed dialog.
        if (response.body()?.sysResponseMessage?.code == "1") {
            // 清除選擇的課表
            fragment.srvoProgramViewModel.srvoProgram = null
            // 回到首頁
            fragment.activity.changeFragmentManager?.backToFragment(MainFragment::class.java, null)
        } else {
            fragment.activity.showCustomOneBtnDialog(
                title = null,
                message = fragment.activity.getString(R.string.delete_program_failed),
                btnText = fragment.activity.getString(R.string.confirm),
                listener = null
            )
        }
    }

    /**
     * This runs only when no HTTP response arrived.
     */
    override fun onFailure(
        call: Call<DeleteCustProgramApiData.ResponseData>,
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
