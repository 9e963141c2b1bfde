/*
 * Manages one BLE connection to the Srvo device through the library's BleManager. It finds seven
 * characteristics in one service, reads six of them on request, listens for notifications on the
 * communication characteristic and writes commands to it. Each received value is parsed on a
 * dedicated worker thread, stored in srvoBleDataManager and rebroadcast inside the app as a JSON
 * string with its class name. The connection observer drives the life cycle: connect starts the
 * worker thread, ready resets stored data and requests a larger MTU, and disconnect clears
 * characteristic references and stops the thread. Writes to the communication characteristic are
 * spaced at least 150 ms apart by scheduling them on handler.
 */
package com.valtedor.ble.manager

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import com.valtedor.ble.BleUuid
import com.valtedor.ble.cmd.SrvoCmd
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
import com.valtedor.ble.parsing.SrvoParsing
import com.valtedor.ble.type.BleSrvoActionType
import com.google.gson.Gson

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.observer.ConnectionObserver

import timber.log.Timber

class SrvoDeviceManager : BleManager {
    private val TAG: String = "SrvoDeviceManager"

    /**
     * With only a context, the library keeps its default callback handler, while delayed command
     * writes are posted to the main looper.
     */
    constructor(context: Context) : super(context) {
        // Assigned before the observer is set, so handler is initialised before any connection
        // callback can reach sendCmdToCommunication.
        this.handler = Handler(Looper.getMainLooper())
        setConnectionObserver(connectionObserver)
    }

    /**
     * The same handler is given to the library and used for delayed command writes, so both run on
     * one looper.
     */
    constructor(context: Context, handler: Handler) : super(context, handler) {
        this.handler = handler
        setConnectionObserver(connectionObserver)
    }

    /**
     * Created once, lazily, inside getGattCallback under the instance lock; later calls return the
     * same object.
     */
    private var bleManagerGattCallback: BleManagerGattCallback? = null

    /*
    - deviceInfo
    - volumeInfo
    - unilateralBilateral
    - maxStrengthInfo
    - wifiStatus
    - activationInfo
    - communication
    */
    private var deviceInfoCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * These references are set in isRequiredServiceSupported and cleared on every disconnect;
     * while one is null, its read method does nothing and late callbacks for it parse nothing.
     */
    private var volumeInfoCharacteristic: BluetoothGattCharacteristic? = null
    private var unilateralBilateralCharacteristic: BluetoothGattCharacteristic? = null
    private var maxStrengthInfoCharacteristic: BluetoothGattCharacteristic? = null
    private var wifiStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var activationInfoCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * This is the only characteristic that is written to and the only one with notifications
     * enabled; every write goes through sendCmdToCommunication so the spacing rule applies.
     */
    private var communicationCharacteristic: BluetoothGattCharacteristic? = null // 收发数据，发送控制指令

    /**
     * Replaced with a new instance in onDeviceReady, so values cached from an earlier connection
     * are not reported as current; the receive callbacks fill it from the worker thread.
     */
    var srvoBleDataManager: SrvoBleDataManager = SrvoBleDataManager()
        private set

    /**
     * Runs the write runnables that sendCmdToCommunication delays; it is not the thread that
     * parses received data.
     */
    lateinit var handler: Handler
        private set

    /**
     * Uptime in ms at which the most recent write ran or is scheduled to run, which can be in the
     * future. It starts at 0, so the first write after boot normally goes out at once.
     */
    private var sendCmdToCommunicationUptimeMillis: Long = 0

    private val connectionObserver: ConnectionObserver = object : ConnectionObserver {
        override fun onDeviceConnecting(device: BluetoothDevice) {
            Timber.d("connectionObserver -> onDeviceConnecting")
            // Only the device address is attached; receivers match on the action name taken from
            // the enum.
            broadcastUpdate(BleSrvoActionType.SRVO_ACTION_GATT_CONNECTING, device.address)
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            Timber.d("connectionObserver -> onDeviceConnected")
            // The worker thread must exist before notifications or reads arrive; otherwise their
            // callbacks find a null handler and drop the data.
            startDataReceivedCallbackHandlerThread()
            // Cleared on each new connection so a reason from an earlier session is not reported.
            disconnectedReason = ConnectionObserver.REASON_UNKNOWN
            broadcastUpdate(BleSrvoActionType.SRVO_ACTION_GATT_CONNECTED, device.address)
        }

        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            Timber.d("connectionObserver -> onDeviceFailedToConnect")
            // Uses the same cleanup as a normal disconnect but does not record the failure reason,
            // so disconnectedReason keeps its previous value.
            this@SrvoDeviceManager.onDeviceDisconnected(device)
        }

