/*
 * Bound service that creates one manager per device kind (FTMS machine, heart-rate strap and SRVO)
 * in onCreate and closes them in onDestroy. It connects and disconnects them on request and relays
 * their broadcasts to the registered listeners. Each manager broadcasts actions marked by its
 * prefix, and the receiver turns each action into a device type and an event, then calls the
 * matching listener method. It also remembers the connected SRVO, so that a link lost by timeout
 * is connected again.
 */
package com.valtedor.ble

import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.content.ContextCompat

import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.manager.BleDeviceManagerBase
import com.valtedor.ble.manager.FtmsDeviceManager
import com.valtedor.ble.manager.HrDeviceManager
import com.valtedor.ble.manager.SrvoDeviceManager
import com.valtedor.ble.type.BleSrvoActionType
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.google.gson.Gson
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener.DeviceType

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.observer.ConnectionObserver

import timber.log.Timber

/*
 Bound service that holds the FTMS, heart-rate and SRVO managers; it receives their broadcasts and passes them on
 to the listeners, on the main thread
 */
class BleService : Service() {
    /**
     * Handed out by onBind, so a client in the same process gets this instance itself.
     */
    inner class LocalBinder : Binder() {
        fun getService(): BleService = this@BleService
    }

    private val binder = LocalBinder()

    /**
     * Null until onCreate runs; the setters are private, so callers outside cannot swap a manager.
     */
    var ftmsDeviceManager: FtmsDeviceManager? = null
        private set
    var hrDeviceManager: HrDeviceManager? = null
        private set
    var srvoDeviceManager: SrvoDeviceManager? = null
        private set

    /**
     * Read through a toList copy for each broadcast, so changing the listeners inside a callback
     * does not affect the event under way.
     */
    var bluetoothCallbackListeners: Collection<BluetoothCallbackListener> = emptyList()

    val connectedBluetoothDeviceFtms: BluetoothDevice?
        get() = ftmsDeviceManager?.connectedDevice()
    val connectedBluetoothDeviceHr: BluetoothDevice?
        get() = hrDeviceManager?.connectedDevice()
    val connectedBluetoothDeviceSrvo: BluetoothDevice?
        get() = srvoDeviceManager?.connectedDevice()

    /**
     * Yields a device only while the manager reports isConnected, even if the manager still holds
     * one.
     */
    private fun BleManager.connectedDevice(): BluetoothDevice? = if (isConnected) bluetoothDevice else null

    override fun onCreate() {
        super.onCreate()
        ftmsDeviceManager = FtmsDeviceManager(this)
        hrDeviceManager = HrDeviceManager(this)
        srvoDeviceManager = SrvoDeviceManager(this, Handler(Looper.getMainLooper()))
        val filter = IntentFilter()
        // FTMS and HR share the action suffixes and differ by prefix, so each suffix is added once
        // per prefix. SRVO actions are the enum names as they stand.
        for (prefix in listOf(FtmsDeviceManager.ACTION_PREFIX, HrDeviceManager.ACTION_PREFIX)) {
            for (action in listOf(
                BleDeviceManagerBase.ACTION_GATT_CONNECTING, BleDeviceManagerBase.ACTION_GATT_CONNECTED,
                BleDeviceManagerBase.ACTION_GATT_DISCONNECTED, BleDeviceManagerBase.ACTION_DATA_AVAILABLE,
                FtmsDeviceManager.ACTION_TRAINING_STATUS, FtmsDeviceManager.ACTION_FITNESS_MACHINE_STATUS,
                FtmsDeviceManager.ACTION_CONTROL_POINT
            )) filter.addAction(prefix + action)
        }
        for (actionType in BleSrvoActionType.values()) filter.addAction(actionType.name)
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        unregisterReceiver(receiver)
        ftmsDeviceManager?.close()
        hrDeviceManager?.close()
        srvoDeviceManager?.close()
        super.onDestroy()
    }

    /*
     Connect: a manager already connected to another device lets it go first
     */
    fun connectFtms(device: BluetoothDevice, isHasAdv0x16: Boolean, userWeightKg: Double) {
        // Before onCreate there is no manager, and nothing happens. The flag and the weight are
        // set on the manager before the connection is queued.
        val manager = ftmsDeviceManager ?: return
        manager.isHasAdv0x16 = isHasAdv0x16
        manager.userWeightKg = userWeightKg
        connect(manager, device)
    }

    fun connectHr(device: BluetoothDevice) {
        hrDeviceManager?.let { connect(it, device) }
    }

    fun connectSrvo(device: BluetoothDevice) {
        srvoDeviceManager?.let { connect(it, device) }
    }

