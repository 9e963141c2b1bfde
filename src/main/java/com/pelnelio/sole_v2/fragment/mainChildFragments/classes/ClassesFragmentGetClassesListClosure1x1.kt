/*
 * Retrofit callback for a class-list request. A successful body sends its data to whichever
 * ClassesFragment list matches classTypes. A bad code, missing data or network failure shows the
 * same one-button network error dialog.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetClassListApiData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ClassesFragmentGetClassesListClosure1x1 internal constructor(
    private val classTypes: String,
    private val fragment: ClassesFragment,
): Callback<GetClassListApiData.ResponseData>{

    override fun onResponse(
        call: Call<GetClassListApiData.ResponseData>,
        response: Response<GetClassListApiData.ResponseData>,
    ) {
        // 取出資料
        val data = response.body()?.sysResponseData?.data
        val code = response.body()?.sysResponseMessage?.code

        // Success needs both code "1" and non-null data. A null body leaves both null and falls
        // through to the error dialog.
        if (code == "1" && data != null){
            // classTypes is compared with the fragment's two type fields. A value matching neither
            // is dropped silently, with no dialog.
            when (classTypes) {
                fragment.gearFreeFitness -> fragment.setGearFreeFitnessList(data)
                fragment.restoreRecharge -> fragment.setRestoreRechargeList(data)
            }
        } else {
            fragment.activity.showCustomOneBtnDialog(
                null,
                fragment.activity.getString(R.string.network_exception),
                fragment.activity.getString(R.string.confirm),
                null
            )
        }
    }

    override fun onFailure(call: Call<GetClassListApiData.ResponseData>, t: Throwable) {
        Timber.e(t)
        fragment.activity.showCustomOneBtnDialog(
            null,
            fragment.activity.getString(R.string.network_exception),
            fragment.activity.getString(R.string.confirm),
            null
        )
    }
}