        override fun onDeviceReady(device: BluetoothDevice) {
            Timber.d("connectionObserver -> onDeviceReady")
            srvoBleDataManager = SrvoBleDataManager()
            // Requests an MTU of 185 bytes; the request result goes to
            // SrvoDeviceManagerConnectionObserverOnDeviceReadyClosure1x1, which is built with this
            // manager.
            requestMtu(185)
                .with(SrvoDeviceManagerConnectionObserverOnDeviceReadyClosure1x1(this@SrvoDeviceManager))
                .enqueue()
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            Timber.d("connectionObserver -> onDeviceDisconnecting")
        }

        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
            synchronized(this@SrvoDeviceManager) {
                // Recorded under the lock before cleanup, so a caller of getDisconnectedReason
                // that sees the disconnect broadcast also sees this reason.
                disconnectedReason = reason
                Timber.d("connectionObserver -> onDeviceDisconnected disconnectedReason=%s", disconnectedReason)
                this@SrvoDeviceManager.onDeviceDisconnected(device)
            }
        }
    }

    /**
     * Shared cleanup for a failed connection and a disconnect. It drops every characteristic so
     * later reads and writes do nothing, clears the stored name so the name getter has no
     * fallback, stops the worker thread and then broadcasts the disconnect.
     */
    private fun onDeviceDisconnected(device: BluetoothDevice) {
        Timber.d("onDeviceDisconnected device=%s", device)
        deviceInfoCharacteristic = null
        volumeInfoCharacteristic = null
        unilateralBilateralCharacteristic = null
        maxStrengthInfoCharacteristic = null
        wifiStatusCharacteristic = null
        activationInfoCharacteristic = null
        communicationCharacteristic = null
        bluetoothDeviceName = null
        stopDataReceivedCallbackHandlerThread()
        broadcastUpdate(BleSrvoActionType.SRVO_ACTION_GATT_DISCONNECTED, device.address)
    }

    /*
     Handler - DataReceivedCallback
     */
    private var dataReceivedCallbackHandlerThread: HandlerThread? = null
    private var dataReceivedCallbackHandler: Handler? = null

    @Synchronized
    private fun startDataReceivedCallbackHandlerThread() {
        // Stopping any earlier thread first means a reconnect without a disconnect in between
        // still leaves only one worker thread running.
        stopDataReceivedCallbackHandlerThread()
        val name = "$TAG DataReceivedCallbackHandlerThread"
        // The priority value 0 is Android's default thread priority.
        val handlerThread = HandlerThread(name, 0)
        dataReceivedCallbackHandlerThread = handlerThread
        handlerThread.start()
        // Getting the looper waits until the thread has started, so the handler is never built on
        // a null looper.
        val looper = handlerThread.looper
        dataReceivedCallbackHandler = Handler(looper)
    }

    @Synchronized
    private fun stopDataReceivedCallbackHandlerThread() {
        val handler = dataReceivedCallbackHandler
        // Nulled before the thread quits, so callbacks arriving from now on see no handler and
        // skip posting.
        dataReceivedCallbackHandler = null
        if (handler != null) {
            // Drops parse jobs that are still queued, so data from a closed connection is never
            // stored or broadcast.
            handler.removeCallbacksAndMessages(null)
        }
        val handlerThread = dataReceivedCallbackHandlerThread
        if (handlerThread != null) {
            handlerThread.quit()
        }
        dataReceivedCallbackHandlerThread = null
    }

    /*
     发送到 Communication Characteristic
     */
    fun sendCmdToCommunication(data: Data?, dataSentCallback: DataSentCallback? = null, failCallback: FailCallback? = null) {
        synchronized(this) {
            if (!isReady) return
            if (data == null) return
            synchronized(this) {
                if (communicationCharacteristic == null) return
                val runnable = Runnable {
                    // Checked again because a delayed runnable may run after the connection has
                    // ended. The characteristic field is read when the runnable runs, not when it
                    // is scheduled.
                    if (!isReady) return@Runnable
                    Timber.d("sendCmdToCommunication Runnable data=$data")
                    val writeRequest = writeCharacteristic(
                        communicationCharacteristic,
                        data,
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    )
                    if (dataSentCallback != null) {
                        writeRequest.with(dataSentCallback)
                    }
                    if (failCallback != null) {
                        writeRequest.fail(failCallback)
                    }
                    // Enqueue only adds the write to the library's request queue; the callbacks
                    // fire when the write completes or fails.
                    writeRequest.enqueue()
                }
                var uptimeMillis: Long = SystemClock.uptimeMillis()
                val uptimeMillisIntervalDuration = uptimeMillis - sendCmdToCommunicationUptimeMillis
                // Example: last write scheduled at 1150, call at 1120 gives a gap of -30, so
                // uptimeMillis becomes 1120 + 180 = 1300, exactly 150 after the earlier slot. A
                // gap of exactly 150 adds nothing but still posts instead of running inline.
                if (uptimeMillisIntervalDuration <= 150L) {
                    uptimeMillis += 150L - uptimeMillisIntervalDuration
                }
                // 两条指令至少间隔 150ms
                if (uptimeMillisIntervalDuration > 150L) {
                    // run immediately
                    runnable.run()
                } else {
                    // run at
                    handler.postAtTime(runnable, uptimeMillis)
                }
                // Saves the slot this write uses, whether that is now or later, so the next call
                // is spaced from it.
                sendCmdToCommunicationUptimeMillis = uptimeMillis
            }
        }
    }

    /**
     * Holds the library's reason code from the last disconnect; it is reset to REASON_UNKNOWN on
     * each successful connect.
     */
    private var disconnectedReason: Int = ConnectionObserver.REASON_UNKNOWN
    fun getDisconnectedReason(): Int {
        synchronized(this) {
            return this.disconnectedReason
        }
    }

    /*
     Connect
     */
    var bluetoothDeviceName: String? = null
        get() {
            // Prefers the name reported by the connected device. On Android 12 and later without
            // BLUETOOTH_CONNECT it does not ask and uses null. Any exception is logged and
            // ignored. An empty or null result falls back to the last value assigned, which
            // disconnect clears.
            synchronized(this) {
                var value: String? = null
                val bluetoothDevice = bluetoothDevice
                if (bluetoothDevice != null) {
                    try {
                        value =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                null
                            } else {
                                bluetoothDevice.name
                            }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                if (TextUtils.isEmpty(value)) {
                    value = field
                }
                return value
            }
        }
        set(value) {
            synchronized(this) {
                field = value
            }
        }

    /**
     * Sends the library's internal log messages to Timber at the same priority.
     */
    override fun log(priority: Int, message: String) {
        Timber.log(priority, message)
    }

    @Synchronized
    private fun broadcastUpdate(actionType: BleSrvoActionType) {
        // Carries only the action name, with no address extra; it is used to report service
        // discovery.
        val intent = Intent(actionType.name)
        context.sendBroadcast(intent)
    }

    @Synchronized
    internal fun broadcastUpdate(actionType: BleSrvoActionType, bleMacAddress: String) {
        val intent = Intent(actionType.name)
        intent.putExtra("SRVO_EXTRA_GATT_ADDRESS", bleMacAddress)
        // Limits delivery to receivers in this app's package.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * Receivers get the value as JSON plus the fully qualified class name, which tells them which
     * type to deserialize into.
     */
    @Synchronized
    private fun broadcastUpdateExtraDataSrvo(srvoDataJsonStr: String, className: String) {
        val intent = Intent("SRVO_ACTION_DATA_AVAILABLE")
        intent.putExtra("SRVO_EXTRA_DATA", srvoDataJsonStr)
        intent.putExtra("SRVO_EXTRA_DATA_TYPE", className)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /*
     Read
     */
    fun deviceInfo() {
        deviceInfoCharacteristic?.let {
            readCharacteristic(it)
                .with(deviceInfoReceivedCallback)
                .enqueue()
        }
    }

    /**
     * Runs on the library's callback thread and hands the parse to the worker thread; if that
     * thread is stopped the data is dropped. Each read callback below follows this pattern.
     */
    private val deviceInfoReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("deviceInfoReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoDeviceInfoData: SrvoDeviceInfoData? =
                deviceInfoCharacteristic?.let { SrvoParsing.parsingDeviceInfo(device, data, it) }
            Timber.d("deviceInfoReceivedCallback srvoDeviceInfoData=%s", srvoDeviceInfoData)
            // deviceInfo 包
            if (srvoDeviceInfoData != null) {
                srvoBleDataManager.deviceInfoData = srvoDeviceInfoData
                val json = Gson().toJson(srvoDeviceInfoData)
                val className = SrvoDeviceInfoData::class.java.name
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Queues a read of the volume info characteristic; it does nothing when the characteristic is
     * missing.
     */
    fun volumeInfo() {
        volumeInfoCharacteristic?.let {
            readCharacteristic(it)
                .with(volumeInfoReceivedCallback)
                .enqueue()
        }
    }

    private val volumeInfoReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("volumeInfoReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoVolumeInfoData: SrvoVolumeInfoData? =
                volumeInfoCharacteristic?.let { SrvoParsing.parsingVolumeInfo(device, data, it) }
            Timber.d("volumeInfoReceivedCallback srvoVolumeInfoData=%s", srvoVolumeInfoData)
            if (srvoVolumeInfoData != null) {
                srvoBleDataManager.volumeInfoData = srvoVolumeInfoData
                val json = Gson().toJson(srvoVolumeInfoData)
                val className = SrvoVolumeInfoData::class.java.name
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Queues a read of the unilateral/bilateral characteristic; the parsed result replaces the
     * cached value and is broadcast.
     */
    fun unilateralBilateral() {
        unilateralBilateralCharacteristic?.let {
            readCharacteristic(it)
                .with(unilateralBilateralReceivedCallback)
                .enqueue()
        }
    }

    private val unilateralBilateralReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("unilateralBilateralReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoUnilateralBilateralData: SrvoUnilateralBilateralData? =
                unilateralBilateralCharacteristic?.let { SrvoParsing.parsingUnilateralBilateral(device, data, it) }
            Timber.d("unilateralBilateralReceivedCallback srvoUnilateralBilateralData=%s", srvoUnilateralBilateralData)
            if (srvoUnilateralBilateralData != null) {
                srvoBleDataManager.unilateralBilateralData = srvoUnilateralBilateralData
                val json = Gson().toJson(srvoUnilateralBilateralData)
                val className = SrvoUnilateralBilateralData::class.java.name
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Queues a read of the max strength info characteristic; it does nothing before discovery or
     * after disconnect.
     */
    fun maxStrengthInfo() {
        maxStrengthInfoCharacteristic?.let {
            readCharacteristic(it)
                .with(maxStrengthInfoReceivedCallback)
                .enqueue()
        }
    }

    private val maxStrengthInfoReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("maxStrengthInfoReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoMaxStrengthInfoData: SrvoMaxStrengthInfoData? =
                maxStrengthInfoCharacteristic?.let { SrvoParsing.parsingMaxStrengthInfo(device, data, it) }
            Timber.d("maxStrengthInfoReceivedCallback srvoMaxStrengthInfoData=%s", srvoMaxStrengthInfoData)
            if (srvoMaxStrengthInfoData != null) {
                srvoBleDataManager.maxStrengthInfoData = srvoMaxStrengthInfoData
                val json = Gson().toJson(srvoMaxStrengthInfoData)
                val className = SrvoMaxStrengthInfoData::class.java.name
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Queues a read of the Wi-Fi status characteristic; the result arrives through
     * wifiStatusReceivedCallback.
     */
    fun wifiStatus() {
        wifiStatusCharacteristic?.let {
            readCharacteristic(it)
                .with(wifiStatusReceivedCallback)
                .enqueue()
        }
    }

    private val wifiStatusReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("wifiStatusReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoWifiStatusData: SrvoWifiStatusData? =
                wifiStatusCharacteristic?.let { SrvoParsing.parsingWifiStatus(device, data, it) }
            Timber.d("wifiStatusReceivedCallback srvoWifiStatusData=%s", srvoWifiStatusData)
            if (srvoWifiStatusData != null) {
                srvoBleDataManager.wifiStatusData = srvoWifiStatusData
                val json = Gson().toJson(srvoWifiStatusData)
                val className = SrvoWifiStatusData::class.java.name
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Queues a read of the activation info characteristic; the result arrives through
     * activationInfoReceivedCallback.
     */
    fun activationInfo() {
        activationInfoCharacteristic?.let {
            readCharacteristic(it)
                .with(activationInfoReceivedCallback)
                .enqueue()
        }
    }

    private val activationInfoReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("activationInfoReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoActivationInfoData: SrvoActivationInfoData? =
                activationInfoCharacteristic?.let { SrvoParsing.parsingActivationInfo(device, data, it) }
            Timber.d("activationInfoReceivedCallback srvoActivationInfoData=%s", srvoActivationInfoData)
            if (srvoActivationInfoData != null) {
                srvoBleDataManager.activationInfoData = srvoActivationInfoData
                val json = Gson().toJson(srvoActivationInfoData)
                val className = SrvoActivationInfoData::class.java.name
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Handles every notification from the communication characteristic. SrvoParsing gets this
     * manager too, and the resulting packet's runtime type decides which cached field it replaces
     * and which class name goes in the broadcast.
     */
    private val communicationReceivedCallback = DataReceivedCallback { device, data ->
        Timber.d("communicationReceivedCallback data=%s", data)
        dataReceivedCallbackHandler?.post(Runnable {
            val srvoData: SrvoBaseData? =
                communicationCharacteristic?.let {
                    SrvoParsing.parsingCommunication(
                        device,
                        data,
                        it,
                        this@SrvoDeviceManager
                    )
                }
            Timber.d("srvoData srvoData=%s", srvoData)
            if (srvoData != null) {
                // Each branch assigns both values, so exactly one class name is broadcast for each
                // packet.
                val json: String
                val className: String
                if (srvoData is SrvoMotorStateData) {
                    // 电机状态信息包
                    srvoBleDataManager.motorStateData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoMotorStateData::class.java.name
                } else if (srvoData is SrvoTrainingData) {
                    // 训练信息包
                    srvoBleDataManager.trainingData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoTrainingData::class.java.name
                } else if (srvoData is SrvoResistanceUnitsData) {
                    // 阻力单位包
                    srvoBleDataManager.unitsData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoResistanceUnitsData::class.java.name
                } else if (srvoData is SrvoOtaStatusData) {
                    // ota状态信息包
                    srvoBleDataManager.otaStatusData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoOtaStatusData::class.java.name
                } else if (srvoData is SrvoWeightSyncData) {
                    // 同步体重信息包
                    srvoBleDataManager.weightSyncData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoWeightSyncData::class.java.name
                } else if (srvoData is SrvoTrainingModeData) {
                    // 训练模式与参数包
                    srvoBleDataManager.trainingModeData = srvoData

                    // 发送获取设备状态信息包协议
                    sendCmdToCommunication(SrvoCmd.getDeviceState())

                    // The training mode packet also triggers a request for device state; that
                    // command is spaced by sendCmdToCommunication like any other write.
                    json = Gson().toJson(srvoData)
                    className = SrvoTrainingModeData::class.java.name
                } else if (srvoData is SrvoDeviceStateData) {
                    // 设备状态信息包
                    srvoBleDataManager.deviceStateData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoDeviceStateData::class.java.name
                } else if (srvoData is SrvoStaticSafetyFeatureData) {
                    // 静态安全功能包
                    srvoBleDataManager.staticSafetyFeatureData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoStaticSafetyFeatureData::class.java.name
                } else if (srvoData is SrvoTiltSafetyFeatureData) {
                    // 倾斜安全功能包
                    srvoBleDataManager.tiltSafetyFeatureData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoTiltSafetyFeatureData::class.java.name
                } else if (srvoData is SrvoSafetyFeatureEnableData) {
                    // 安全功能开启池包
                    srvoBleDataManager.safetyFeatureEnableData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoSafetyFeatureEnableData::class.java.name
                } else if (srvoData is SrvoIsokineticData) {
                    // 等动训练信息包
                    srvoBleDataManager.srvoIsokineticData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoIsokineticData::class.java.name
                } else {
                    // Any packet type not listed above is kept in otherSrvoData and broadcast with
                    // the base class name, so receivers can only deserialize it as SrvoBaseData.
                    srvoBleDataManager.otherSrvoData = srvoData
                    json = Gson().toJson(srvoData)
                    className = SrvoBaseData::class.java.name
                }
                broadcastUpdateExtraDataSrvo(json, className)
            }
        })
    }

    /**
     * Reads the last enable state the device reported, and is false until one arrives. Assigning
     * it only sends a command; the getter changes only after the device reports a new
     * SrvoSafetyFeatureEnableData.
     */
    var staticSafetyFeatureEnable: Boolean
        get() = srvoBleDataManager.safetyFeatureEnableData?.isStaticEnable == true
        /**
         * The JVM name keeps this setter from clashing with the explicit
         * setStaticSafetyFeatureEnable(Boolean) method below.
         */
        @JvmName("staticSafetyFeatureEnable") set(value) = setStaticSafetyFeatureEnable(value)

    /*
    - 设置静态安全功能开启/失能
     */
    fun setStaticSafetyFeatureEnable(isEnable: Boolean) {
        // Sends the command with no success callback. On failure with status -5 the whole call is
        // repeated with the same value, and any other failure status is ignored.
        val data: Data = SrvoCmd.setStaticSafetyFeatureEnable(isEnable)
        sendCmdToCommunication(data, null, FailCallback { device, status ->
            when (status) {
                // 状态 -5 时重试
                -5 -> {
                    setStaticSafetyFeatureEnable(isEnable)
                }
            }
        })
    }

    /*
    - 设置阻尼衰减触发的时间
    - 设置阻力削减比例
    - 设置非使用时回弹到指定负载的时间
     */
    fun setStaticSafetyFeatureParameter(timeTrigger: Int, resistanceReduction: Int, retractAfter: Int) {
        // After the device accepts the write, the current parameters are requested, so the cache
        // is refreshed from the device instead of from these arguments.
        val data: Data = SrvoCmd.setStaticSafetyFeatureParameter(timeTrigger, resistanceReduction, retractAfter)
        sendCmdToCommunication(data, {_, _ ->
            getStaticSafetyFeatureParameter() // 成功回调
        }, FailCallback { device, status ->
            when (status) {
                // 状态 -5 时重试
                -5 -> {
                    setStaticSafetyFeatureParameter(timeTrigger, resistanceReduction, retractAfter)
                }
            }
        })
    }

    /*
    - 获取当前静态安全功能参数
     */
    fun getStaticSafetyFeatureParameter() {
        // A status -5 failure repeats this request; the reply is handled by
        // communicationReceivedCallback, not here.
        val data: Data = SrvoCmd.getStaticSafetyFeatureParameter()
        sendCmdToCommunication(data, null, FailCallback { device, status ->
            when (status) {
                // 状态 -5 时重试
                -5 -> {
                    getStaticSafetyFeatureParameter()
                }
            }
        })
    }

    /*
    - 设置倾斜安全功能开启/失能
     */
    fun setTiltSafetyFeatureEnable(isEnable: Boolean) {
        // Same failure handling as the static variant: only status -5 leads to a resend with the
        // same flag.
        val data: Data = SrvoCmd.setTiltSafetyFeatureEnable(isEnable)
        sendCmdToCommunication(data, null, FailCallback { device, status ->
            when (status) {
                // 状态 -5 时重试
                -5 -> {
                    setTiltSafetyFeatureEnable(isEnable)
                }
            }
        })
    }

    /*
    - 拉力差值
    - 阻力削减比例
    - 非使用时回弹到静态安全功能设定的负载的时间
     */
    fun setTiltSafetyFeatureParameter(tractionDifference: Int, resistanceReduction: Int, retractAfter: Int) {
        // On success, getTiltSafetyFeatureParameter runs to read back what the device now holds;
        // status -5 repeats the write with the same three values.
        val data: Data = SrvoCmd.setTiltSafetyFeatureParameter(tractionDifference, resistanceReduction, retractAfter)
        sendCmdToCommunication(data, {_, _ ->
            getTiltSafetyFeatureParameter() // 成功回调
        }, FailCallback { device, status ->
            when (status) {
                // 状态 -5 时重试
                -5 -> {
                    setTiltSafetyFeatureParameter(tractionDifference, resistanceReduction, retractAfter)
                }
            }
        })
    }

    /*
    - 获取当前倾斜安全功能参数
     */
    fun getTiltSafetyFeatureParameter() {
        // A request with no parameters; its reply comes back as a notification on the
        // communication characteristic.
        val data: Data = SrvoCmd.getTiltSafetyFeatureParameter()
        sendCmdToCommunication(data, null, FailCallback { device, status ->
            when (status) {
                // 状态 -5 时重试
                -5 -> {
                    getTiltSafetyFeatureParameter()
                }
            }
        })
    }

    /**
     * The library calls this to get its GATT callback; the lock ensures that only one instance is
     * ever built and returned.
     */
    override fun getGattCallback(): BleManagerGattCallback {
        synchronized(this) {
            if (bleManagerGattCallback == null) {
                bleManagerGattCallback = object : BleManagerGattCallback() {

                    override fun initialize() {
                        // The notification callback is registered before notifications are
                        // enabled, so the first notification already has a handler. This is
                        // skipped when the communication characteristic is missing.
                        synchronized(this@SrvoDeviceManager) {
                            // Enable notifications on the communication characteristic.
                            if (communicationCharacteristic != null) {
                                setNotificationCallback(communicationCharacteristic)
                                    .with(communicationReceivedCallback)
                                enableNotifications(communicationCharacteristic)
                                    .enqueue()
                            }
                        }
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onDeviceDisconnected() {
                        Timber.d("getGattCallback -> onDeviceDisconnected")
                    }

                    override fun onServicesInvalidated() {

                    }

                    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
                        synchronized(this@SrvoDeviceManager) {
                            // Broadcast before the check, so receivers learn of discovery even
                            // when the service turns out to be missing.
                            broadcastUpdate(BleSrvoActionType.SRVO_ACTION_GATT_SERVICES_DISCOVERED)
                            val srvoService: BluetoothGattService? =
                                gatt.getService(BleUuid.UUID_SRVO_SERVICE)

                            // All references are cleared first, so none from an earlier GATT
                            // session survives when the service or a characteristic is now
                            // missing.
                            deviceInfoCharacteristic = null
                            volumeInfoCharacteristic = null
                            unilateralBilateralCharacteristic = null
                            maxStrengthInfoCharacteristic = null
                            wifiStatusCharacteristic = null
                            activationInfoCharacteristic = null
                            communicationCharacteristic = null

                            if (srvoService != null) {
                                deviceInfoCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_DEVICE_INFO_CHARACTERISTIC)
                                volumeInfoCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_VOLUME_INFO_CHARACTERISTIC)
                                unilateralBilateralCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_UNILATERAL_BILATERAL_CHARACTERISTIC)
                                maxStrengthInfoCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_MAX_STRENGTH_INFO_CHARACTERISTIC)
                                wifiStatusCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_WIFI_STATUS_CHARACTERISTIC)
                                activationInfoCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_ACTIVATION_INFO_CHARACTERISTIC)
                                communicationCharacteristic =
                                    srvoService.getCharacteristic(BleUuid.UUID_SRVO_COMMUNICATION_CHARACTERISTIC)
                            }

                            // True only when all seven characteristics were found; a single
                            // missing one makes the library treat the device as unsupported, and
                            // initialize is not reached.
                            return deviceInfoCharacteristic != null
                                    && volumeInfoCharacteristic != null
                                    && unilateralBilateralCharacteristic != null
                                    && maxStrengthInfoCharacteristic != null
                                    && wifiStatusCharacteristic != null
                                    && activationInfoCharacteristic != null
                                    && communicationCharacteristic != null
                        }
                    }
                }
            }
            // Not null at this point, because the block above assigns it when it is missing.
            return bleManagerGattCallback!!
        }
    }
}
