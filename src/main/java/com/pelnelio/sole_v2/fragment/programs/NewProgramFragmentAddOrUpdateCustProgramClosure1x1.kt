/*
 * Handles the Retrofit reply to the add-custom-program request sent from NewProgramFragment. Every
 * reply first dismisses the loading dialog. The code then either applies the returned program or
 * shows a one-button dialog with a message that depends on the reply code. On success, the NEW
 * screen simply pops back. The EDIT screen instead stores the returned program in the shared
 * srvoProgramViewModel and returns to ProgramsInfoFragment.
 */
package com.pelnelio.sole_v2.fragment.programs

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.AddCustProgramApiData
import com.pelnelio.sole_v2.type.ProgramType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 我的課表: 新增課表
 */
class NewProgramFragmentAddOrUpdateCustProgramClosure1x1(
    private val fragment: NewProgramFragment
) : Callback<AddCustProgramApiData.ResponseData> {
    override fun onResponse(
        call: Call<AddCustProgramApiData.ResponseData>,
        response: Response<AddCustProgramApiData.ResponseData>
    ) {
        // The dialog is dismissed before any branching, so none of the paths below leaves the
        // loading dialog showing.
        fragment.activity.cancelLoadDialog()
        if (response.body()?.sysResponseMessage?.code == "1") {
            // If the reply code is "1" but sysResponseData is null, nothing more happens: there is
            // no navigation and no dialog.
            response.body()?.sysResponseData?.let { programData ->
                when (fragment.showType) {
                    NewProgramFragment.ShowType.NEW -> fragment.activity.onBackPressed()

                    // The program is stored before backToFragment runs, so it is already in place
                    // when ProgramsInfoFragment is shown again. The callback then sets programType
                    // to Custom. Because of the as? cast, it does nothing if the current fragment
                    // is of another type.
                    NewProgramFragment.ShowType.EDIT -> {
                        // 更新對應課表
                        fragment.srvoProgramViewModel.srvoProgram = programData
                        // 回到課表資訊
                        fragment.activity.changeFragmentManager?.backToFragment(
                            ProgramsInfoFragment::class.java
                        ) {
                            (fragment.activity.changeFragmentManager.nowFragment as? ProgramsInfoFragment)
                                ?.programType = ProgramType.Custom
                        }
                    }
                }
            }
        } else if (response.body()?.sysResponseMessage?.code == "1252") {
            // Only code "1252" gives the duplicate-name message. Any other code, or a null body,
            // falls through to the generic add-failed message below.
            fragment.activity.showCustomOneBtnDialog(
                title = null,
                message = fragment.activity.getString(R.string.program_name_duplication),
                btnText = fragment.activity.getString(R.string.confirm),
                listener = null
            )
        } else {
            fragment.activity.showCustomOneBtnDialog(
                title = null,
                message = fragment.activity.getString(R.string.add_program_failed),
                btnText = fragment.activity.getString(R.string.confirm),
                listener = null
            )
        }
    }

    /**
     * Retrofit calls onFailure when no HTTP response was obtained, such as on network or
     * conversion errors. HTTP error statuses reach onResponse instead, with a null body.
     */
    override fun onFailure(
        call: Call<AddCustProgramApiData.ResponseData>,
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
