/*
 * The coroutine body for a volume choice, where pos goes straight into SrvoCmd.setVolumeLevel.
 */
package com.pelnelio.sole_v2.fragment.srvo

import com.valtedor.ble.cmd.SrvoCmd
import com.pelnelio.sole_v2.manager.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Sends the chosen volume level, then asks the device for its current volume
internal class DeviceInfoSrvoFragmentOnClickOnClickClosure3x1x1(
    private val fragment: DeviceInfoSrvoFragment,
    private val pos: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.activity.showLoadDialog()
        // Neither the dialog nor this flag is reset within this block.
        fragment.isSendVolumeing = true
        // If bleService or srvoDeviceManager is null, both calls are skipped, leaving the dialog
        // open.
        BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setVolumeLevel(pos))
        // A 100 ms gap between the set command and the volume query.
        delay(100)
        BleManager.getInstance().bleService?.srvoDeviceManager?.volumeInfo()
    }
}
