/*
 * Stores one unilateralBilateral value as a nullable Int, left null until a caller assigns it.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoUnilateralBilateralData : SrvoBaseData {
    var unilateralBilateral: Int? = null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    /**
     * Prints the value, then SrvoBaseData's text.
     */
    override fun toString(): String {
        return "SrvoUnilateralBilateralData(unilateralBilateral=$unilateralBilateral) ${super.toString()}"
    }


}
