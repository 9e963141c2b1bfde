/*
 * Suspend block that resumes a program from its break. It resets the device rep count and, when
 * exercise data exists, reapplies the exercise's training mode, eccentric percent and weight. It
 * then starts the motor, clears the break flag and sets the exercise countdown. Each device
 * command is followed by a 100 ms delay, so sends stay spaced apart. With null exerciseData the
 * settings step is skipped, and only the reset, the start and the timer update run.
 */
package com.pelnelio.sole_v2.manager

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.manager.SrvoDeviceManager
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//程式暫停到開始訓練
internal class SrvoWorkoutManagerProgramBreakToWorkClosure(
    private val srvoDeviceManager: SrvoDeviceManager?,
    private val exerciseData: SrvoProgramData.Segment.Exercise?,
    private val manager: SrvoWorkoutManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
// 重置次數
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.repsReset())
        delay(100)
        if (exerciseData != null) {
            val trainingModeType = manager.getProgramNowSegmentAndExerciseTrainingMode(exerciseData)
            // 設定單側訓練
            manager.isPerSide = exerciseData.weightSideType == SrvoProgramWeightSideType.PER_SIDE
            // 訓練模式和離心值
            manager.setTrainingModeAndSendCmd(trainingModeType)
            // 當為離心模式時離心百分比
            if (trainingModeType == SrvoTrainingModeType.ECCENTRIC_MODE) {
                delay(100)
                // A missing eccentric percent falls back to 70.
                val eccentricPercent = exerciseData.centripetalCentrifugalForcePercent ?: 70
                manager.setEccentricModeValueAndSendCmd(eccentricPercent)
            }
            delay(100)
            val weightKg = manager.programNowSegmentAndExerciseWeightKg
            // A true unit type is the lb branch. A null weight becomes 4.0 before the lb filter
            // and 1.5 before the kg filter, and the same filtered value is sent as both weights.
            if (Global.getUnitType()) {// lb
                val weightLb = UnitConversion.getSrvoFilterWeightLb(weightKg ?: 4.0)
                manager.setWeightAndSendCmd(weightLb.toFloat(), weightLb.toFloat())
            } else{// kg
                val weightKg = UnitConversion.getSrvoFilterWeightKg(weightKg ?: 1.5)
                manager.setWeightAndSendCmd(weightKg.toFloat(), weightKg.toFloat())
            }
            delay(100)
        }
        //播放
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START))
        delay(100)
        // isBreak is cleared only after the START command and its delay have run.
        manager.isBreak = false
        // -1 means no countdown. It changes only when the exercise is in time mode with a SECONDS
        // unit: a set value of 30, for example, gives 30. The REPS unit keeps -1.
        var time = -1
        if (manager.isProgramNowSegmentAndExerciseTimeMode(exerciseData)) {
            val programExerciseSetValueUnit = manager.getProgramNowSegmentAndExerciseSetValueUnit(exerciseData)
            val programExerciseSetValue = manager.getProgramNowSegmentAndExerciseSetValue(exerciseData)
            when (programExerciseSetValueUnit) {
                SrvoProgramExerciseSetValueUnit.SECONDS -> time = programExerciseSetValue
                SrvoProgramExerciseSetValueUnit.REPS -> {
                    time = -1
                }
            }
        }
        // 程式零件時間變數
        manager.programExerciseTimeSec = time
    }
}
