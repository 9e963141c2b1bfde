/*
 * Holds left and right weight values, each null until set, so an instance can carry one side
 * without the other.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoWeightSyncData : SrvoBaseData {
    var weightLeft: Float?= null
    var weightRight: Float?= null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    /**
     * Prints both sides, then SrvoBaseData's text.
     */
    override fun toString(): String {
        return "SrvoWeightSyncData(weightLeft=$weightLeft," +
                " weightRight=$weightRight) ${super.toString()}"
    }

}
