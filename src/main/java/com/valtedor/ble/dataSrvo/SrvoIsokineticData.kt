/*
 * SRVO data with one optional Int beside the base fields. The no-argument constructor leaves value
 * null, and the other passes the device and Data to the base.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoIsokineticData : SrvoBaseData {
    var value: Int? = null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        return "SrvoIsokineticData(value=$value) ${super.toString()}"
    }
}
