/*
 * Common base for the parsed device messages. The Data constructor stamps the creation time and
 * copies the device name, address and raw payload. The empty constructor leaves every field null.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoCmdIdType

import java.util.Date

import no.nordicsemi.android.ble.data.Data

open class SrvoBaseData {
    var createDate : Date? = null

    var bleName: String? = null

    var macAddress: String? = null

    /**
     * Neither constructor sets this, and toString leaves it out, so it stays null until assigned.
     */
    var cmdIdType: SrvoCmdIdType? = null

    var originData: Data? = null


    constructor() {

    }

    constructor(bluetoothDevice: BluetoothDevice, data: Data) {
        this.createDate = java.util.Date()
        this.bleName = bluetoothDevice.name
        this.macAddress = bluetoothDevice.address

        this.originData = data
    }

    override fun toString(): String {
        return "SrvoBaseData(createDate=$createDate, bleName=$bleName, macAddress=$macAddress, originData=$originData)"
    }
}
