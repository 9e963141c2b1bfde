/*
 * Adds a nullable activation flag to the device name, address, creation time and raw payload kept
 * by SrvoBaseData.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoActivationInfoData : SrvoBaseData {
    var activation: Boolean? = null

    constructor() : super() {

    }

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data){

    }
}
