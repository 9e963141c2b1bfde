/*
 * Adds version, appKey and sn strings to the base device fields; neither constructor fills them,
 * so they stay null until assigned.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoDeviceInfoData : SrvoBaseData {
    var version: String? = null
    var appKey: String? = null
    var sn: String? = null

    constructor() : super() {

    }

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data) {

    }

    override fun toString(): String {
        // Subclass fields print first, then the base class text.
        return "SrvoDeviceInfoData(version=$version, appKey=$appKey, sn=$sn) ${super.toString()}"
    }
}
