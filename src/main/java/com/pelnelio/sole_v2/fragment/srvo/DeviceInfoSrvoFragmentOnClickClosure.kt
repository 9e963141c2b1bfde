/*
 * The lookup and delete run on whichever dispatcher launches this block, and only the back
 * navigation is moved to the main thread. The record is matched by the device's Bluetooth address
 * together with the login account number.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.bluetooth.BluetoothDevice
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

// Removes the stored record of the connected device for the logged-in account, then leaves the screen
internal class DeviceInfoSrvoFragmentOnClickClosure(
    private val bleDeviceInfoDatabase: BleDeviceInfoDatabase?,
    private val connectedBluetoothDeviceSrvo: BluetoothDevice,
    private val fragment: DeviceInfoSrvoFragment,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val loginAccountNo = Global.getLoginAccountNo()
            // With no database or no logged-in account, nothing is deleted, but the screen still
            // closes.
            if (bleDeviceInfoDatabase != null && loginAccountNo != null) {
                val temp = bleDeviceInfoDatabase.bleDeviceInfoDao().findByAddress(connectedBluetoothDeviceSrvo.address, loginAccountNo)
                if (temp != null) {
                    bleDeviceInfoDatabase.bleDeviceInfoDao().delete(temp)
                }
            }
        } catch (e: Exception) {
            // A failed lookup or delete is only logged, and the back navigation below still runs.
            Timber.e(e.fillInStackTrace())
        }
        // UI calls must run on the main thread.
        withContext(Dispatchers.Main) {
            fragment.activity.onBackPressed()
        }
    }
}
