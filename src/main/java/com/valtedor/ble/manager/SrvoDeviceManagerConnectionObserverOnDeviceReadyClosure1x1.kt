/*
 * When the MTU change is reported, this callback sends a series of queries through the outer
 * SrvoDeviceManager: device, volume, unilateral/bilateral, max strength, Wi-Fi and activation
 * info, then the device state. It then broadcasts that the device is ready, with the device's
 * address.
 */
package com.valtedor.ble.manager

import android.bluetooth.BluetoothDevice
import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.BleSrvoActionType
import no.nordicsemi.android.ble.callback.MtuCallback
import timber.log.Timber

class SrvoDeviceManagerConnectionObserverOnDeviceReadyClosure1x1(private val outer: SrvoDeviceManager) : MtuCallback {
    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        Timber.d("onDeviceReady -> onMtuChanged device=$device | mtu=$mtu")
        outer.deviceInfo()
        outer.volumeInfo()
        outer.unilateralBilateral()
        outer.maxStrengthInfo()
        outer.wifiStatus()
        outer.activationInfo()
        // The device state is fetched by sending a built command directly, not through a dedicated
        // helper like the calls above.
        outer.sendCmdToCommunication(SrvoCmd.getDeviceState())
        // This broadcast is issued only after every query call above has returned.
        outer.broadcastUpdate(
            BleSrvoActionType.SRVO_ACTION_DEVICE_READY,
            device.address
        )
    }
}
