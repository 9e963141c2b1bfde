/*
 * Suspend block that moves a program to its next exercise and starts it. It pauses the motor,
 * resets device reps, and applies the exercise's training mode, eccentric percent and weight. Then
 * it starts the motor, clears the break flag, zeroes the manager's rep count and sets the
 * countdown. Device commands are spaced by 100 ms delays. Unlike the break-resume block,
 * exerciseData is non-null here, so the settings are always applied. The last step stores a
 * workout record item in the Room database.
 */
package com.pelnelio.sole_v2.manager

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.manager.SrvoDeviceManager
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

//程式下一個動作到開始訓練
internal class SrvoWorkoutManagerProgramNextToWorkClosure(
    private val srvoDeviceManager: SrvoDeviceManager?,
    private val manager: SrvoWorkoutManager,
    private val exerciseData: SrvoProgramData.Segment.Exercise
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //馬達狀態為暫停
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.PAUSE))
        delay(100)
        // 重置次數
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.repsReset())
        delay(100)
        // 訓練模式和離心值
        val trainingModeType = manager.getProgramNowSegmentAndExerciseTrainingMode(exerciseData)
        manager.setTrainingModeAndSendCmd(trainingModeType)
        // 當為離心模式時離心百分比
        if (trainingModeType == SrvoTrainingModeType.ECCENTRIC_MODE) {
            delay(100)
            // A null eccentric percent defaults to 70.
            val progressPercent = exerciseData.centripetalCentrifugalForcePercent ?: 70
            manager.setEccentricModeValueAndSendCmd(progressPercent)
        }
        delay(100)
        // 阻力
        val weightKg = manager.programNowSegmentAndExerciseWeightKg
        // A true unit type selects pounds. A null weight becomes 4.0 before the lb filter or 1.5
        // before the kg filter, and the filtered value is sent as both weights.
        if (Global.getUnitType()) {// lb
            val weightLb = UnitConversion.getSrvoFilterWeightLb(weightKg ?: 4.0)
            manager.setWeightAndSendCmd(weightLb.toFloat(), weightLb.toFloat())
        } else{// kg
            val weightKg = UnitConversion.getSrvoFilterWeightKg(weightKg ?: 1.5)
            manager.setWeightAndSendCmd(weightKg.toFloat(), weightKg.toFloat())
        }
        delay(100)
        //播放
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START))
        delay(100)
        manager.isBreak = false
        // 重置次數
        manager.reps = 0
        // 程式零件時間變數
        var time = -1
        if (manager.isProgramNowSegmentAndExerciseTimeMode(exerciseData)) {
            val programExerciseSetValueUnit = manager.getProgramNowSegmentAndExerciseSetValueUnit(exerciseData)
            val programExerciseSetValue = manager.getProgramNowSegmentAndExerciseSetValue(exerciseData)
            when (programExerciseSetValueUnit) {
                SrvoProgramExerciseSetValueUnit.SECONDS -> {
                    time = programExerciseSetValue
                }

                SrvoProgramExerciseSetValueUnit.REPS -> {
                    time = -1
                }
            }
        }
        manager.programExerciseTimeSec = time
        // 儲存訓練回合資料
        val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
        val workoutId = manager.workoutId
        // A record is written only when both the member's guseruuid and the manager's workoutId
        // are non-null and non-empty; otherwise nothing is stored.
        if (guseruuid != null && guseruuid.isNotEmpty() && workoutId != null && workoutId.isNotEmpty()) {
            // Each record gets a fresh random UUID as its id.
            val id = UUID.randomUUID().toString()
            // Captures the current set index, unit type and workout time at the moment the
            // exercise starts, with record type R, rest type N and a final value of 0.
            val srvoWorkoutRecordItemTbData = SrvoWorkoutRecordItemTbData(
                guseruuid, workoutId, id, manager.setIndex, manager.unitsType,
                SrvoWorkoutRecordItemTbData.RecordType.R, manager.workoutTimeSec,
                SrvoWorkoutRecordItemTbData.RestType.N, 0
            )
            // An insert failure is logged with Timber and not rethrown, so the block still
            // completes normally.
            try {
                manager.myApplication.srvoRoomDatabase.workoutRecordItemTbDataDao()
                    .insert(srvoWorkoutRecordItemTbData)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
