/*
 * Adds an OTA status mode and a progress integer to the base device fields; both stay null after
 * either constructor.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoOtaStatusData : SrvoBaseData {
    var mode: ModeType? = null
    var progress: Int? = null

    constructor() {

    }

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        return "SrvoOtaStatusData(mode=$mode, progress=$progress) ${super.toString()}"
    }

    /**
     * Each mode carries a byte code in value: WIFI is 0x00 and OTA is 0x01.
     */
    enum class ModeType (
        val value: Byte
    ) {
        WIFI(0x00),
        OTA(0x01)
    }
}
