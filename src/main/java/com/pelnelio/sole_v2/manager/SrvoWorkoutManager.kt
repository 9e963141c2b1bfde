/*
 * Keeps the live state of one SRVO workout (weights, training mode, reps, set number, timers and
 * program position) and reports each change to the registered listeners from the property setters.
 * Commands go to a device manager looked up from the BLE service on every access, so sends are
 * dropped while none exists. A session runs reset, then tapToStart, which writes the workout row
 * to Room. After that, addRecordItem, ended rests and program warm-ups append record items stamped
 * with the current setIndex. Program moves run as coroutines guarded by programJob, and finish
 * stops the motor and uploads stored workouts, deleting those that hold only R items or none.
 */
package com.pelnelio.sole_v2.manager

import android.speech.tts.TextToSpeech
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingUploadExercisesApiData
import com.pelnelio.sole_v2.data.videoClass.VideoClassesDetailData
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RecordType
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RestType
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.SideType
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbData
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramBreakType
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import com.pelnelio.sole_v2.type.SrvoProgramProcessStatusType
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.dataSrvo.SrvoTrainingData
import com.valtedor.ble.manager.BleDataManager
import com.valtedor.ble.manager.SrvoDeviceManager
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * SRVO 訓練狀態：重量、模式、次數、組數、休息、計時與課程（Program）進度，
 * 指令經 SrvoCmd 送至裝置，訓練紀錄存於 Room，結束後上傳。
 */
class SrvoWorkoutManager(val myApplication: MyApplication) {

    /**
     * Each callback runs synchronously inside the setter or method that made the change, on the
     * caller's thread. onWorkoutStatusTypeChange and onRepsChange also pass isDiff, so a listener
     * can ignore a repeated assignment of the same value.
     */
    interface Listener {
        fun onWeightLeft(weightLeft: Float)
        fun onWeightRight(weightRight: Float)
        fun onTrainingMode(trainingModeType: SrvoTrainingModeType)
        fun onProgramExerciseIndexChange(programExerciseIndex: Int)
        fun onProgramSegmentIndexChange(programSegmentIndex: Int)
        fun onProgramExerciseTimeSec(programExerciseTimeSec: Int)
        fun onSetIndex(setIndex: Int)
        fun onWorkoutTimeSec(workoutTimeSec: Long)
        fun onBreakChange(isBreak: Boolean)
        fun onBreakTimeSec(breakTimeSec: Long)
        fun onWorkoutStatusTypeChange(workoutStatusType: SrvoWorkoutStatusType, isDiff: Boolean)
        fun onRepsChange(reps: Int, isDiff: Boolean)
    }

