/*
 * Drives one fitness machine over the FTMS service. Service discovery picks the first known
 * machine-data characteristic, and with it the machine type. initialize subscribes to that
 * characteristic and to whichever of training status, machine status and control point exist, then
 * asks for control. Each notification is parsed by FtmsParsing, handed to BleDataManager and
 * broadcast as JSON or an enum name. The machine-status callback stores a target resistance that
 * the data callback copies into step-climber packets. isHasAdv0x16 and userWeightKg are read in
 * initialize, so they must be set before connecting.
 */
package com.valtedor.ble.manager

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import com.valtedor.ble.BleUuid
import com.valtedor.ble.cmd.FitnessMachineControlPointCmd
import com.valtedor.ble.data.FtmsBaseData
import com.valtedor.ble.data.StepClimberData
import com.valtedor.ble.data.TreadmillData
import com.valtedor.ble.helper.SimpleFftmsHelperBase
import com.valtedor.ble.helper.SimpleFftmsHelperTreadmill
import com.valtedor.ble.parsing.FtmsParsing
import com.valtedor.ble.tool.CheckSimpleFtmsDeviceTool
import com.valtedor.ble.type.BleFtmsMachineType
import com.valtedor.ble.type.FitnessMachineStatusType
import com.google.gson.Gson

import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

import timber.log.Timber

/*
 A fitness machine (FTMS 0x1826): notifications of its machine data, training status and machine status,
 indications of the control point, which takes the commands once control is requested
 */
class FtmsDeviceManager(context: Context) : BleDeviceManagerBase(context, ACTION_PREFIX) {
    private var machineDataCharacteristic: BluetoothGattCharacteristic? = null
    private var trainingStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var fitnessMachineStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var controlPointCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Chosen in isRequiredServiceSupported and read by the data callback to pick the parser.
     * onServicesInvalidated does not clear it, so it keeps the last machine's type until the next
     * discovery.
     */
    var machineType: BleFtmsMachineType? = null
        private set

    // Set before connecting: whether the advertisement carried the FTMS service data (AD type 0x16), and the weight
    // the calculations of a simple FTMS device need
    var isHasAdv0x16: Boolean = false
    var userWeightKg: Double = 0.0

    /**
     * Created with its timer started in initialize, then stopped and dropped in onDisconnected;
     * only treadmill packets reach it.
     */
    private var simpleFftmsHelper: SimpleFftmsHelperBase? = null
    /**
     * Last target resistance from a machine-status packet, already divided by 10. It is null after
     * initialize until such a packet arrives.
     */
    private var targetResistanceLevel: Int? = null

