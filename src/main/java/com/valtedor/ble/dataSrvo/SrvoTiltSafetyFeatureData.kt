/*
 * Holds four tilt safety settings whose defaults (20, 100, 5, disabled) stand until a caller
 * assigns them; the Data constructor leaves them at these defaults.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoTiltSafetyFeatureData : SrvoBaseData {
    var tractionDifference: Int? = 20
    var resistanceReduction: Int? = 100
    var retractAfter: Int? = 5
    var isEnable: Boolean = false

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    /**
     * Prints the four fields, then appends SrvoBaseData's own text.
     */
    override fun toString(): String {
        return "SrvoTiltSafetyFeatureData(tractionDifference=$tractionDifference, " +
                "resistanceReduction=$resistanceReduction," +
                " retractAfter=$retractAfter, isEnable=$isEnable) ${super.toString()}"
    }
}
