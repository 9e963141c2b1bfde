/*
 * Adds a resistance units enum to the base device fields.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoUnitsType

import no.nordicsemi.android.ble.data.Data

class SrvoResistanceUnitsData : SrvoBaseData {
    var unitsType: SrvoUnitsType? = null

    constructor() {

    }

    /**
     * Fills only the base fields from the device and payload, so unitsType stays null until
     * assigned.
     */
    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        return "SrvoResistanceUnitsData(unitsType=$unitsType) ${super.toString()}"
    }
}
