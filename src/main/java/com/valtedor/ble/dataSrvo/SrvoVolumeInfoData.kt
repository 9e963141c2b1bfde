/*
 * Holds one nullable volume; with no toString override, printing it uses the inherited one.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.data.Data

class SrvoVolumeInfoData : SrvoBaseData {
    var volume: Int? = null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

}
