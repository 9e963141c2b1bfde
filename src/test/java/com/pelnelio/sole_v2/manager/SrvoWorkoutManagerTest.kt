/*
 * Exercises SrvoWorkoutManager, taken from MyApplication, in three scenarios. The first runs a
 * program through its exercises, rounds and segments, with rests written to the SRVO Room
 * database. The second records reps in free style once per set and side, with the right weight.
 * The third sends weight, mode and unit commands to an SRVO device over BleManager. Member data
 * for user U1 is set before each test, because tapToStart needs a member and records are queried
 * under that user. reset runs the manager's work on a Dispatchers.IO scope, so the tests poll with
 * waitFor and idle the main looper meanwhile so that BLE traffic can flow.
 */
package com.pelnelio.sole_v2.manager

import android.os.Looper
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.SrvoProgramData.Segment
import com.pelnelio.sole_v2.data.SrvoProgramData.Segment.Exercise
import com.pelnelio.sole_v2.data.json.MemberData
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RecordType
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RestType
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.SideType
import com.pelnelio.sole_v2.type.MachineType
import com.pelnelio.sole_v2.type.SrvoProgramBreakType
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.dataSrvo.SrvoTrainingData
import com.valtedor.ble.dataSrvo.SrvoTrainingModeData
import com.valtedor.ble.dataSrvo.SrvoWeightSyncData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import com.valtedor.ble.type.TrainingStatusType
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ble.StandInBleDevices

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SrvoWorkoutManagerTest {
    private lateinit var app: MyApplication
    private lateinit var manager: SrvoWorkoutManager

    @Before
    fun setUp() {
        BleManager.getInstance().destroy()   // a new process: an earlier test's BLE singleton lets its service go
        app = RuntimeEnvironment.getApplication() as MyApplication
        manager = app.srvoWorkoutManager
        // The response carries code "1", guseruuid "U1" and unit_type "0". Every records and
        // workout query below uses "U1".
        Global.setMemberData(MemberData.objectFromData("""{"sys_response_message":{"code":"1"},"sys_response_data":{"guseruuid":"U1","unit_type":"0"}}"""))
    }

    /** Waits for the manager's background steps, letting the main looper (BLE) run meanwhile. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 20 s. Each pass advances the main looper by 200 ms and sleeps 20 ms of
        // real time, and the assertion fails with "timed out" once the deadline passes.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    /**
     * Reads only the rows of the current workout, ordered by creation time. workoutId!! throws if
     * no workout has been started.
     */
    private fun records(): List<SrvoWorkoutRecordItemTbData> =
        app.srvoRoomDatabase.workoutRecordItemTbDataDao().getAllSortCreateDateTime("U1", manager.workoutId!!)

    /**
     * tensionTime 1.5 is stored as 2 in the record, which the free-style test checks on the first
     * row.
     */
    private fun training(reps: Int, motorType: SrvoMotorType) = SrvoTrainingData().apply {
        this.reps = reps
        this.motorType = motorType
        averagePower = 50f
        tensionTime = 1.5f
    }

    /**
     * Rest rows are the records of type R. Their restType tells the kind of rest apart: N or L in
     * a program, S in free style.
     */
    private fun rests() = records().filter { it.recordType == RecordType.R }

    /** Repeats the step until the program moves (a step is ignored while the previous one still runs). */
    private fun moveOn(step: () -> Unit) {
        // The position is the segment, round and exercise indexes plus the status. A change in any
        // one counts as moving on.
        fun position() = listOf(manager.programSegmentIndex, manager.programRoundIndex, manager.programExerciseIndex, manager.workoutStatusType)
        val before = position()
        waitFor {
            // Calls the step only while the position is unchanged, so a step that has already
            // taken effect is not repeated.
            if (position() == before) step()
            position() != before
        }
    }

    @Test
    fun programGoesThroughExercisesRoundsAndSegmentsWithRestsThenEnds() {
        // Every exercise uses training mode 2 and a weight of 10. The test shows B, with unit 1
        // and value 30, becoming a 30-second countdown.
        fun exercise(id: String, value: Int, unit: Int) = Exercise(exerciseId = id, exerciseName = id, setValue = value, setValueUnit = unit, trainingMode = 2, weight = 10.0)
        manager.workoutType = SrvoWorkoutType.PROGRAM
        // Segment 1 holds A and B over 2 rounds, and segment 2 holds C once. A sets rest time of 0
        // means no break between exercises, while the segment rest time of 20 produces the break
        // before C.
        manager.programData = SrvoProgramData(
            programId = "P1", programName = "Program", setsRestTime = 0, segmentRestTime = 20,
            segmentList = listOf(Segment(listOf(exercise("A", 10, 3), exercise("B", 30, 1)), rounds = 2), Segment(listOf(exercise("C", 8, 3)), rounds = 1))
        )
        manager.reset(SrvoUnitsType.METRIC, CoroutineScope(Dispatchers.IO))
        // Waits for reset to apply its 1.5 starting weight before the workout starts.
        waitFor { manager.weightLeft == 1.5f }
        assertTrue(manager.tapToStart())
        // tapToStart writes exactly one workout row for U1.
        assertEquals(1, app.srvoRoomDatabase.workoutTbDataDao().getAllSortCreateDateTime("U1").size)
        // The first exercise's settings reach the manager: mode 2 shows up as ECCENTRIC_MODE,
        // together with weight 10.
        waitFor { manager.trainingModeType == SrvoTrainingModeType.ECCENTRIC_MODE && manager.weightLeft == 10f }
        assertTrue(manager.checkProgramNowExerciseRepsModeCompletion(reps = 3))

        moveOn { manager.checkProgramToNextExercise() }            // A -> B, no rest between sets
        assertFalse(manager.isBreak)
        // Even without a break, each move to the next exercise writes a rest row, which becomes of
        // type N further down.
        waitFor { rests().size == 1 }
        assertEquals(30, manager.programExerciseTimeSec)            // B counts down its seconds
        assertFalse(manager.checkProgramNowExerciseRepsModeCompletion(reps = 3))
        // Zeroing B's countdown ends it, and since A and B were the last exercises of round 0,
        // round 1 starts again on A.
        moveOn { manager.programExerciseTimeSec = 0 }               // countdown done: the second round starts on A
        assertEquals(listOf(1, 0), listOf(manager.programRoundIndex, manager.programExerciseIndex))
        waitFor { rests().size == 2 }
        moveOn { manager.checkProgramToNextExercise() }            // A -> B
        waitFor { rests().size == 3 }
        moveOn { manager.checkProgramToNextExercise() }            // last round done: rest between segments
        assertTrue(manager.isBreak)
        assertEquals(SrvoProgramBreakType.SEGMENT to 20, manager.programBreakType to manager.programBreakTimeSec)
        // breakTimeSec is set again on every pass until the manager ends the segment break.
        waitFor {
            manager.breakTimeSec = 20                               // rest time over: back to work on C
            !manager.isBreak
        }
        waitFor { rests().size == 4 }                               // the rest is recorded as the break ends
        assertEquals("C", manager.programNowSegmentExerciseData?.exerciseId)
        // Sets are counted across the whole program: A, B, A, B, then C is the 5th set.
        assertEquals(5, manager.setIndex)
        // The three moves between exercises give N rests, and the break between segments gives L.
        assertEquals(listOf(RestType.N, RestType.N, RestType.N, RestType.L), rests().map { it.restType })
        assertEquals(20L, rests().last().restTime)

        moveOn { manager.checkProgramToNextExercise() }            // C was the last one
        // Moving on from the last exercise of the last segment stops the workout.
        assertEquals(SrvoWorkoutStatusType.STOP, manager.workoutStatusType)
    }

    @Test
    fun repsAreRecordedOncePerSetAndSideWithTheirWeightAndRestsStartNewSets() {
        manager.workoutType = SrvoWorkoutType.FREE_STYLE
        manager.reset(SrvoUnitsType.METRIC, CoroutineScope(Dispatchers.IO))
        waitFor { manager.weightLeft == 1.5f }
        val member = Global.getMemberData()
        Global.setMemberData(null)
        // With no member set, tapToStart refuses to begin, so no workout row exists for this
        // attempt.
        assertFalse(manager.tapToStart())                          // nobody logged in: no workout
        Global.setMemberData(member)
        assertTrue(manager.tapToStart())
        // Left is set to 10 and right to 12.
        manager.setWeight(10f, 12f)

        manager.addRecordItem(training(1, SrvoMotorType.LEFT))
        manager.addRecordItem(training(1, SrvoMotorType.LEFT))   // the same rep again: kept once
        manager.addRecordItem(training(1, SrvoMotorType.RIGHT))
        manager.addRecordItem(training(2, SrvoMotorType.ALL))
        // A left rep takes the left weight and a right rep the right weight, while ALL takes their
        // sum: 10 + 12 = 22. The repeated left rep 1 adds no row, which leaves three.
        assertEquals(listOf(10f, 12f, 22f), records().map { it.weight })
        assertEquals(listOf(SideType.LEFT, SideType.RIGHT, null), records().map { it.side })
        assertEquals(2, records()[0].tensionTime)

        // Reps reported while isBreak is true add no row.
        manager.isBreak = true
        manager.addRecordItem(training(3, SrvoMotorType.ALL))    // reps during a rest are not counted
        manager.breakTimeSec = 45
        // Ending the break writes an S rest of 45 s, starts set 2 and resets the reps to 0.
        manager.isBreak = false
        val rest = records().last()
        assertEquals(RecordType.R to RestType.S, rest.recordType to rest.restType)
        assertEquals(45L, rest.restTime)
        assertEquals(2 to 0, manager.setIndex to manager.reps)

        manager.trainingModeType = SrvoTrainingModeType.ISOKINETIC_MODE
        manager.addRecordItem(training(1, SrvoMotorType.ALL))     // isokinetic: no weight
        // In isokinetic mode the record has no weight but still belongs to set 2.
        assertNull(records().last().weight)
        assertEquals(2, records().last().setIndex)

        // Deleting the workout removes both its record rows and the workout row itself.
        manager.removeWorkoutData("U1", manager.workoutId!!)
        assertTrue(records().isEmpty())
        assertTrue(app.srvoRoomDatabase.workoutTbDataDao().getAllSortCreateDateTime("U1").isEmpty())
    }

    @Test
    fun weightModeAndUnitCommandsReachTheSrvoAsItUnderstandsThem() {
        // The SRVO device is switched on, then found by scanning and connected through BleManager.
        val srvo = StandInBleDevices.switchOn(app, "srvo")["srvo"]!!
        val bleManager = BleManager.getInstance().apply { setMyApplication(app); bindService() }
        val recorder = Recorder()
        bleManager.addBluetoothCallbackListener(recorder)
        bleManager.startScan()
        waitFor { recorder.found != null }
        bleManager.connect(recorder.found!!.device, MachineType.SRVO, recorder.found)
        // Weight and mode are checked only from the SRVO's own sync replies, gathered by the
        // Recorder.
        waitFor { srvo.isConnected && recorder.ready }   // notifications on: the SRVO's replies reach the app

        manager.reset(SrvoUnitsType.METRIC, CoroutineScope(Dispatchers.IO))   // metric, standard mode, 1.5 kg
        waitFor { recorder.weights.lastOrNull() == 1.5f }
        manager.setWeightAndSendCmd(20.5f, 20.5f)                              // sent as kg x 10
        waitFor { recorder.weights.last() == 20.5f }
        manager.setTrainingModeAndSendCmd(SrvoTrainingModeType.ECCENTRIC_MODE)
        waitFor { recorder.modes.lastOrNull() == SrvoTrainingModeType.ECCENTRIC_MODE }

        manager.reset(SrvoUnitsType.IMPERIAL, CoroutineScope(Dispatchers.IO))  // pounds are sent as they are
        // After the switch to imperial, the SRVO reports 4 and standard mode, and the manager
        // keeps the new unit.
        waitFor { recorder.weights.last() == 4f && recorder.modes.last() == SrvoTrainingModeType.STANDARD_MODE }
        assertEquals(SrvoUnitsType.IMPERIAL, manager.unitsType)
    }

    /**
     * Keeps the last SRVO scan result, whether the device is ready, and the left weights and
     * training modes the SRVO reports back.
     */
    private class Recorder : BluetoothCallbackListener {
        var found: ScanResult? = null
        var ready = false
        val weights = mutableListOf<Float>()
        val modes = mutableListOf<SrvoTrainingModeType>()

        override fun onScanResult(callbackType: Int, scanResult: ScanResult) {
            // Any other machine type seen while scanning is ignored.
            if (BleManager.getMachineType(scanResult) == MachineType.SRVO) found = scanResult
        }

        override fun onReceiveSrvoData(srvoDataJsonStr: String?, className: String?) {
            when (className) {
                // Picks the data class by the name sent with the JSON. Replies without a left
                // weight or a mode are skipped, so nulls never enter the lists.
                SrvoWeightSyncData::class.java.name -> Gson().fromJson(srvoDataJsonStr, SrvoWeightSyncData::class.java).weightLeft?.let { weights.add(it) }
                SrvoTrainingModeData::class.java.name -> Gson().fromJson(srvoDataJsonStr, SrvoTrainingModeData::class.java).trainingModeType?.let { modes.add(it) }
            }
        }

        override fun onScan() {}
        override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType?, macAddress: String?) {}
        override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType?, macAddress: String?) {}
        override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType?, macAddress: String?) {}
        override fun onSrvoDeviceReady(macAddress: String?) { ready = true }
        override fun onReceiveFtmsData(ftmsDataJsonStr: String?, className: String?) {}
        override fun onReceiveFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType?) {}
        override fun onReceiveTrainingStatus(trainingStatusType: TrainingStatusType?) {}
        override fun onReceiveFitnessMachineControlPoint(fitnessMachineControlPointResponseData: FitnessMachineControlPointResponseData?) {}
        override fun onReceiveHrData(hrDataJsonStr: String?) {}
    }
}
