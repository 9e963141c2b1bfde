/*
 * Pauses the motor and then resets the rep count on the device held by BleManager's service.
 * Nothing is sent if the service or device manager is missing, or if the device is not connected.
 */
package com.pelnelio.sole_v2.manager

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.SrvoMotorStateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SrvoWorkoutManagerProgramWorkToBreakClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val srvoDeviceManager = BleManager.getInstance().bleService?.srvoDeviceManager ?: return
        if (!srvoDeviceManager.isConnected()) {
            return
        }

        //停止跑带
        srvoDeviceManager.sendCmdToCommunication(
            SrvoCmd.setMotorState(
                SrvoMotorStateType.PAUSE
            )
        ) //Pause
        // This 300 ms gap is longer than the 100 ms spacing used by the other closures.
        delay(300)

        //重置圈数
        srvoDeviceManager.sendCmdToCommunication(SrvoCmd.repsReset())
    }
}