    /**
     * The list is replaced as a whole, never mutated in place, and the synchronized getter and
     * setter make the swap atomic. notify iterates the one snapshot it read, so a listener added
     * during a dispatch is first called on the next change.
     */
    var listenerList: List<Listener> = listOf()
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }

    /**
     * Calls the block on each listener in list order. An exception from one listener skips the
     * rest and propagates to the setter's caller.
     */
    private fun notify(block: Listener.() -> Unit) = listenerList.forEach { it.block() }

    /**
     * The SupervisorJob keeps one failed child, such as an upload, from cancelling the scope and
     * its other coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the latest program transition. While it is active, launchProgram and both move checks
     * ignore new requests, and reset cancels it.
     */
    private var programJob: Job? = null
    /**
     * Read fresh on each access, so it is null whenever the service or its device manager is
     * absent, and each ?.sendCmdToCommunication is then skipped.
     */
    private val srvoDeviceManager: SrvoDeviceManager?
        get() = BleManager.getInstance().bleService?.srvoDeviceManager
    /**
     * An empty id counts as absent. Without an id, tapToStart fails, and records, saved
     * preferences and uploads are skipped.
     */
    private val userId: String?
        get() = Global.getMemberData()?.sys_response_data?.guseruuid?.takeIf { it.isNotEmpty() }

    //region 訓練種類與內容
    var workoutType: SrvoWorkoutType = SrvoWorkoutType.FREE_STYLE
    val isProgramWorkout: Boolean get() = workoutType == SrvoWorkoutType.PROGRAM
    val isVideoClassesWorkout: Boolean get() = workoutType == SrvoWorkoutType.VIDEO_CLASSES

    /** 由課程頁開啟的影音課程（串流影片 + 背景音樂，可不連 SRVO） */
    val isClassesPageVideoClasses: Boolean
        get() = isVideoClassesWorkout && !videoClassesData?.videoId.isNullOrEmpty() && videoClassesData?.streamVideoUrl.isNullOrEmpty()

    var videoClassesData: VideoClassesDetailData? = null
    var programData: SrvoProgramData? = null
    var exercisesData: SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData? = null
    var oldExercisesDataList: List<SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData> = listOf()
    var exercisesDataChange: Boolean = false
    /**
     * Set by tapToStart only after the workout row is stored, and cleared by reset. While it is
     * null no record item is written, and the upload loop compares against it to skip the running
     * workout.
     */
    var workoutId: String? = null
    //endregion

    //region 訓練狀態
    var unitsType: SrvoUnitsType = SrvoUnitsType.METRIC
        /**
         * Changed only by reset. It is stamped on each record item and tags the weight command
         * sent by setWeightAndSendCmd.
         */
        private set

    var workoutStatusType: SrvoWorkoutStatusType = SrvoWorkoutStatusType.UNDEFINED
        set(value) {
            // For example, when the program END branch sets STOP and finish then sets STOP again,
            // the second notification carries isDiff false.
            val isDiff = field != value
            field = value
            notify { onWorkoutStatusTypeChange(value, isDiff) }
        }

    /** 休息開始時歸零休息秒數；休息結束時記錄休息並開始新的一組 */
    var isBreak: Boolean = false
        set(value) {
            val old = field
            field = value
            if (value && !old) breakTimeSec = 0
            if (!value && old) {
                // A rest that follows a SEGMENT break in a program is tagged L. Rests between
                // program exercises and all non-program rests are tagged S.
                val restType = if (isProgramWorkout && programBreakType == SrvoProgramBreakType.SEGMENT) RestType.L else RestType.S
                // The rest record is written before reps and setIndex change. In non-program
                // workouts it therefore keeps the number of the set it followed. Programs have
                // already advanced setIndex before the break began.
                insertRecordItem(RecordType.R) { this.restType = restType; restTime = breakTimeSec }
                reps = 0
                // Programs advance setIndex in their move methods, so only non-program workouts
                // count a new set when a rest ends; reps restart at 0 in both cases.
                if (!isProgramWorkout) setIndex++
            }
            // Listeners are told even when the value did not change, for example when reset clears
            // a flag that was already false.
            notify { onBreakChange(value) }
        }

    var isPerSide: Boolean = true

    var weightLeft: Float = 0f
        private set
    var weightRight: Float = 0f
        private set

    /**
     * Assigning this only updates state and listeners; the device is told through
     * setTrainingModeAndSendCmd.
     */
    var trainingModeType: SrvoTrainingModeType = SrvoTrainingModeType.STANDARD_MODE
        set(value) {
            field = value
            notify { onTrainingMode(value) }
        }

    /** 離心模式的離心力百分比（每位使用者記住上次的設定） */
    var eccentricModeValue: Int = 70
        /**
         * Persisted per user by setEccentricModeValueAndSendCmd and reloaded by reset, so a value
         * set without a user id lasts only until the next reset.
         */
        private set
    var isokineticValue: Int = 0

    var reps: Int = 0
        set(value) {
            val isDiff = field != value
            field = value
            notify { onRepsChange(value, isDiff) }
        }

    /**
     * Starts at 1 and only grows during a workout: once per ended non-program rest, and once per
     * program move in either direction. Record items carry it, and addRecordItem removes duplicate
     * reps per set and side with it.
     */
    var setIndex: Int = 1
        private set(value) {
            field = value
            notify { onSetIndex(value) }
        }

    /**
     * Stamped on each record item. The uploaded total workout time is the largest stamped value,
     * so time after the last record is not counted.
     */
    var workoutTimeSec: Long = 0L
        set(value) {
            field = value
            notify { onWorkoutTimeSec(value) }
        }

    /** 課程休息到時即回到訓練 */
    var breakTimeSec: Long = 0L
        set(value) {
            field = value
            notify { onBreakTimeSec(value) }
            // For example, with programBreakTimeSec 30, reaching 30 during a program break calls
            // programBreakToWork. Later ticks are ignored by launchProgram while that transition
            // runs, and a break length of 0 never triggers this.
            if (isProgramWorkout && isBreak && programBreakTimeSec > 0 && value >= programBreakTimeSec) programBreakToWork()
        }

    /** 課程計時動作的剩餘秒數（-1 表示以次數計）；倒數到 0 即進入下一個動作 */
    var programExerciseTimeSec: Int = -1
        set(value) {
            field = value
            notify { onProgramExerciseTimeSec(value) }
            // reset and every program move assign -1, so only a countdown landing exactly on 0
            // while RUN and not on a break advances the program.
            if (value == 0 && isProgramWorkout && !isBreak && workoutStatusType == SrvoWorkoutStatusType.RUN) checkProgramToNextExercise()
        }
    //endregion

    //region 課程（Program）進度
    var programSegmentIndex: Int = 0
        private set(value) {
            field = value
            notify { onProgramSegmentIndexChange(value) }
        }
    var programExerciseIndex: Int = 0
        private set(value) {
            field = value
            notify { onProgramExerciseIndexChange(value) }
        }
    /**
     * This is the zero-based round within the current segment. A segment whose rounds value is
     * null is run as one round.
     */
    var programRoundIndex: Int = 0
        private set
    /**
     * Set only by checkProgramToNextExercise. It decides the rest type written when the break
     * ends.
     */
    var programBreakType: SrvoProgramBreakType = SrvoProgramBreakType.EXERCISE
        private set
    /**
     * Zero or a null rest time in the program skips the break entirely, and the next exercise
     * starts at once.
     */
    var programBreakTimeSec: Int = 0
        private set

    /**
     * getOrNull turns any out-of-range index or missing list into null instead of throwing.
     * tapToStart refuses to start on null, and the move methods stop before launching.
     */
    val programNowSegmentExerciseData: SrvoProgramData.Segment.Exercise?
        get() = programData?.segmentList?.getOrNull(programSegmentIndex)?.exerciseList?.getOrNull(programExerciseIndex)

    val programNowSegmentAndExerciseWeightKg: Double?
        get() = programNowSegmentExerciseData?.weightConvertToPerSideKg

    fun getProgramNowSegmentAndExerciseTrainingMode(exerciseData: SrvoProgramData.Segment.Exercise?): SrvoTrainingModeType =
        exerciseData?.trainingModeType ?: SrvoTrainingModeType.STANDARD_MODE

    fun getProgramNowSegmentAndExerciseSetValueUnit(exerciseData: SrvoProgramData.Segment.Exercise?): SrvoProgramExerciseSetValueUnit =
        exerciseData?.setValueUnitType ?: SrvoProgramExerciseSetValueUnit.REPS

    /**
     * Without a setValue the default is 60 for SECONDS and 10 for REPS. A null exercise counts as
     * REPS and gives 10.
     */
    fun getProgramNowSegmentAndExerciseSetValue(exerciseData: SrvoProgramData.Segment.Exercise?): Int =
        exerciseData?.setValue ?: when (getProgramNowSegmentAndExerciseSetValueUnit(exerciseData)) {
            SrvoProgramExerciseSetValueUnit.SECONDS -> 60
            SrvoProgramExerciseSetValueUnit.REPS -> 10
        }

    /**
     * Unlike the unit getter, a null exercise is never treated as time mode.
     */
    fun isProgramNowSegmentAndExerciseTimeMode(exerciseData: SrvoProgramData.Segment.Exercise?): Boolean =
        exerciseData != null && getProgramNowSegmentAndExerciseSetValueUnit(exerciseData) == SrvoProgramExerciseSetValueUnit.SECONDS

    /** 目前課程動作是否以次數完成（回傳 true 時由次數決定何時進入下一個動作） */
    fun checkProgramNowExerciseRepsModeCompletion(reps: Int): Boolean {
        // It does not compare reps with the exercise's target value. Any positive count on a REPS
        // exercise outside a break returns true.
        if (!isProgramWorkout || isBreak || reps <= 0) return false
        val exerciseData = programNowSegmentExerciseData ?: return false
        return getProgramNowSegmentAndExerciseSetValueUnit(exerciseData) == SrvoProgramExerciseSetValueUnit.REPS
    }

    /** 目前動作完成：進入休息、直接下一個動作，或結束課程 */
    fun checkProgramToNextExercise() {
        // Returning while a transition is active keeps a second trigger, such as a countdown
        // reaching 0 during a manual skip, from moving the position twice.
        if (!isProgramWorkout || programJob?.isActive == true) return
        val segmentList = programData?.segmentList.orEmpty()
        val segment = segmentList.getOrNull(programSegmentIndex)
        programNowSegmentExerciseData?.takeIf { it.isWarmUp }?.let {
            // Elapsed warm-up seconds are the set value minus the remaining countdown, with -1
            // counted as 0. For example, 60 with 15 left records 45, and a countdown still at -1
            // records the full 60.
            val warmupSec = getProgramNowSegmentAndExerciseSetValue(it) - programExerciseTimeSec.coerceAtLeast(0)
            insertRecordItem(RecordType.W) { warmupTime = warmupSec }
        }
        // The order of checks matters: first another exercise in the list, then another round of
        // the same segment, then the next segment. For example, with 3 exercises and rounds 2,
        // exercise index 2 in round 0 moves to round 1 and exercise 0, while the same index in
        // round 1 moves to the next segment or ends.
        val status = when {
            programExerciseIndex + 1 < segment?.exerciseList.orEmpty().size -> SrvoProgramProcessStatusType.NEXT_EXERCISE
            programRoundIndex + 1 < (segment?.rounds ?: 1) -> SrvoProgramProcessStatusType.NEXT_EXERCISE
            programSegmentIndex + 1 < segmentList.size -> SrvoProgramProcessStatusType.NEXT_SEGMENT
            else -> SrvoProgramProcessStatusType.END
        }
        when (status) {
            SrvoProgramProcessStatusType.NEXT_EXERCISE -> {
                // Repeats the first condition to tell a plain next exercise from a new round,
                // which restarts the list at index 0.
                if (programExerciseIndex + 1 < segment?.exerciseList.orEmpty().size) {
                    programExerciseIndex++
                } else {
                    programRoundIndex++
                    programExerciseIndex = 0
                }
                programBreakType = SrvoProgramBreakType.EXERCISE
                // Exercise-level breaks use the program's setsRestTime, and segment changes below
                // use segmentRestTime. A null value becomes 0 and skips the break.
                programBreakTimeSec = programData?.setsRestTime ?: 0
            }
            SrvoProgramProcessStatusType.NEXT_SEGMENT -> {
                programRoundIndex = 0
                programExerciseIndex = 0
                programSegmentIndex++
                programBreakType = SrvoProgramBreakType.SEGMENT
                programBreakTimeSec = programData?.segmentRestTime ?: 0
            }
            SrvoProgramProcessStatusType.END -> {
                // STOP is set before speaking, which also keeps the programExerciseTimeSec trigger
                // from firing again. The return skips the set increment and any transition.
                workoutStatusType = SrvoWorkoutStatusType.STOP
                speakThenFinish(myApplication.getString(R.string.tts_all_done))
                return
            }
        }
        // setIndex and the -1 countdown change before the break starts, so the rest record written
        // when the break ends already carries the new set number.
        setIndex++
        programExerciseTimeSec = -1
        // When the new position has no exercise data, the indexes have moved but nothing is
        // launched.
        val exerciseData = programNowSegmentExerciseData ?: return
        // Setting isBreak zeroes breakTimeSec before the break coroutine launches. The
        // breakTimeSec setter later calls programBreakToWork once the rest length is reached.
        if (programBreakTimeSec > 0) {
            isBreak = true
            launchProgram(SrvoWorkoutManagerProgramWorkToBreakClosure())
        } else {
            launchProgram(SrvoWorkoutManagerProgramNextToWorkClosure(srvoDeviceManager, this, exerciseData))
        }
    }

    /** 回到上一個課程動作（第一個動作則重新開始） */
    fun checkProgramToPreviousExercise() {
        if (!isProgramWorkout || programJob?.isActive == true) return
        val segmentList = programData?.segmentList.orEmpty()
        when {
            programExerciseIndex > 0 -> programExerciseIndex--
            programRoundIndex > 0 -> {
                // Stepping back across a round boundary lands on the last exercise of the same
                // segment. For example, round 1 and exercise 0 in a 3-exercise list become round 0
                // and exercise 2.
                programRoundIndex--
                programExerciseIndex = segmentList.getOrNull(programSegmentIndex)?.exerciseList.orEmpty().size - 1
            }
            programSegmentIndex > 0 -> {
                programSegmentIndex--
                val segment = segmentList.getOrNull(programSegmentIndex)
                // Stepping into the previous segment lands on its last round and last exercise. An
                // empty exercise list gives index -1, so the lookup returns null and nothing is
                // launched. Backward moves take no rest and write no warm-up record.
                programRoundIndex = (segment?.rounds ?: 1) - 1
                programExerciseIndex = segment?.exerciseList.orEmpty().size - 1
            }
        }
        // setIndex grows even on a backward move, so the repeated exercise starts a fresh set for
        // the duplicate check in addRecordItem.
        setIndex++
        programExerciseTimeSec = -1
        val exerciseData = programNowSegmentExerciseData ?: return
        launchProgram(SrvoWorkoutManagerProgramPreviousToWorkClosure(srvoDeviceManager, this, exerciseData))
    }

    /** 課程休息結束，設定下一個動作並開始 */
    fun programBreakToWork() {
        // Only runs while a program break is in progress. tapToStart launches the same closure
        // directly to start the first exercise.
        if (!isProgramWorkout || !isBreak) return
        launchProgram(SrvoWorkoutManagerProgramBreakToWorkClosure(srvoDeviceManager, programNowSegmentExerciseData, this))
    }

    private fun launchProgram(block: suspend (CoroutineScope) -> Unit) {
        // A request is dropped, not queued, while a transition is running.
        if (programJob?.isActive == true) return
        programJob = scope.launch(block = block)
    }
    //endregion

    //region 指令
    fun setWeight(weightLeft: Float, weightRight: Float) {
        // Changes local state only. Both listeners fire, left first, then right.
        this.weightLeft = weightLeft
        this.weightRight = weightRight
        notify { onWeightLeft(weightLeft) }
        notify { onWeightRight(weightRight) }
    }

    fun setWeightAndSendCmd(weightLeft: Float, weightRight: Float) {
        setWeight(weightLeft, weightRight)
        // The same numbers are sent tagged with unitsType, so they are read in the unit system
        // chosen at reset.
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorPayloadWeight(weightLeft, weightRight, unitsType))
    }

    fun setTrainingModeAndSendCmd(trainingModeType: SrvoTrainingModeType) {
        this.trainingModeType = trainingModeType
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setTrainingMode(trainingModeType))
    }

    fun setEccentricModeValueAndSendCmd(eccentricModeValue: Int) {
        this.eccentricModeValue = eccentricModeValue
        // Saved before the command is sent, so the choice is kept even when no device manager
        // exists.
        userId?.let { SharedPreferencesHelper.saveSrvoEccentricModeValue(myApplication, it, eccentricModeValue) }
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setCentrifugalForceRatio(eccentricModeValue))
    }

    /** 回到訓練前的初始狀態，並將裝置設為停止、指定單位、標準模式與最小阻力 */
    fun reset(unitsType: SrvoUnitsType, scope: CoroutineScope) {
        // Cancelling first keeps a running transition from moving indexes after they are zeroed.
        programJob?.cancel()
        workoutId = null
        this.unitsType = unitsType
        // workoutId is already null here, so ending a break writes no rest record. The reps and
        // setIndex changes that clearing the break causes are overwritten by the lines that
        // follow.
        isBreak = false
        workoutStatusType = SrvoWorkoutStatusType.UNDEFINED
        reps = 0
        setIndex = 1
        workoutTimeSec = 0
        breakTimeSec = 0
        programExerciseTimeSec = -1
        programRoundIndex = 0
        programExerciseIndex = 0
        programSegmentIndex = 0
        programBreakTimeSec = 0
        isPerSide = true
        isokineticValue = 0
        // Falls back to 70 when there is no user id or the stored lookup yields null.
        eccentricModeValue = userId?.let { SharedPreferencesHelper.getSrvoEccentricModeValue(myApplication, it) } ?: 70
        // Runs in the caller's scope, so cancelling that scope also cancels this step.
        scope.launch(Dispatchers.IO, block = SrvoWorkoutManagerResetClosure(unitsType, this))
    }

    /** 開始訓練：建立訓練紀錄並啟動馬達（課程則先設定第一個動作）；無法開始時回傳 false */
    fun tapToStart(): Boolean {
        // Each failed precondition returns before any state changes: no row is written, no
        // workoutId is set and the status is unchanged.
        val userId = userId ?: return false
        if (isProgramWorkout && programNowSegmentExerciseData == null) return false
        if (workoutType == SrvoWorkoutType.EXERCISE && exercisesData == null) return false
        val id = UUID.randomUUID().toString()
        // Only the source matching workoutType is stored, so program, exercise or video data left
        // from another mode is not attached.
        val exercise = exercisesData.takeIf { workoutType == SrvoWorkoutType.EXERCISE }
        val program = programData.takeIf { isProgramWorkout }
        val video = videoClassesData.takeIf { isVideoClassesWorkout }
        try {
            // The serial number falls back to an empty string when no device info exists, and the
            // video id prefers classId over videoId.
            myApplication.srvoRoomDatabase.workoutTbDataDao().insert(
                SrvoWorkoutTbData(
                    userId, id, srvoDeviceManager?.srvoBleDataManager?.deviceInfoData?.sn ?: "",
                    exercise?.id, exercise?.name, null, program?.programId, program?.programName,
                    video?.classId ?: video?.videoId, video?.className, exercise?.let { Gson().toJson(it) }
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            // Returning before workoutId is set means no record item can attach to a workout row
            // that was never stored.
            return false
        }
        // The id is assigned before the RUN notification, so work triggered by that notification
        // already finds it.
        workoutId = id
        workoutStatusType = SrvoWorkoutStatusType.RUN
        if (isProgramWorkout) {
            // Programs configure and start their first exercise through the transition coroutine
            // instead of sending a direct START.
            launchProgram(SrvoWorkoutManagerProgramBreakToWorkClosure(srvoDeviceManager, programNowSegmentExerciseData, this))
        } else {
            srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START))
        }
        return true
    }

    /** 語音播完後結束訓練；無語音時直接結束 */
    private fun speakThenFinish(text: String) {
        val textToSpeech = myApplication.textToSpeech
        // With no TTS engine, or with TTS switched off, the workout finishes immediately.
        if (textToSpeech == null || !myApplication.isTtsOnOff) {
            finish()
            return
        }
        val utteranceId = UUID.randomUUID().toString()
        // A fresh utterance id is given to both the listener and speak. QUEUE_ADD plays the text
        // after any speech already queued.
        textToSpeech.setOnUtteranceProgressListener(SrvoWorkoutManagerCheckProgramToNextExerciseClosure1x1(utteranceId, this))
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId)
    }

    /** 結束訓練：停止馬達、上傳紀錄、關閉訓練頁並開啟歷史紀錄 */
    fun finish() {
        // STOP is set before uploading, so the upload loop no longer counts the current workout as
        // in progress and includes it.
        workoutStatusType = SrvoWorkoutStatusType.STOP
        srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.STOP))
        srTrainingUploadExercises()
        // The activity calls run on the main dispatcher, and the mainActivity step is posted again
        // through runOnUiThread.
        scope.launch(Dispatchers.Main) {
            myApplication.srvoWorkoutActivity?.finish()
            myApplication.mainActivity?.let { it.runOnUiThread(SrvoWorkoutManagerFinishInvokeSuspendLambdaInlinedRunnableClosure1x1x1x1(it)) }
        }
    }
    //endregion

    //region 紀錄
    private fun insertRecordItem(recordType: RecordType, fill: SrvoWorkoutRecordItemTbData.() -> Unit) {
        // Nothing is written without both a user id and an active workout id.
        val userId = userId ?: return
        val workoutId = workoutId ?: return
        // Every item carries the current setIndex, unitsType and workoutTimeSec. Program or
        // exercise workouts also get the current exercise's id and its Gson JSON.
        val item = SrvoWorkoutRecordItemTbData(userId, workoutId, UUID.randomUUID().toString(), setIndex, unitsType, recordType, workoutTimeSec)
        if (isProgramWorkout) {
            programNowSegmentExerciseData?.let {
                item.programExerciseId = it.exerciseId
                item.programExerciseData = Gson().toJson(it)
            }
        } else if (workoutType == SrvoWorkoutType.EXERCISE) {
            exercisesData?.let {
                item.exerciseId = it.id
                item.exerciseData = Gson().toJson(it)
            }
        }
        // fill runs after the defaults, so a caller can override any field set above.
        item.fill()
        // An insert error is logged and dropped, and the caller is not told.
        try {
            myApplication.srvoRoomDatabase.workoutRecordItemTbDataDao().insert(item)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** 記錄一次動作（同一組同一邊的相同次數只記一次；課程暖身不記次數） */
    fun addRecordItem(srvoTrainingData: SrvoTrainingData) {
        val reps = srvoTrainingData.reps ?: return
        // && binds tighter than ||, so this reads isBreak || (warm-up && program).
        if (isBreak || programNowSegmentExerciseData?.isWarmUp == true && isProgramWorkout) return
        // Any motor other than LEFT or RIGHT gives a null side, which the weight choice below
        // treats as both sides.
        val side = when (srvoTrainingData.motorType) {
            SrvoMotorType.LEFT -> SideType.LEFT
            SrvoMotorType.RIGHT -> SideType.RIGHT
            else -> null
        }
        val userId = userId ?: return
        val workoutId = workoutId ?: return
        // If the lookup fails, it counts as no match, so the rep is recorded anyway.
        val same = try {
            myApplication.srvoRoomDatabase.workoutRecordItemTbDataDao().findTheSetReps(userId, workoutId, setIndex, reps)
        } catch (e: Exception) {
            Timber.e(e)
            listOf()
        }
        // For example, rep 3 on LEFT and then on RIGHT in the same set gives two items, while a
        // second rep 3 on LEFT gives none.
        if (same.any { it.side == side }) return
        insertRecordItem(RecordType.E) {
            this.reps = reps
            this.side = side
            averagePower = srvoTrainingData.averagePower
            averageSpeed = srvoTrainingData.averageSpeed
            tensionTime = srvoTrainingData.tensionTime?.roundToInt()
            setTrainingModeType(trainingModeType)
            // Isokinetic reps store no weight. A one-sided rep stores that side's weight, and a
            // null side stores the sum of both.
            weight = when {
                trainingModeType == SrvoTrainingModeType.ISOKINETIC_MODE -> null
                side == SideType.LEFT -> weightLeft
                side == SideType.RIGHT -> weightRight
                else -> weightLeft + weightRight
            }
            // The heart rate is whatever current value BleDataManager holds, or null when there is
            // none.
            hr = BleDataManager.getInstance().nowHrData?.hr
        }
    }

    /** 刪除一次訓練及其紀錄 */
    fun removeWorkoutData(homeUserId: String, workoutId: String) {
        try {
            val database = myApplication.srvoRoomDatabase
            // Items are deleted before the workout row. An error at either step is logged, and the
            // rest of the removal is skipped.
            database.workoutRecordItemTbDataDao().deletes(database.workoutRecordItemTbDataDao().getAllSortCreateDateTime(homeUserId, workoutId))
            database.workoutTbDataDao().findByUserIdAndWorkoutId(homeUserId, workoutId)?.let { database.workoutTbDataDao().delete(it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** 上傳尚未上傳的訓練（進行中的除外）；沒有任何動作紀錄的訓練直接刪除 */
    fun srTrainingUploadExercises() {
        val homeUserId = userId ?: return
        // Runs on IO, and each upload request is made from inside this loop, one per workout.
        scope.launch {
            val database = myApplication.srvoRoomDatabase
            val workoutList = try {
                database.workoutTbDataDao().getAllSortCreateDateTime(homeUserId)
            } catch (e: Exception) {
                Timber.e(e)
                return@launch
            }
            for (workout in workoutList) {
                // A workout is skipped only if it is the current id, the status is not STOP and
                // the workout activity still exists.
                val isInProgress = workout.workoutId == workoutId && workoutStatusType != SrvoWorkoutStatusType.STOP && myApplication.srvoWorkoutActivity != null
                if (isInProgress) continue
                // This read sits outside the try, so a Room error here ends the coroutine. The
                // SupervisorJob keeps that failure from the scope's other coroutines.
                val items = database.workoutRecordItemTbDataDao().getAllSortCreateDateTime(homeUserId, workout.workoutId)
                // Workouts whose items are all R, or that have no items, are deleted instead of
                // uploaded.
                if (items.none { it.recordType != RecordType.R }) {
                    removeWorkoutData(homeUserId, workout.workoutId)
                    continue
                }
                // The callback receives the user and workout ids of this one upload.
                Execute.getInstance().srTrainingUploadExercises(
                    buildUploadRequest(homeUserId, workout, items),
                    SrvoWorkoutManagerSrTrainingUploadExercisesClosure1x1(this@SrvoWorkoutManager, homeUserId, workout.workoutId)
                )
            }
        }
    }

    /**
     * Imperial weights are converted to kilograms, other weights are used as stored, and a null
     * weight stays null.
     */
    private fun SrvoWorkoutRecordItemTbData.weightKg(): Double? = weight?.let {
        if (unitsType == SrvoUnitsType.IMPERIAL) UnitConversion.getKg(it.toDouble()) else it.toDouble()
    }

    /** 由 Room 紀錄組出上傳資料：次數、重量（公斤，無重量為 -1）、張力時間、功率、速度、心率與消耗熱量 */
    private fun buildUploadRequest(homeUserId: String, workout: SrvoWorkoutTbData, items: List<SrvoWorkoutRecordItemTbData>): SrTrainingUploadExercisesApiData.RequestBodyData {
        // Only E items count as reps, and totalReps is their number.
        val repItems = items.filter { it.recordType == RecordType.E }
        val totalReps = repItems.size
        val weights = repItems.mapNotNull { it.weightKg() }
        // If reps exist but none has a weight, for example all isokinetic, totalWeight is -1 and
        // the average weight per rep is sent as -1 too.
        val totalWeight = if (weights.isEmpty() && totalReps > 0) -1.0 else weights.sum()
        val totalTensionTime = repItems.sumOf { it.tensionTime ?: 0 }
        // Heart-rate samples of 0 or less are dropped. With none left, avgHr is 0.
        val hrList = items.mapNotNull { it.hr }.filter { it > 0 }
        // 機械功（功率 × 張力時間）換算熱量，以 25% 的肌肉效率計
        val workJoule = repItems.sumOf { (it.averagePower ?: 0f).toDouble() * (it.tensionTime ?: 0) }
        // FREE_STYLE workouts upload no object id or name.
        val (objectId, objectName) = when (workout.getWorkType()) {
            SrvoWorkoutType.PROGRAM -> workout.programId to workout.programName
            SrvoWorkoutType.EXERCISE -> workout.exerciseId to workout.exerciseName
            SrvoWorkoutType.VIDEO_CLASSES -> workout.videoClassesId to workout.videoClassesName
            SrvoWorkoutType.FREE_STYLE -> null to null
        }
        // A missing creation time falls back to now. The start time is formatted in the device's
        // default zone, and that zone's id is sent alongside.
        val startTime = workout.getCreateDateTime() ?: ZonedDateTime.now()
        return SrTrainingUploadExercisesApiData.RequestBodyData(
            homeUserId = homeUserId,
            avgHr = if (hrList.isEmpty()) 0 else hrList.average().roundToInt(),
            avgPower = repItems.mapNotNull { it.averagePower?.toDouble() }.average().takeIf { !it.isNaN() } ?: 0.0,
            avgSpeed = repItems.mapNotNull { it.averageSpeed?.toDouble() }.average().takeIf { !it.isNaN() } ?: 0.0,
            avgTensionTime = if (totalReps == 0) 0 else totalTensionTime / totalReps,
            avgWeightReps = if (totalWeight < 0) -1.0 else if (totalReps == 0) 0.0 else totalWeight / totalReps,
            objectId = objectId,
            objectName = objectName,
            workoutStartTime = startTime.withZoneSameInstant(TimeZone.getDefault().toZoneId()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)),
            machineSerialNumber = workout.machineSerialNumber,
            timeZone = TimeZone.getDefault().id,
            totalCalories = (workJoule / 4184.0 / 0.25).roundToInt(),
            totalWorkoutTime = (items.maxOfOrNull { it.workoutTimeSec } ?: 0L).toInt(),
            totalReps = totalReps,
            totalTensionTime = totalTensionTime,
            totalWeight = totalWeight,
            workoutDataType = workout.getWorkType().apiValue,
            // 每一組（同一邊）的次數紀錄合為一筆：次數、平均功率與速度、張力時間總和，重量取最後一次
            recordList = items.groupBy { if (it.recordType == RecordType.E) "${it.setIndex} ${it.side}" else it.recordItemId }.values.map { set ->
                val it = set.last()
                // E items are grouped by "setIndex side", and each other item stays alone under
                // its own id. Groups keep the order in which they first appear. For example, three
                // LEFT E items in set 2 become one record with reps 3, their tension times summed,
                // and the weight of the last item, or -1 when that is null. An empty average
                // becomes null.
                SrTrainingUploadExercisesApiData.RequestBodyData.RecordData(
                    recordType = it.recordType,
                    avgPower = set.mapNotNull { r -> r.averagePower?.toDouble() }.average().takeIf { a -> !a.isNaN() },
                    avgSpeed = set.mapNotNull { r -> r.averageSpeed?.toDouble() }.average().takeIf { a -> !a.isNaN() },
                    exerciseId = it.programExerciseId ?: it.exerciseId,
                    reps = if (it.recordType == RecordType.E) set.size else it.reps,
                    restTime = it.restTime?.toInt(),
                    restType = it.restType,
                    side = it.side?.apiValue ?: "",
                    tensionTime = if (it.recordType == RecordType.E) set.sumOf { r -> r.tensionTime ?: 0 } else it.tensionTime,
                    weight = if (it.recordType == RecordType.E) it.weightKg() ?: -1.0 else null,
                    trainingMode = it.trainingMode,
                    exerciseTime = it.warmupTime
                )
            }
        )
    }
    //endregion
}