    private fun connect(manager: BleManager, device: BluetoothDevice) {
        // A link to another address is dropped first: the disconnect, once done, calls connect
        // again, which then finds no link and takes the second branch.
        if (manager.isConnected && manager.bluetoothDevice?.address != device.address) {
            // closing the link empties the manager's queue: the new device is connected once the old one is let go
            manager.disconnect().done { connect(manager, device) }.enqueue()
            return
        }
        // Up to 3 retries 200 ms apart, without autoConnect, with a 15 s timeout; a final failure
        // is only logged.
        manager.connect(device)
            .retry(3, 200)
            .useAutoConnect(false)
            .timeout(15000)
            .fail { _, status -> Timber.w("connect failed device=%s status=%s", device, status) }
            .enqueue()
    }

    fun disconnectFtms() {
        ftmsDeviceManager?.disconnect()?.enqueue()
    }

    fun disconnectHr() {
        hrDeviceManager?.disconnect()?.enqueue()
    }

    fun disconnectSrvo() {
        srvoDeviceManager?.disconnect()?.enqueue()
    }

    /**
     * Set on the SRVO connected event and cleared on its disconnect; it marks that a disconnect
     * ends a live SRVO link.
     */
    private var connectedSrvo: BluetoothDevice? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            // An action without the FTMS or HR prefix counts as SRVO, and the filter limits those
            // to the SRVO enum names.
            val deviceType = when {
                action.startsWith(FtmsDeviceManager.ACTION_PREFIX + "_") -> DeviceType.FTMS
                action.startsWith(HrDeviceManager.ACTION_PREFIX + "_") -> DeviceType.HR
                else -> DeviceType.SRVO
            }
            // SRVO broadcasts carry their extras under keys with an SRVO_ prefix.
            val extraPrefix = if (deviceType == DeviceType.SRVO) "SRVO_" else ""
            val address = intent.getStringExtra(extraPrefix + BleDeviceManagerBase.EXTRA_GATT_ADDRESS)
            val json = intent.getStringExtra(extraPrefix + BleDeviceManagerBase.EXTRA_DATA)
            val className = intent.getStringExtra(extraPrefix + BleDeviceManagerBase.EXTRA_DATA_TYPE)
            // Keeps the first underscore and everything after it: SRVO_ACTION_GATT_CONNECTED gives
            // _ACTION_GATT_CONNECTED, which is compared with the same suffixes as the other kinds.
            val event = "_" + action.substringAfter('_')
            Timber.d("onReceive action=%s address=%s className=%s", action, address, className)
            // the connected SRVO lost the link without the app asking, as when it restarts after a firmware update: it is
            // connected again (connecting without autoConnect, the BLE library reports such a loss as REASON_TIMEOUT)
            when (action) {
                BleSrvoActionType.SRVO_ACTION_GATT_CONNECTED.name -> connectedSrvo = srvoDeviceManager?.bluetoothDevice
                BleSrvoActionType.SRVO_ACTION_GATT_DISCONNECTED.name -> connectedSrvo?.let {
                    connectedSrvo = null
                    // connectedSrvo is cleared first, so a repeated disconnect event for the same
                    // loss does not connect again; only a REASON_TIMEOUT loss reconnects.
                    if (srvoDeviceManager?.getDisconnectedReason() == ConnectionObserver.REASON_TIMEOUT) connectSrvo(it)
                }
            }
            // The branches are tested in order and the first match wins; an action that no branch
            // matches calls no listener method.
            for (listener in bluetoothCallbackListeners.toList()) {
                when {
                    event == BleDeviceManagerBase.ACTION_GATT_CONNECTING -> listener.onConnecting(deviceType, address)
                    event == BleDeviceManagerBase.ACTION_GATT_CONNECTED -> listener.onConnected(deviceType, address)
                    event == BleDeviceManagerBase.ACTION_GATT_DISCONNECTED -> listener.onDisconnected(deviceType, address)
                    action == BleSrvoActionType.SRVO_ACTION_DEVICE_READY.name -> listener.onSrvoDeviceReady(address)
                    event == BleDeviceManagerBase.ACTION_DATA_AVAILABLE -> when (deviceType) {
                        DeviceType.FTMS -> listener.onReceiveFtmsData(json, className)
                        DeviceType.HR -> listener.onReceiveHrData(json)
                        DeviceType.SRVO -> listener.onReceiveSrvoData(json, className)
                    }
                    event == FtmsDeviceManager.ACTION_TRAINING_STATUS ->
                        listener.onReceiveTrainingStatus(json?.let { TrainingStatusType.valueOf(it) })
                    event == FtmsDeviceManager.ACTION_FITNESS_MACHINE_STATUS ->
                        listener.onReceiveFitnessMachineStatus(json?.let { FitnessMachineStatusType.valueOf(it) })
                    event == FtmsDeviceManager.ACTION_CONTROL_POINT -> listener.onReceiveFitnessMachineControlPoint(
                        Gson().fromJson(json, FitnessMachineControlPointResponseData::class.java)
                    )
                }
            }
        }
    }
}
