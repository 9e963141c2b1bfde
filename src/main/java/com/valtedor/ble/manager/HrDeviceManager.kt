/*
 * Finds the Heart Rate Measurement characteristic during discovery and subscribes to it in
 * initialize. On each notification it stores the parsed value as BleDataManager's latest heart
 * rate and broadcasts it as JSON; without the characteristic the device is rejected.
 */
package com.valtedor.ble.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import com.valtedor.ble.BleUuid
import com.valtedor.ble.data.HrData
import com.valtedor.ble.parsing.FtmsParsing
import com.google.gson.Gson

import no.nordicsemi.android.ble.callback.DataReceivedCallback

/*
 A heart-rate strap (0x180D): notifications of the Heart Rate Measurement (0x2A37)
 */
class HrDeviceManager(context: Context) : BleDeviceManagerBase(context, ACTION_PREFIX) {
    private var hrMeasurementCharacteristic: BluetoothGattCharacteristic? = null

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        // A missing service and a missing characteristic both leave null here and make the device
        // unsupported.
        hrMeasurementCharacteristic =
            gatt.getService(BleUuid.UUID_HR_SERVICE)?.getCharacteristic(BleUuid.UUID_HR_MEASUREMENT_CHARACTERISTIC)
        return hrMeasurementCharacteristic != null
    }

    override fun initialize() {
        setNotificationCallback(hrMeasurementCharacteristic).with(hrMeasurementReceivedCallback)
        enableNotifications(hrMeasurementCharacteristic).enqueue()
    }

    override fun onServicesInvalidated() {
        hrMeasurementCharacteristic = null
    }

    private val hrMeasurementReceivedCallback = DataReceivedCallback { device, data ->
        val hrData: HrData = FtmsParsing.parsingHrMeasurement(data) ?: return@DataReceivedCallback
        // Overwritten on every parsed packet; a packet too short to parse leaves the previous
        // value.
        BleDataManager.getInstance().nowHrData = hrData
        broadcastUpdate(ACTION_DATA_AVAILABLE, device.address, Gson().toJson(hrData), HrData::class.java.name)
    }

    companion object {
        const val ACTION_PREFIX = "HR"
    }
}
