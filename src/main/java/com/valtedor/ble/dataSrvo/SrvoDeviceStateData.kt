/*
 * Describes a device state snapshot: training mode, isokinetic mode and motor state enums plus
 * separate left and right weights in kilograms, layered over the base device fields.
 */
package com.valtedor.ble.dataSrvo

import android.bluetooth.BluetoothDevice

import com.valtedor.ble.type.SrvoIsokineticModeType
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoTrainingModeType

import no.nordicsemi.android.ble.data.Data

class SrvoDeviceStateData : SrvoBaseData {
    var trainingModeType: SrvoTrainingModeType? = null
    /**
     * Each side has its own nullable float, so one side can be known while the other is still
     * null.
     */
    var weightLeftKg: Float? = null
    var weightRightKg: Float? = null
    var isokineticModeType: SrvoIsokineticModeType? = null
    var motorStateType: SrvoMotorStateType? = null

    constructor() : super() {

    }

    /**
     * Only the base fields are filled from the device and payload; all five state fields remain
     * null until assigned.
     */
    constructor(bluetoothDevice: BluetoothDevice, data: Data) : super(bluetoothDevice, data)

    override fun toString(): String {
        return "SrvoDeviceStateData(trainingModeType=$trainingModeType, weightLeftKg=$weightLeftKg, weightRightKg=$weightRightKg, isokineticModeType=$isokineticModeType, motorStateType=$motorStateType) ${super.toString()}"
    }
}
