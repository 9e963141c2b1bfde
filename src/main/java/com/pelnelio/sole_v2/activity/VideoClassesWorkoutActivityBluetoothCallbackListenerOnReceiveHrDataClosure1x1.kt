/*
 * Runs as a suspend block that parses heart-rate JSON. It forwards the result to the view model
 * only when the worn heart-rate data's time check returns -1.
 */
package com.pelnelio.sole_v2.activity

import com.valtedor.ble.data.HrData
import com.valtedor.ble.manager.BleDataManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class VideoClassesWorkoutActivityBluetoothCallbackListenerOnReceiveHrDataClosure1x1(
    private val hrDataJsonStr: String,
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var hrData:HrData? = null

        try{
            // A parse failure is logged and leaves hrData null, and that null may still be
            // forwarded below.
            hrData = Gson().fromJson(hrDataJsonStr,HrData::class.java)
        }catch (e: Exception) {
            Timber.e(e)
        }

        //並且當前心跳臂帶未達上拋條件
        val checkHallTimeTimeRange = BleDataManager.nowWearHrData!!.checkTimeInRangeAndGetValue()
        val checkHallTimeTimeValueIsSumHr = checkHallTimeTimeRange == -1
        // Any result other than -1 drops this reading silently.
        if (checkHallTimeTimeValueIsSumHr) activity.viewModel.setHrData(hrData)
    }
}
