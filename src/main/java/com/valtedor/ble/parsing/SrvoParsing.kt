/*
 * Decodes raw BLE values from the Srvo device into typed data objects, each built around the
 * originating BluetoothDevice and Data. Every public entry point except parsingIsokinetic first
 * compares the characteristic UUID and returns null on a mismatch, so a caller can offer one
 * notification to several parsers and keep the non-null result. Frames on the communication
 * characteristic carry a command id at byte 2 and a payload from byte 4; parsingCommunication
 * looks that id up and hands the frame to a private helper. Weight fields are scaled by the units
 * held in srvoDeviceManager.srvoBleDataManager.unitsData, so they come out unscaled until METRIC
 * is stored there.
 */
package com.valtedor.ble.parsing

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

import com.valtedor.ble.BleUuid
import com.valtedor.ble.dataSrvo.SrvoActivationInfoData
import com.valtedor.ble.dataSrvo.SrvoBaseData
import com.valtedor.ble.dataSrvo.SrvoDeviceInfoData
import com.valtedor.ble.dataSrvo.SrvoDeviceStateData
import com.valtedor.ble.dataSrvo.SrvoIsokineticData
import com.valtedor.ble.dataSrvo.SrvoMaxStrengthInfoData
import com.valtedor.ble.dataSrvo.SrvoMotorStateData
import com.valtedor.ble.dataSrvo.SrvoOtaStatusData
import com.valtedor.ble.dataSrvo.SrvoResistanceUnitsData
import com.valtedor.ble.dataSrvo.SrvoSafetyFeatureEnableData
import com.valtedor.ble.dataSrvo.SrvoStaticSafetyFeatureData
import com.valtedor.ble.dataSrvo.SrvoTiltSafetyFeatureData
import com.valtedor.ble.dataSrvo.SrvoTrainingData
import com.valtedor.ble.dataSrvo.SrvoTrainingModeData
import com.valtedor.ble.dataSrvo.SrvoUnilateralBilateralData
import com.valtedor.ble.dataSrvo.SrvoVolumeInfoData
import com.valtedor.ble.dataSrvo.SrvoWeightSyncData
import com.valtedor.ble.dataSrvo.SrvoWifiStatusData
import com.valtedor.ble.manager.SrvoDeviceManager
import com.valtedor.ble.type.SrvoCmdIdType
import com.valtedor.ble.type.SrvoIsokineticModeType
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import com.valtedor.ble.type.SrvoWifiStatusType

import kotlin.jvm.JvmStatic

import no.nordicsemi.android.ble.data.Data

import timber.log.Timber

