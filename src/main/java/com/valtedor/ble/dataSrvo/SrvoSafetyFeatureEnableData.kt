/*
 * Holds two on/off settings that stay false until a caller sets them.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoSafetyFeatureEnableData : SrvoBaseData {
    var isStaticEnable: Boolean = false
    var isTiltEnable: Boolean = false

    constructor() {}

    /**
     * Passes the device and Data straight to SrvoBaseData; the flags are left at false here.
     */
    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        return "SrvoSafetyFeatureEnableData(isStaticEnable=$isStaticEnable, " +
                "isTiltEnable=$isTiltEnable) ${super.toString()}"
    }
}
