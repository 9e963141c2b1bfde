/*
 * Wraps a single SrvoTrainingModeType, null until set; the device-and-Data constructor hands both
 * to SrvoBaseData without choosing a mode.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoTrainingModeType

import no.nordicsemi.android.ble.data.Data

class SrvoTrainingModeData : SrvoBaseData {
    var trainingModeType: SrvoTrainingModeType? = null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    /**
     * Appends SrvoBaseData's text after the mode.
     */
    override fun toString(): String {
        return "SrvoTrainingModeData(trainingModeType=$trainingModeType) ${super.toString()}"
    }


}
