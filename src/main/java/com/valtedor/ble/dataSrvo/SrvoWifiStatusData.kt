/*
 * Pairs a SrvoWifiStatusType with an ssid string, both null until set; the Data constructor passes
 * device and Data to SrvoBaseData.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoWifiStatusType

import no.nordicsemi.android.ble.data.Data

class SrvoWifiStatusData : SrvoBaseData {
    var wifiStatusType: SrvoWifiStatusType?= null
    var ssid: String? = null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    /**
     * Prints status and ssid, then SrvoBaseData's text.
     */
    override fun toString(): String {
        return "SrvoWifiStatusData(wifiStatusType=$wifiStatusType, " +
                "ssid=$ssid) ${super.toString()}"
    }

}
