/*
 * Prepares the fitness device for one program exercise, then records that exercise's start. The
 * steps run in order: pause the motor, reset reps, set the training mode, set the weight, start
 * the motor, set up the manager's timing state, and insert a record row. Device commands are sent
 * only when srvoDeviceManager is non-null. The mode and weight steps go through the manager's own
 * methods. All unqualified state, such as isBreak, reps, workoutId and setIndex, belongs to the
 * given manager.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber
import java.util.UUID

internal class SrvoWorkoutManagerProgramPreviousToWorkClosure(
    private val srvoDeviceManager: SrvoDeviceManager?,
    private val manager: SrvoWorkoutManager,
    private val exerciseData: SrvoProgramData.Segment.Exercise
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Inside this block, unqualified reads and writes resolve to manager members, so this
        // closure changes the manager's shared workout state.
        with(manager) {

            //停止跑带
            srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.PAUSE)) //Pause
            // Each device command is followed by a 100 ms pause before the next one is sent.
            delay(100)

            //重置圈数
            srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.repsReset())
            delay(100)

            //设置训练模式
            val programNowSegmentAndExerciseTrainingMode = getProgramNowSegmentAndExerciseTrainingMode(exerciseData)
            setTrainingModeAndSendCmd(programNowSegmentAndExerciseTrainingMode)
            // Only eccentric mode sends the extra percent value. It falls back to 70 when the
            // exercise has none.
            if (programNowSegmentAndExerciseTrainingMode == SrvoTrainingModeType.ECCENTRIC_MODE) {
                delay(100)
                setEccentricModeValueAndSendCmd(exerciseData.centripetalCentrifugalForcePercent?: 70)
            }
            delay(100)

            //设置阻力
            val programNowSegmentAndExerciseWeightKg = programNowSegmentAndExerciseWeightKg
            // A true unit type takes the pound path and falls back to 4.0 when the weight is null.
            // The other path falls back to 1.5. These match the imperial and metric defaults in
            // the reset closure. The same filtered value is passed as both weight arguments.
            if (Global.getUnitType()) {
                val filterWeightLb =
                    UnitConversion.getSrvoFilterWeightLb(programNowSegmentAndExerciseWeightKg ?: 4.0)
                        .toFloat()
                setWeightAndSendCmd(filterWeightLb,filterWeightLb)
            } else {
                val filterWeightKg =
                    UnitConversion.getSrvoFilterWeightKg(programNowSegmentAndExerciseWeightKg ?: 1.5).toFloat()
                setWeightAndSendCmd(filterWeightKg,filterWeightKg)
            }
            delay(100)

            //开始跑带
            srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START)) //Start
            delay(100)

            //设置Exercise训练时间 or 训练圈数
            isBreak = false
            reps = 0
            val isTimeMode = isProgramNowSegmentAndExerciseTimeMode(exerciseData)
            // The value stays -1 unless the exercise is in time mode and its unit is SECONDS. For
            // example, a 30-second exercise gives programExerciseTimeSec = 30. Time mode with
            // REPS, or any non-time mode, gives -1.
            var exerciseTime = -1
            if (isTimeMode) {
                //计时模式
                val tempValueUnit = getProgramNowSegmentAndExerciseSetValueUnit(exerciseData)
                val tempValue = getProgramNowSegmentAndExerciseSetValue(exerciseData)
                when(tempValueUnit) {
                    SrvoProgramExerciseSetValueUnit.SECONDS -> {
                        exerciseTime = tempValue
                    }
                    SrvoProgramExerciseSetValueUnit.REPS -> {
                    }
                }
            }
            programExerciseTimeSec = exerciseTime

            //create record
            val userId = Global.getMemberData()?.sys_response_data?.guseruuid
            val recordWorkoutId = workoutId
            // The record is written only when both the user id and the workout id are non-null and
            // non-empty. Otherwise this step is skipped without logging.
            if (userId?.isNotEmpty() == true && recordWorkoutId?.isNotEmpty() == true) {
                // A new random UUID is made on every call, so each run inserts a separate row.
                val recordUUID = UUID.randomUUID().toString()
                // setIndex, unitsType and workoutTimeSec are the manager's values at this moment.
                // The row is tagged as type R with rest type N and zero rest time.
                val srvoWorkoutRecordItemTbData = SrvoWorkoutRecordItemTbData(
                    userId = userId,
                    workoutId = recordWorkoutId,
                    recordItemId = recordUUID,
                    setIndex = setIndex,
                    unitsType = unitsType,
                    recordType = SrvoWorkoutRecordItemTbData.RecordType.R,
                    workoutTimeSec = workoutTimeSec,
                    restType = SrvoWorkoutRecordItemTbData.RestType.N,
                    restTime = 0L
                )
                // An insert failure is only logged, so the closure still finishes normally.
                try {
                    myApplication.srvoRoomDatabase.workoutRecordItemTbDataDao().insert(srvoWorkoutRecordItemTbData)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
