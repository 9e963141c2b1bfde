/*
 * Handles one heart-rate reading as a suspend call. Readings outside 1 to 299 are dropped. An
 * accepted reading is stored on the view model, marks that heart-rate data has arrived and
 * restarts the view model's heart-rate countdown. Its value is then posted as text to the info
 * field chosen by the class type.
 */
package com.pelnelio.sole_v2.viewModel

import com.valtedor.ble.data.HrData
import com.pelnelio.sole_v2.type.ClassesType

import java.util.Date

import kotlinx.coroutines.CoroutineScope

//處理得到心率後要顯示的數值
internal class VideoClassesWorkoutActivityViewModelSetHrDataClosure(
    private val hrData: HrData?,
    private val viewModel: VideoClassesWorkoutActivityViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null hrData becomes 0, and the next check rejects 0, so null input leaves the view
        // model unchanged.
        val hrValue: Int = hrData?.hr ?: 0

        //過濾不合理心率
        if (hrValue <= 0)
            return

        // For example, a reading of 300 returns here, while 299 goes on.
        if(hrValue >= 300)
            return

        //暫存資料
        viewModel.nowHrData = hrData
        //更新最後一次收到心率資料
        viewModel.isHaveHrData = true
        //每收到心率就重開倒數，等到超過指定時間
        viewModel.hrCountDownTimer.cancel()
        viewModel.hrCountDownTimer.start()

        viewModel.nowFtmsBaseData?.createDate
        hrData?.createDate ?: Date() //心率數值更新時間

        //顯示心率數值
        when (viewModel.classesType) {
            // For example, a reading of 72 in a T class posts "72" to info06Value. postValue may
            // be called from any thread and delivers the value on the main thread. For class types
            // not listed, the reading is still stored and the timer restarted, but nothing is
            // posted.
            ClassesType.T, ClassesType.ELP, ClassesType.CY, ClassesType.RW -> viewModel.info06Value.postValue(hrValue.toString())
            ClassesType.S, ClassesType.FS, ClassesType.BX, ClassesType.YO,
            ClassesType.M, ClassesType.ST, ClassesType.SV -> viewModel.info02Value.postValue(hrValue.toString())
            else -> {}
        }
    }
}