object SrvoParsing {
    @JvmStatic
    @Synchronized
    fun parsingDeviceInfo(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic
    ): SrvoDeviceInfoData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_DEVICE_INFO_CHARACTERISTIC) return null
        val srvoDeviceInfoData = SrvoDeviceInfoData(bluetoothDevice, data)
        // Fields are read in a fixed order (version, appKey, sn), so offset must advance past each
        // length byte and each string body before the next read.
        var offset = 0

        // Each field is a one-byte length followed by that many string bytes
        val versionLength = data.getIntValue(Data.FORMAT_UINT8, offset) ?: 0
        offset += 1
        if (versionLength > 0) {
            // getStringValue decodes everything from offset to the end, and substring trims it to
            // the declared length; for bytes 03 '1' '.' '0' 02 ..., version becomes "1.0" and
            // offset moves 0 -> 1 -> 4.
            srvoDeviceInfoData.version = try {
                data.getStringValue(offset)?.substring(0, versionLength)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            offset += versionLength
        }
        val appKeyLength = data.getIntValue(Data.FORMAT_UINT8, offset) ?: 0
        offset += 1
        if (appKeyLength > 0) {
            srvoDeviceInfoData.appKey = try {
                data.getStringValue(offset)?.substring(0, appKeyLength)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            offset += appKeyLength
        }
        // sn is the last field, so its offset is not advanced afterwards.
        val snLength = data.getIntValue(Data.FORMAT_UINT8, offset) ?: 0
        offset += 1
        if (snLength > 0) {
            srvoDeviceInfoData.sn = try {
                data.getStringValue(offset)?.substring(0, snLength)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
        return srvoDeviceInfoData
    }

    @JvmStatic
    @Synchronized
    fun parsingVolumeInfo(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic
    ): SrvoVolumeInfoData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_VOLUME_INFO_CHARACTERISTIC) return null
        val srvoVolumeInfoData = SrvoVolumeInfoData(bluetoothDevice, data)
        // A single UINT8 at byte 0; an empty value leaves volume null.
        srvoVolumeInfoData.volume = data.getIntValue(Data.FORMAT_UINT8, 0)
        return srvoVolumeInfoData
    }

    /**
     * Has no UUID check because it is only reached through parsingCommunication, which has already
     * checked the characteristic and command id; the speed is the UINT8 at the first payload byte,
     * 4.
     */
    @JvmStatic
    @Synchronized
    fun parsingIsokinetic(
        bluetoothDevice: BluetoothDevice,
        data: Data
    ): SrvoIsokineticData {
        val srvoIsokineticData = SrvoIsokineticData(bluetoothDevice, data)
        srvoIsokineticData.value = data.getIntValue(Data.FORMAT_UINT8, 4)
        return srvoIsokineticData
    }

    @JvmStatic
    @Synchronized
    fun parsingUnilateralBilateral(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic
    ): SrvoUnilateralBilateralData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_UNILATERAL_BILATERAL_CHARACTERISTIC) return null
        val srvoUnilateralBilateralData = SrvoUnilateralBilateralData(bluetoothDevice, data)
        // The mode is the UINT8 at byte 0, stored as-is; an empty value leaves it null.
        srvoUnilateralBilateralData.unilateralBilateral = data.getIntValue(Data.FORMAT_UINT8, 0)
        return srvoUnilateralBilateralData
    }

    @JvmStatic
    @Synchronized
    fun parsingMaxStrengthInfo(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic
    ): SrvoMaxStrengthInfoData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_MAX_STRENGTH_INFO_CHARACTERISTIC) return null
        val srvoMaxStrengthInfoData = SrvoMaxStrengthInfoData(bluetoothDevice, data)
        // The UINT8 at byte 0 is stored unscaled, so the field holds 0 to 255, or null for an
        // empty value.
        srvoMaxStrengthInfoData.maxStrength = data.getIntValue(Data.FORMAT_UINT8, 0)
        return srvoMaxStrengthInfoData
    }

    @JvmStatic
    @Synchronized
    fun parsingWifiStatus(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic
    ): SrvoWifiStatusData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_WIFI_STATUS_CHARACTERISTIC) return null
        val srvoWifiStatusData = SrvoWifiStatusData(bluetoothDevice, data)
        // Byte 0 is the status code; it is matched against the enum values, and with no match
        // wifiStatusType keeps whatever the data class starts with.
        val status = data.getByte(0)
        // The loop does not break, so if several enum entries shared a value the last one would
        // win.
        for (enum in SrvoWifiStatusType.values()) if (status != null && enum.value == status) {
            srvoWifiStatusData.wifiStatusType = enum
        }
        var ssidList: List<String>?
        try {
            ssidList = data.getStringValue(1)?.split("\u0000")
        } catch (e: Exception) {
            Timber.e(e)
            ssidList = null
        }
        // split always returns at least one element, so a non-null list always yields an ssid,
        // which may be empty.
        if (ssidList != null && ssidList.isNotEmpty()) srvoWifiStatusData.ssid = ssidList[0]
        return srvoWifiStatusData
    }

    @JvmStatic
    @Synchronized
    fun parsingActivationInfo(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic
    ): SrvoActivationInfoData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_ACTIVATION_INFO_CHARACTERISTIC) return null
        val srvoActivationInfoData = SrvoActivationInfoData(bluetoothDevice, data)
        val activation = data.getIntValue(Data.FORMAT_UINT8, 0)
        // Only a value of exactly 1 counts as activated; 0, any other value or an empty value
        // gives false.
        srvoActivationInfoData.activation = activation != null && activation == 1
        return srvoActivationInfoData
    }

    @JvmStatic
    @Synchronized
    fun parsingCommunication(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        deviceInfoCharacteristic: BluetoothGattCharacteristic,
        srvoDeviceManager: SrvoDeviceManager
    ): SrvoBaseData? {
        if (deviceInfoCharacteristic.uuid != BleUuid.UUID_SRVO_COMMUNICATION_CHARACTERISTIC) return null

        // Byte 2 holds the command id; a frame shorter than three bytes gives null and the whole
        // frame is rejected.
        val cmdIdValue = data.getByte(2)
        if (cmdIdValue == null) return null
        var targetCmdIdType: SrvoCmdIdType? = null
        for (cmdIdType in SrvoCmdIdType.values()) {
            if (cmdIdType.id == cmdIdValue) {
                targetCmdIdType = cmdIdType
                break
            }
        }
        // An id with no matching SrvoCmdIdType is dropped rather than wrapped in a plain
        // SrvoBaseData.
        if (targetCmdIdType == null) return null

        // Every helper below is also @Synchronized; Java monitors are reentrant, so calling them
        // while this method holds its lock does not block.
        val srvoBaseData = when (targetCmdIdType) {
            SrvoCmdIdType.SET_MOTOR_STATE -> parsingCommunicationMotorState(bluetoothDevice, data)
            SrvoCmdIdType.TRAINING_DATA -> parsingCommunicationTrainingData(bluetoothDevice, data)
            SrvoCmdIdType.GET_RESISTANCE_UNITS -> parsingCommunicationResistanceUnits(
                bluetoothDevice,
                data
            )
            SrvoCmdIdType.WEIGHT_SYNC -> parsingCommunicationWeightSync(
                bluetoothDevice,
                data,
                srvoDeviceManager
            )
            SrvoCmdIdType.OTA_STATUS -> parsingCommunicationOtaStates(bluetoothDevice, data)
            SrvoCmdIdType.SET_TRAINING_MODE -> parsingCommunicationTrainingMode(bluetoothDevice, data)
            SrvoCmdIdType.GET_DEVICE_STATE -> parsingCommunicationDeviceState(bluetoothDevice, data, srvoDeviceManager)
            SrvoCmdIdType.GET_STATIC_SAFETY_FEATURE_PARAMETER -> parsingGetStaticSafetyFeatureParameter(bluetoothDevice, data, srvoDeviceManager)
            SrvoCmdIdType.GET_TILT_SAFETY_FEATURE_PARAMETER -> parsingGetTiltSafetyFeatureParameter(bluetoothDevice, data, srvoDeviceManager)
            SrvoCmdIdType.NOTICE_SAFETY_FEATURE_ENABLE -> parsingNoticeSafetyFeatureEnableParameter(bluetoothDevice, data, srvoDeviceManager)
            SrvoCmdIdType.ISOKINETIC_MODE_SPEED -> parsingIsokinetic(bluetoothDevice, data)
            else -> SrvoBaseData(bluetoothDevice, data)
        }
        // cmdIdType is set here on every result, which is why none of the helpers set it
        // themselves.
        srvoBaseData.cmdIdType = targetCmdIdType
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationMotorState(
        bluetoothDevice: BluetoothDevice,
        data: Data
    ): SrvoMotorStateData {
        val srvoBaseData = SrvoMotorStateData(bluetoothDevice, data)
        // Byte 4, the first payload byte, holds the motor state code; with no matching enum entry
        // motorStateType is set to null, and with a missing byte it is left untouched.
        val value = data.getByte(4)
        if (value != null) {
            var enum: SrvoMotorStateType? = null
            for (motorStateType in SrvoMotorStateType.values()) {
                if (motorStateType.getValue() == value) {
                    enum = motorStateType
                    break
                }
            }
            srvoBaseData.motorStateType = enum
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationTrainingData(
        bluetoothDevice: BluetoothDevice,
        data: Data
    ): SrvoTrainingData {
        val srvoBaseData = SrvoTrainingData(bluetoothDevice, data)
        var value = data.getByte(4)
        if (value != null) {
            var enum: SrvoMotorType? = null
            for (motorType in SrvoMotorType.values()) {
                if (motorType.getValue() == value) {
                    enum = motorType
                    break
                }
            }
            srvoBaseData.motorType = enum
        }
        // The payload after the motor type byte is four little-endian signed 32-bit integers at 5,
        // 9, 13 and 17; the first three carry one decimal place, so a raw 125 becomes 12.5.
        data.getIntValue(Data.FORMAT_SINT32, 5)?.let {
            srvoBaseData.averagePower = it.toFloat() / 10f
        }
        data.getIntValue(Data.FORMAT_SINT32, 9)?.let {
            srvoBaseData.averageSpeed = it.toFloat() / 10f
        }
        data.getIntValue(Data.FORMAT_SINT32, 13)?.let {
            srvoBaseData.tensionTime = it.toFloat() / 10f
        }
        // Repetitions are a plain count, so they are stored without scaling.
        data.getIntValue(Data.FORMAT_SINT32, 17)?.let {
            srvoBaseData.reps = it
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationResistanceUnits(
        bluetoothDevice: BluetoothDevice,
        data: Data
    ): SrvoResistanceUnitsData {
        val srvoBaseData = SrvoResistanceUnitsData(bluetoothDevice, data)
        // Byte 4 is the units code; an unknown code sets unitsType to null.
        val value = data.getByte(4)
        if (value != null) {
            var enum: SrvoUnitsType? = null
            for (unitsType in SrvoUnitsType.values()) {
                if (unitsType.value == value) {
                    enum = unitsType
                    break
                }
            }
            srvoBaseData.unitsType = enum
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationWeightSync(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        srvoDeviceManager: SrvoDeviceManager
    ): SrvoWeightSyncData {
        val srvoBaseData = SrvoWeightSyncData(bluetoothDevice, data)
        // Read once so both sides use the same units; a null unitsData counts as not METRIC.
        val unitsData = srvoDeviceManager.srvoBleDataManager.unitsData
        // Left and right weights are signed 32-bit values at 4 and 8; negative values leave the
        // field unset, METRIC divides by ten (235 becomes 23.5), and any other units keep the raw
        // number (235 becomes 235.0).
        data.getIntValue(Data.FORMAT_SINT32, 4)?.let {
            if (it >= 0) if (unitsData?.unitsType == SrvoUnitsType.METRIC)
                srvoBaseData.weightLeft = (it.toFloat() / 10f) else srvoBaseData.weightLeft = (
                it.toFloat()
            )
        }
        data.getIntValue(Data.FORMAT_SINT32, 8)?.let {
            if (it >= 0) if (unitsData?.unitsType == SrvoUnitsType.METRIC)
                srvoBaseData.weightRight = (it.toFloat() / 10f) else srvoBaseData.weightRight = (
                it.toFloat()
            )
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationOtaStates(
        bluetoothDevice: BluetoothDevice,
        data: Data
    ): SrvoOtaStatusData {
        val srvoBaseData = SrvoOtaStatusData(bluetoothDevice, data)
        // Byte 4 selects the OTA mode and byte 5 is the progress as an unscaled UINT8 (0 to 255).
        val value = data.getByte(4)
        if (value != null) {
            var enum: SrvoOtaStatusData.ModeType? = null
            for (modeType in SrvoOtaStatusData.ModeType.values()) {
                if (modeType.value == value) {
                    enum = modeType
                    break
                }
            }
            srvoBaseData.mode = enum
        }
        data.getIntValue(Data.FORMAT_UINT8, 5)?.let {
            srvoBaseData.progress = it
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationTrainingMode(
        bluetoothDevice: BluetoothDevice,
        data: Data
    ): SrvoTrainingModeData {
        val srvoBaseData = SrvoTrainingModeData(bluetoothDevice, data)
        // Byte 4 is matched directly against SrvoTrainingModeType values, unlike the device-state
        // reply, which stores the mode one higher.
        val value = data.getByte(4)
        if (value != null) {
            var enum: SrvoTrainingModeType? = null
            for (trainingModeType in SrvoTrainingModeType.values()) {
                if (trainingModeType.value == value) {
                    enum = trainingModeType
                    break
                }
            }
            srvoBaseData.trainingModeType = enum
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingCommunicationDeviceState(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        srvoDeviceManager: SrvoDeviceManager
    ): SrvoDeviceStateData {
        val srvoBaseData = SrvoDeviceStateData(bluetoothDevice, data)
        // In this reply the mode byte is one above the enum value, so a raw 2 matches the entry
        // whose value is 1; a raw 0 becomes -1 and only matches an entry with that value.
        var value = try {
            data.getIntValue(Data.FORMAT_UINT8, 4)?.minus(1)?.toByte()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        if (value != null) {
            var enum: SrvoTrainingModeType? = null
            for (trainingModeType in SrvoTrainingModeType.values()) {
                if (trainingModeType.value == value) {
                    enum = trainingModeType
                    break
                }
            }
            srvoBaseData.trainingModeType = enum
        }
        val unitsData = srvoDeviceManager.srvoBleDataManager.unitsData
        // Weights start at 5 here, one byte later than in the weight-sync reply, because the mode
        // byte comes first; the sign and units rules match parsingCommunicationWeightSync, so the
        // Kg fields hold unscaled numbers when units are not METRIC.
        data.getIntValue(Data.FORMAT_SINT32, 5)?.let {
            if (it >= 0) if (unitsData?.unitsType == SrvoUnitsType.METRIC)
                srvoBaseData.weightLeftKg = (it.toFloat() / 10f) else srvoBaseData.weightLeftKg = (
                it.toFloat()
            )
        }
        data.getIntValue(Data.FORMAT_SINT32, 9)?.let {
            if (it >= 0) if (unitsData?.unitsType == SrvoUnitsType.METRIC)
                srvoBaseData.weightRightKg = (it.toFloat() / 10f) else srvoBaseData.weightRightKg = (
                it.toFloat()
            )
        }
        // value is reused for the single-byte codes that follow the two weights: byte 13 is the
        // isokinetic mode and byte 14 the motor state.
        value = data.getByte(13)
        if (value != null) {
            var enum: SrvoIsokineticModeType? = null
            for (isokineticModeType in SrvoIsokineticModeType.values()) {
                if (isokineticModeType.getValue() == value) {
                    enum = isokineticModeType
                    break
                }
            }
            srvoBaseData.isokineticModeType = enum
        }
        value = data.getByte(14)
        if (value != null) {
            var enum: SrvoMotorStateType? = null
            for (motorStateType in SrvoMotorStateType.values()) {
                if (motorStateType.getValue() == value) {
                    enum = motorStateType
                    break
                }
            }
            srvoBaseData.motorStateType = enum
        }
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingGetStaticSafetyFeatureParameter(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        srvoDeviceManager: SrvoDeviceManager
    ): SrvoStaticSafetyFeatureData {
        val srvoBaseData = SrvoStaticSafetyFeatureData(bluetoothDevice, data)
        // Layout from byte 4: UINT32 time trigger, UINT8 resistance reduction, UINT32
        // retract-after, UINT8 enable flag, so offsets run 4, 8, 9, 13.
        var offset = 4
        var enable: Int? = null
        srvoBaseData.timeTrigger = try {
            // Times arrive as thousandths and are reduced by integer division, so 2500 becomes 2
            // and 999 becomes 0.
            data.getIntValue(Data.FORMAT_UINT32, offset)?.div(1000)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        offset += 4
        srvoBaseData.resistanceReduction = try {
            data.getIntValue(Data.FORMAT_UINT8, offset)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        offset += 1
        srvoBaseData.retractAfter = try {
            data.getIntValue(Data.FORMAT_UINT32, offset)?.div(1000)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        offset += 4
        try {
            enable = data.getIntValue(Data.FORMAT_UINT8, offset)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Only a flag of exactly 1 enables the feature; a missing or failed read leaves enable
        // null and gives false.
        srvoBaseData.isEnable = enable != null && enable == 1
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingGetTiltSafetyFeatureParameter(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        srvoDeviceManager: SrvoDeviceManager
    ): SrvoTiltSafetyFeatureData {
        val srvoBaseData = SrvoTiltSafetyFeatureData(bluetoothDevice, data)
        // Layout from byte 4: UINT8 traction difference, UINT8 resistance reduction, UINT32
        // retract-after, UINT8 enable flag, so offsets run 4, 5, 6, 10.
        var offset = 4
        var enable: Int? = null
        srvoBaseData.tractionDifference = try {
            data.getIntValue(Data.FORMAT_UINT8, offset)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        offset += 1
        srvoBaseData.resistanceReduction = try {
            data.getIntValue(Data.FORMAT_UINT8, offset)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        offset += 1
        srvoBaseData.retractAfter = try {
            // Same integer division by 1000 as in the static parameters, so fractions are dropped.
            data.getIntValue(Data.FORMAT_UINT32, offset)?.div(1000)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        offset += 4
        try {
            enable = data.getIntValue(Data.FORMAT_UINT8, offset)
        } catch (e: Exception) {
            Timber.e(e)
        }
        srvoBaseData.isEnable = enable != null && enable == 1
        return srvoBaseData
    }

    @JvmStatic
    @Synchronized
    private fun parsingNoticeSafetyFeatureEnableParameter(
        bluetoothDevice: BluetoothDevice,
        data: Data,
        srvoDeviceManager: SrvoDeviceManager
    ): SrvoSafetyFeatureEnableData {
        val srvoBaseData = SrvoSafetyFeatureEnableData(bluetoothDevice, data)
        // Two consecutive flag bytes: byte 4 is the static feature and byte 5 the tilt feature,
        // each true only when it equals 1.
        var offset = 4
        var enable: Boolean? = null
        srvoBaseData.isStaticEnable = try {
            val enableInt = data.getIntValue(Data.FORMAT_UINT8, offset)
            enableInt != null && enableInt == 1
        } catch (e: Exception) {
            Timber.e(e)
            // A failed read counts as disabled rather than unknown.
            false
        }
        offset += 1
        try {
            enable = data.getIntValue(Data.FORMAT_UINT8, offset)
                ?.let {
                    it == 1
                }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // enable stays null when byte 5 is missing or its read fails, and null compares unequal to
        // true, so the tilt feature then reads as disabled.
        srvoBaseData.isTiltEnable = enable == true
        return srvoBaseData
    }
}
