/*
 * Pairs a motor state enum with the base device fields; the Data constructor fills only the base
 * part.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoMotorStateType

import no.nordicsemi.android.ble.data.Data

class SrvoMotorStateData : SrvoBaseData {
    var motorStateType: SrvoMotorStateType? = null

    constructor() : super() {

    }

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        // Subclass state prints first, then the base class text with time, name, address and
        // payload.
        return "SrvoMotorStateData(motorStateType=$motorStateType) ${super.toString()}"
    }
}
