/*
 * Adds a nullable maxStrength integer to the base device fields; both constructors leave it null.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoMaxStrengthInfoData : SrvoBaseData {
    var maxStrength: Int? = null

    /**
     * With no explicit delegation, this still runs the empty SrvoBaseData constructor.
     */
    constructor() {

    }

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        return "SrvoMaxStrengthInfoData(maxStrength=$maxStrength) ${super.toString()}"
    }
}
