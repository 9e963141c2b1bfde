/*
 * Returns the device to a baseline state. It stops the motor, sets and then queries the unit, sets
 * standard mode, resets reps, sets the default resistance and queries the device state, with 100
 * ms between steps. The device manager is looked up again for each command, so a missing service
 * skips only that command. Mode and weight go through the manager's methods.
 */
package com.pelnelio.sole_v2.manager

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SrvoWorkoutManagerResetClosure(
    private val unitsType: SrvoUnitsType,
    private val manager: SrvoWorkoutManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(manager) {
            //停止运动设备
            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.STOP)); //Stop
            delay(100)

            //设置设备单位
            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setUnit(unitsType))
            delay(100)

            //获取设备单位
            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.getUnit())
            delay(100)

            //重置训练模式
            setTrainingModeAndSendCmd(SrvoTrainingModeType.STANDARD_MODE)
            delay(100)

            //重置圈数
            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.repsReset())
            delay(100)

            //重置阻力
            when (unitsType) {
                SrvoUnitsType.IMPERIAL -> setWeightAndSendCmd(4.0f,4.0f) //设置阻力
                SrvoUnitsType.METRIC -> setWeightAndSendCmd(1.5f,1.5f) //设置阻力
                else -> {  }
            }
            delay(100)

            //获取设备状态
            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.getDeviceState())
        }
    }
}