    /**
     * Same conditions sendCmd checks, apart from its data being null.
     */
    val isFitnessMachineControlPoint: Boolean
        get() = isReady && controlPointCharacteristic != null

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        val service = gatt.getService(BleUuid.UUID_FTMS_SERVICE) ?: return false
        val dataUuids = mapOf(
            BleUuid.UUID_TREADMILL_DATA_CHARACTERISTIC to BleFtmsMachineType.TREADMILL,
            BleUuid.UUID_INDOOR_BIKE_DATA_CHARACTERISTIC to BleFtmsMachineType.BIKE,
            BleUuid.UUID_CROSS_TRAINER_DATA_CHARACTERISTIC to BleFtmsMachineType.ELLIPTICAL,
            BleUuid.UUID_ROWER_DATA_CHARACTERISTIC to BleFtmsMachineType.ROWER,
            BleUuid.UUID_STEP_CLIMBER_DATA_CHARACTERISTIC to BleFtmsMachineType.STEPPER
        )
        // mapOf keeps insertion order, so when a service exposes several data characteristics the
        // first in the list wins: a service with both indoor-bike and rower data counts as BIKE.
        // With none of them the device is rejected even though the FTMS service exists. The three
        // characteristics below are optional and may stay null.
        val entry = dataUuids.entries.firstOrNull { service.getCharacteristic(it.key) != null } ?: return false
        machineDataCharacteristic = service.getCharacteristic(entry.key)
        machineType = entry.value
        trainingStatusCharacteristic = service.getCharacteristic(BleUuid.UUID_TRAINING_STATUS_CHARACTERISTIC)
        fitnessMachineStatusCharacteristic = service.getCharacteristic(BleUuid.UUID_FITNESS_MACHINE_STATUS_CHARACTERISTIC)
        controlPointCharacteristic = service.getCharacteristic(BleUuid.UUID_FITNESS_MACHINE_CONTROL_POINT_CHARACTERISTIC)
        return true
    }

    override fun initialize() {
        // Only a treadmill without FTMS service data counts as simple, and only if its name is
        // non-empty and starts with none of the listed prefixes, case ignored. A bike, or a
        // treadmill named "sole…", gives false; the helper is built for every machine type either
        // way.
        val simple = machineType == BleFtmsMachineType.TREADMILL && !isHasAdv0x16 &&
                CheckSimpleFtmsDeviceTool.isSimpleFtmsDevice(bluetoothDeviceName)
        simpleFftmsHelper = SimpleFftmsHelperTreadmill(userWeightKg, simple).also { it.startTimer() }
        // Cleared so a level from an earlier connection is not copied into new step-climber data.
        targetResistanceLevel = null
        BleDataManager.getInstance().onFtmsConnected()

        setNotificationCallback(machineDataCharacteristic).with(machineDataReceivedCallback)
        enableNotifications(machineDataCharacteristic).enqueue()
        trainingStatusCharacteristic?.let {
            setNotificationCallback(it).with(trainingStatusReceivedCallback)
            enableNotifications(it).enqueue()
        }
        fitnessMachineStatusCharacteristic?.let {
            setNotificationCallback(it).with(fitnessMachineStatusReceivedCallback)
            enableNotifications(it).enqueue()
        }
        // Indications are enabled before the request-control write is queued, and the queue runs
        // in order, so the machine's reply to that write reaches controlPointReceivedCallback.
        controlPointCharacteristic?.let {
            setIndicationCallback(it).with(controlPointReceivedCallback)
            enableIndications(it).enqueue()
            writeCharacteristic(it, FitnessMachineControlPointCmd.requestControl(), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                .enqueue()
        }
    }

    /**
     * With these cleared, sendCmd does nothing and isFitnessMachineControlPoint is false until
     * discovery runs again.
     */
    override fun onServicesInvalidated() {
        machineDataCharacteristic = null
        trainingStatusCharacteristic = null
        fitnessMachineStatusCharacteristic = null
        controlPointCharacteristic = null
    }

    override fun onDisconnected(device: BluetoothDevice) {
        simpleFftmsHelper?.stopTimer()
        simpleFftmsHelper = null
        BleDataManager.getInstance().onFtmsDisconnected()
        super.onDisconnected(device)
    }

    /*
     Control point
     */
    fun sendCmd(data: Data?) {
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val characteristic = controlPointCharacteristic
        // A command is silently dropped when not ready, when data is null or when there is no
        // control point; a failed write is only logged.
        if (!isReady || data == null || characteristic == null) return
        writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            .fail { _, status -> Timber.w("sendCmd failed status=%s data=%s", status, data) }
            .enqueue()
    }

    private val machineDataReceivedCallback = DataReceivedCallback { device, data ->
        val ftmsData: FtmsBaseData? = when (machineType) {
            BleFtmsMachineType.TREADMILL -> FtmsParsing.parsingTreadmillData(data)
            BleFtmsMachineType.BIKE -> FtmsParsing.parsingIndoorBikeData(data)
            BleFtmsMachineType.ELLIPTICAL -> FtmsParsing.parsingCrossTrainerData(data)
            BleFtmsMachineType.ROWER -> FtmsParsing.parsingRowerData(data)
            BleFtmsMachineType.STEPPER -> FtmsParsing.parsingStepClimberData(data)
            null -> null
        }
        // Packets whose flags cannot be read are dropped without a broadcast, as is every packet
        // while machineType is null.
        if (ftmsData == null) return@DataReceivedCallback
        // The step climber data has no resistance level: it is the last target the machine reported
        if (ftmsData is StepClimberData) ftmsData.resistanceLevel = targetResistanceLevel
        // Treadmill packets pass through the helper before BleDataManager and the broadcast
        // receive them.
        if (ftmsData is TreadmillData) simpleFftmsHelper?.processData(ftmsData)
        BleDataManager.getInstance().onFtmsData(ftmsData)
        // The data class's name is sent along with its JSON.
        broadcastUpdate(ACTION_DATA_AVAILABLE, device.address, Gson().toJson(ftmsData), ftmsData.javaClass.name)
    }

    private val trainingStatusReceivedCallback = DataReceivedCallback { device, data ->
        val trainingStatusType = FtmsParsing.parsingTrainingStatus(data) ?: return@DataReceivedCallback
        BleDataManager.getInstance().onTrainingStatus(trainingStatusType)
        broadcastUpdate(ACTION_TRAINING_STATUS, device.address, trainingStatusType.name)
    }

    private val fitnessMachineStatusReceivedCallback = DataReceivedCallback { device, data ->
        val statusType = FtmsParsing.parsingFitnessMachineStatus(data) ?: return@DataReceivedCallback
        if (statusType == FitnessMachineStatusType.TARGET_RESISTANCE_LEVEL_CHANGED) {
            // The byte after the op code, divided by 10 with integer division: 45 gives 4, 9 gives
            // 0. A one-byte packet gives null, which clears the stored target.
            targetResistanceLevel = data.getIntValue(Data.FORMAT_UINT8, 1)?.div(10)
        }
        BleDataManager.getInstance().onFitnessMachineStatus(statusType)
        broadcastUpdate(ACTION_FITNESS_MACHINE_STATUS, device.address, statusType.name)
    }

    private val controlPointReceivedCallback = DataReceivedCallback { device, data ->
        val response = FtmsParsing.parsingControlPointResponse(data) ?: return@DataReceivedCallback
        Timber.d("controlPoint response=%s", response)
        broadcastUpdate(ACTION_CONTROL_POINT, device.address, Gson().toJson(response))
    }

    companion object {
        const val ACTION_PREFIX = "FTMS"
        const val ACTION_TRAINING_STATUS = "_ACTION_TRAINING_STATUS"
        const val ACTION_FITNESS_MACHINE_STATUS = "_ACTION_FITNESS_MACHINE_STATUS"
        const val ACTION_CONTROL_POINT = "_ACTION_CONTROL_POINT"
    }
}
