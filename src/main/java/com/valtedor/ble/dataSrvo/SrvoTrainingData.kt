/*
 * Carries one training result (motor type, average power and speed, tension time and reps), all
 * null until a caller fills them.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoMotorType

import no.nordicsemi.android.ble.data.Data

class SrvoTrainingData : SrvoBaseData {
    var motorType: SrvoMotorType? = null
    var averagePower: Float?= null
    var averageSpeed: Float? = null
    var tensionTime: Float?= null
    var reps: Int?= null

    constructor() {}

    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    /**
     * Unset fields print as the word null, followed by SrvoBaseData's text.
     */
    override fun toString(): String {
        return "SrvoTrainingData(motorType=$motorType, averagePower=$averagePower, " +
                "averageSpeed=$averageSpeed, tensionTime=$tensionTime, reps=$reps) ${super.toString()}"
    }


}
