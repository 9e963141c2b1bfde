/*
 * Shared base for Nordic BleManager subclasses: it turns link events into broadcasts whose action
 * is the subclass's prefix plus one of the suffix constants, and it keeps a device name that
 * outlives the link. The observer set in init sends CONNECTING at once and CONNECTED only when the
 * device is ready. It sends both a failed connection and a disconnection through onDisconnected,
 * which clears the kept name before broadcasting. Subclasses call broadcastUpdate to publish their
 * decoded values with the same address extra.
 */
package com.valtedor.ble.manager

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.observer.ConnectionObserver

import timber.log.Timber

/*
 Common part of the FTMS and heart-rate managers: reports the connection as broadcasts
 "<prefix>_ACTION_GATT_CONNECTING / _CONNECTED (once ready) / _DISCONNECTED" with the device address,
 and the received values as "<prefix>_ACTION_DATA_AVAILABLE" with the data as json and its class name
 */
abstract class BleDeviceManagerBase(context: Context, private val actionPrefix: String) : BleManager(context) {

    /**
     * The getter prefers the live device name. It falls back to the stored field when no device is
     * bound, when BLUETOOTH_CONNECT is not granted on Android 12 and later, when reading the name
     * throws, or when the name is empty. Both accessors lock on the manager, so a read never
     * interleaves with the clearing in onDisconnected.
     */
    var bluetoothDeviceName: String? = null
        get() {
            synchronized(this) {
                var value: String? = null
                val bluetoothDevice = bluetoothDevice
                if (bluetoothDevice != null) {
                    try {
                        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                                context, Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) null else bluetoothDevice.name
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                if (TextUtils.isEmpty(value)) value = field
                return value
            }
        }
        set(value) {
            synchronized(this) { field = value }
        }

    init {
        setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnecting(device: BluetoothDevice) = broadcastUpdate(ACTION_GATT_CONNECTING, device.address)
            override fun onDeviceConnected(device: BluetoothDevice) {}
            // A failed attempt is reported as DISCONNECTED, so listeners get no separate failure
            // action.
            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) = onDisconnected(device)
            override fun onDeviceReady(device: BluetoothDevice) {
                // Assigning the getter's result back to the property copies the live name into the
                // field, so reads after the device is gone still return it.
                bluetoothDeviceName = bluetoothDeviceName   // kept for when the link drops: a workout ended by it is uploaded with it
                broadcastUpdate(ACTION_GATT_CONNECTED, device.address)
            }
            override fun onDeviceDisconnecting(device: BluetoothDevice) {}
            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) = onDisconnected(device)
        })
    }

    protected open fun onDisconnected(device: BluetoothDevice) {
        Timber.d("$actionPrefix onDisconnected device=%s", device)
        bluetoothDeviceName = null
        broadcastUpdate(ACTION_GATT_DISCONNECTED, device.address)
    }

    protected fun broadcastUpdate(action: String, bleMacAddress: String?, json: String? = null, className: String? = null) {
        val intent = Intent(actionPrefix + action)
        intent.putExtra(EXTRA_GATT_ADDRESS, bleMacAddress)
        if (json != null) intent.putExtra(EXTRA_DATA, json)
        if (className != null) intent.putExtra(EXTRA_DATA_TYPE, className)
        // With the package set, only this app's receivers get the broadcast, together with its
        // address and data extras.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    override fun log(priority: Int, message: String) {
        Timber.log(priority, message)
    }

    companion object {
        const val ACTION_GATT_CONNECTING = "_ACTION_GATT_CONNECTING"
        const val ACTION_GATT_CONNECTED = "_ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "_ACTION_GATT_DISCONNECTED"
        const val ACTION_DATA_AVAILABLE = "_ACTION_DATA_AVAILABLE"
        const val EXTRA_GATT_ADDRESS = "EXTRA_GATT_ADDRESS"
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_DATA_TYPE = "EXTRA_DATA_TYPE"
    }
}
