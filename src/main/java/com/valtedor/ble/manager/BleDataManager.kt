/*
 * Singleton that holds the latest FTMS statuses and heart rate and collects FTMS samples while a
 * workout runs. A sample is kept unless the training status is idle, pre-workout or post-workout.
 * An idle or post-workout status, a user or safety-key stop, or a disconnect passes the collected
 * samples, if any, to the upload listener with a new summary id and empties the list. The event
 * methods are synchronized on the instance.
 */
package com.valtedor.ble.manager

import com.valtedor.ble.data.FtmsBaseData
import com.valtedor.ble.data.HrData
import com.valtedor.ble.data.wear.WearHrData
import com.valtedor.ble.listener.UploadSummaryDataListener
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType

import timber.log.Timber

/*
 The latest values of the connected devices, and the FTMS data of the running workout: the workout ends when the
 machine goes idle or post-workout, is stopped, or disconnects; its data then goes to the UploadSummaryDataListener
 */
class BleDataManager private constructor() {
    var nowTrainingStatusType: TrainingStatusType? = null
        private set
    var nowFitnessMachineStatusType: FitnessMachineStatusType? = null
        private set
    var nowHrData: HrData? = null

    private var uploadSummaryDataListener: UploadSummaryDataListener? = null
    private val workoutDataList = ArrayList<FtmsBaseData>()
    /**
     * Counts hand-offs from 0 for the life of the instance; the first workout handed off gets id
     * 1.
     */
    private var exerciseSummaryId = 0

    private var nowClassId: String? = null
    private var nowClassName: String? = null
    private var nowClassType: String? = null

    fun setUploadSummaryDataListener(listener: UploadSummaryDataListener?) {
        uploadSummaryDataListener = listener
    }

    fun setClassId(classId: String?) { nowClassId = classId }
    fun getClassId(): String? = nowClassId
    fun setClassName(className: String?) { nowClassName = className }
    fun getClassName(): String? = nowClassName
    fun setClassType(classType: String?) { nowClassType = classType }
    fun getClassType(): String? = nowClassType

    @Synchronized
    fun onFtmsConnected() {
        // A new connection drops samples left from before, along with the old statuses.
        workoutDataList.clear()
        nowTrainingStatusType = null
        nowFitnessMachineStatusType = null
    }

    @Synchronized
    fun onFtmsData(ftmsBaseData: FtmsBaseData) {
        // the machine sends no heart rate: the strap's
        if ((ftmsBaseData.heartRate ?: 0) == 0) ftmsBaseData.heartRate = nowHrData?.hr
        when (nowTrainingStatusType) {
            // A null status, before any training status arrives, falls to else, so the sample is
            // kept.
            TrainingStatusType.IDLE, TrainingStatusType.PRE_WORKOUT, TrainingStatusType.POST_WORKOUT -> {}
            else -> workoutDataList.add(ftmsBaseData)
        }
    }

    @Synchronized
    fun onTrainingStatus(trainingStatusType: TrainingStatusType) {
        nowTrainingStatusType = trainingStatusType
        if (trainingStatusType == TrainingStatusType.IDLE || trainingStatusType == TrainingStatusType.POST_WORKOUT) {
            finishWorkout()
        }
    }

    @Synchronized
    fun onFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType) {
        nowFitnessMachineStatusType = fitnessMachineStatusType
        if (fitnessMachineStatusType == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_THE_USER ||
            fitnessMachineStatusType == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY
        ) {
            finishWorkout()
        }
    }

    @Synchronized
    fun onFtmsDisconnected() {
        finishWorkout()
        nowTrainingStatusType = null
        nowFitnessMachineStatusType = null
    }

    private fun finishWorkout() {
        // With nothing collected there is no hand-off and the id does not advance, so repeated
        // stop events for one workout give one upload.
        if (workoutDataList.isEmpty()) return
        // The listener gets its own copy, so clearing the list and later samples do not change
        // what it receives.
        val list = ArrayList(workoutDataList)
        workoutDataList.clear()
        exerciseSummaryId++
        Timber.d("finishWorkout size=%s exerciseSummaryId=%s", list.size, exerciseSummaryId)
        uploadSummaryDataListener?.onNoticeUpload(list, true, exerciseSummaryId)
    }

    companion object {
        private val instance = BleDataManager()

        @JvmStatic
        fun getInstance(): BleDataManager = instance

        // Heart rate sent by the watch; none yet: an empty one, out of date
        @JvmStatic
        var nowWearHrData: WearHrData? = WearHrData()
    }
}
