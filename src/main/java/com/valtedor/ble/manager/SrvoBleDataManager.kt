/*
 * Holds the latest decoded data of each device data kind, one nullable field per kind, with no
 * logic of its own. Every field starts null and changes only when a caller assigns it. Callers
 * must therefore null-check before reading, and they decide the order of writes and reads.
 */
package com.valtedor.ble.manager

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

class SrvoBleDataManager {
    /**
     * A null value means nothing of this kind has been stored since construction or since a caller
     * cleared it.
     */
    var unitsData: SrvoResistanceUnitsData? = null
    var trainingData: SrvoTrainingData? = null
    var weightSyncData: SrvoWeightSyncData? = null
    var motorStateData: SrvoMotorStateData? = null
    var deviceInfoData: SrvoDeviceInfoData? = null
    var otaStatusData: SrvoOtaStatusData? = null
    var srvoIsokineticData: SrvoIsokineticData? = null
    var volumeInfoData: SrvoVolumeInfoData? = null
    var wifiStatusData: SrvoWifiStatusData? = null
    var trainingModeData: SrvoTrainingModeData? = null
    var unilateralBilateralData: SrvoUnilateralBilateralData? = null
    var maxStrengthInfoData: SrvoMaxStrengthInfoData? = null
    /**
     * Its type is the base SrvoBaseData, so this field can hold a payload of any data kind, not
     * only one specific subclass.
     */
    var otherSrvoData: SrvoBaseData? = null
    var tiltSafetyFeatureData: SrvoTiltSafetyFeatureData? = null
    var safetyFeatureEnableData: SrvoSafetyFeatureEnableData? = null
    var staticSafetyFeatureData: SrvoStaticSafetyFeatureData? = null
    var deviceStateData: SrvoDeviceStateData? = null

    /**
     * Like the fields above, this stays null until it is assigned.
     */
    var activationInfoData: SrvoActivationInfoData? = null
}
