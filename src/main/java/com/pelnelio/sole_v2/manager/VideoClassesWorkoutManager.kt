/*
 * Counts the seconds of a video class workout with a repeating one-second task. Each tick builds a
 * record holding the class info, the heart rate and an estimated calorie burn, appends it to a
 * growing list and hands it to every registered listener. The counters, the record list, the
 * calorie total and the listener list are read and written under the instance lock, because the
 * executor thread and callers both touch them. Callers set the class fields, call startTimer and
 * stopTimer, and pass the collected list to uploadWorkoutData. On upload failure, live data is
 * stored as JSON in the local summary table; on success, a row that came from that table is
 * deleted, and both callbacks request the background upload worker.
 */
package com.pelnelio.sole_v2.manager

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valtedor.ble.data.YogaWorkoutData
import com.valtedor.ble.data.YogaWorkoutListData
import com.valtedor.ble.manager.BleDataManager
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.json.BasicData02
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.history.HistoryFragment
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataDatabase
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataEntity
import com.pelnelio.sole_v2.type.ClassesType
import com.pelnelio.sole_v2.type.MachineType
import com.pelnelio.sole_v2.type.SexType
import com.pelnelio.sole_v2.work.UploadVideoClassesWorkoutSummaryTempWorker
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/**
 * A single instance holds one workout at a time, and reset clears it for the next class.
 */
class VideoClassesWorkoutManager(
    val myApplication: MyApplication
) {
    /**
     * Only startTimer sets this to true, inside its lock, and stopTimer clears it; the private
     * setter keeps outside code from changing it.
     */
    var isTimeRun: Boolean = false
        get() = synchronized(this) { field }
        private set(value) = synchronized(this) { field = value }
    /**
     * Handle of the repeating tick, kept so that stopTimer can cancel it; it stays null until the
     * first startTimer.
     */
    private var timeScheduledFuture: ScheduledFuture<*>? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Declared var because stopTimer replaces the pool when a cancel fails.
     */
    private var scheduledExecutorService: ScheduledExecutorService =   Executors.newScheduledThreadPool(3)
    /**
     * Never changed in place: addListener and removeListener assign a new copy, so a tick
     * iterating the old list cannot hit a concurrent modification.
     */
    private var listenerList: List<Listener> = listOf()
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }
    /**
     * Counts completed ticks, so the first record carries 1 and not 0.
     */
    var timeSec: Long = 0L // 单位: 秒
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }
    /**
     * These three fields are not locked; each tick reads them once into locals, so a change takes
     * effect from the next tick on.
     */
    var classId: String? = null
    var classesType: ClassesType? = null
    var className: String? = null
    /**
     * Grows by one record per tick, for example 1800 records after 30 minutes, and each append
     * copies the whole list.
     */
    var yogaWorkoutDataList: List<YogaWorkoutData> = listOf()
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }
    /**
     * Running sum of the per-second calories; only the tick and reset write it.
     */
    private var totalCalories: Double = 0.0
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }

    init {
        // 取消的任务立即从队列中移除
        val scheduledExecutor = scheduledExecutorService
        if (scheduledExecutor is ScheduledThreadPoolExecutor) {
            // Without this policy, cancelled ticks would stay in the work queue until their delay
            // ran out.
            scheduledExecutor.removeOnCancelPolicy = true
        }
    }

    fun reset() {
        // The timer is stopped first so that no new tick is scheduled while the fields are being
        // cleared.
        stopTimer()
        timeSec = 0
        classId = null
        classesType = null
        className = null
        yogaWorkoutDataList = listOf()
        totalCalories = 0.0
    }

    fun startTimer() {
        synchronized(this) {
            // Calling startTimer again while it is running does nothing, so the tick is never
            // scheduled twice.
            if (!isTimeRun) {
                isTimeRun = true
                // With a fixed delay, the first tick comes after 1 s and each later one 1 s after
                // the previous tick ends, so timeSec counts ticks rather than exact wall-clock
                // seconds.
                timeScheduledFuture =
                    scheduledExecutorService.scheduleWithFixedDelay(
                        timeRunnable,
                        1000L,
                        1000L,
                        TimeUnit.MILLISECONDS
                    )
            }
        }
    }

    fun stopTimer() {
        synchronized(this) {
            isTimeRun = false
            // Calling stopTimer twice, or before any start, skips the cancel step.
            if (timeScheduledFuture != null && !timeScheduledFuture!!.isCancelled) {
                try {
                    // True lets the cancel interrupt a tick that is running at that moment.
                    val isSuccess = timeScheduledFuture!!.cancel(true)
                    // cancel returns false once the task can no longer be cancelled; the pool is
                    // then shut down, which by default drops its periodic tasks, and a new pool is
                    // built with the same removal policy.
                    if (!isSuccess) {
                        // 取消失败时，重建 scheduledExecutorService
                        scheduledExecutorService.shutdown()
                        scheduledExecutorService = Executors.newScheduledThreadPool(3)
                        val scheduledExecutor = scheduledExecutorService
                        if (scheduledExecutor is ScheduledThreadPoolExecutor) {
                            scheduledExecutor.removeOnCancelPolicy = true
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Runs on a pool thread, never on the main thread.
     */
    private val timeRunnable = Runnable {
        timeSec++
        Timber.d("timeSec=${timeSec}")

        // Captured once so that the record and the listeners see the same second even if timeSec
        // changes in between.
        val nowTimeSec = timeSec
        val yogaWorkoutData = YogaWorkoutData(nowTimeSec)

        // 设置对应的课程信息
        yogaWorkoutData.utcDateTime = ZonedDateTime.now(ZoneOffset.UTC)
        val nowClassId = classId
        val nowClassesType = classesType
        val nowClassName = className
        yogaWorkoutData.classId = nowClassId
        yogaWorkoutData.classType = nowClassesType?.name
        yogaWorkoutData.className = nowClassName

        // The reading from the connected machine is the default, and the wearable value replaces
        // it only when checkTimeInRangeAndGetValue returns zero or more.
        val nowHrData = BleDataManager.getInstance().nowHrData
        val nowHrValue = nowHrData?.hr
        yogaWorkoutData.heartRate = nowHrValue
        // 如果穿戴设备的心率数据在有效时间内
        // 那就优先用穿戴设备的心率数据
        if (BleDataManager.nowWearHrData != null) {
            if (BleDataManager.nowWearHrData!!.checkTimeInRangeAndGetValue() >= 0) {
                yogaWorkoutData.heartRate = BleDataManager.nowWearHrData?.hrValue
            }
        }

        // 根据心率、体重、年龄和性别估算烧卡
        var nowCalories = 0.0
        val calcHrValue = yogaWorkoutData.heartRate
        // A missing or zero heart rate gives 0 calories for that second, but the record is still
        // stored.
        if (calcHrValue != null && calcHrValue > 0) {
            // 获取用户数据
            val weightKg: Double = try {
                // Falls back to 60 kg when the weight is missing or fails to parse as a number.
                Global.getMemberData()?.sys_response_data?.weight?.toDouble()
            } catch (e: Exception) {
                Timber.e(e)
                null
            } ?: 60.0

            val ageValue: Long = try {
                val birthStr = Global.getMemberData()?.sys_response_data?.birthday
                if (!birthStr.isNullOrEmpty()) {
                    // LocalDate.parse expects an ISO yyyy-MM-dd date; the age is in whole years
                    // and falls back to 0.
                    ChronoUnit.YEARS.between(
                        LocalDate.parse(birthStr),
                        LocalDate.now()
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                Timber.e(e)
                null
            } ?: 0

            val sexType: SexType = try {
                // valueOf needs the exact enum name; any other text throws and falls back to M.
                Global.getMemberData()?.sys_response_data?.sex?.let { sexStr ->
                    SexType.valueOf(sexStr)
                }
            } catch (e: Exception) {
                Timber.e(e)
                null
            } ?: SexType.M

            // 按性别计算
            val caloriesOfHours: Double = when (sexType) {
                // Example for M with heart rate 120, weight 70 and age 30: 75.708 - 55.0969 +
                // 13.916 + 6.051 = 40.578, divided by 4.184 gives 9.698, and times 60/3600 gives
                // about 0.1616 kcal for this second.
                SexType.M -> 0.6309 * calcHrValue - 55.0969 + 0.1988 * weightKg + 0.2017 * ageValue
                // This branch can go below zero at low heart rates; the clamp that follows turns
                // such results into 0.
                SexType.F -> 0.4472 * calcHrValue - 20.4022 - 0.1263 * weightKg + 0.074 * ageValue
            }
            // 除以 4.184 换算
            val kcalOfHours = caloriesOfHours / 4.184
            // 烧卡小于 0 处理
            val safeKcalOfHours = if (kcalOfHours < 0) 0.0 else kcalOfHours

            // 乘以 60 再乘以 1/3600 得到每秒烧卡
            nowCalories = safeKcalOfHours * 60 * (1.0 / 3600.0)
        }
        // Because totalCalories only grows, the last record always carries the highest total.
        totalCalories += nowCalories
        yogaWorkoutData.caloriesOfSec = nowCalories
        yogaWorkoutData.totalCalories = totalCalories

        yogaWorkoutDataList = yogaWorkoutDataList.toMutableList().apply {
            add(yogaWorkoutData)
        }
        // Listeners are called on the pool thread, so UI work in them must move to the main
        // thread.
        for (listener in listenerList) {
            listener.onNextTime(nowTimeSec, yogaWorkoutData)
        }
    }

    fun addListener(listener: Listener) {
        // The same listener can be added more than once.
        listenerList = listenerList.toMutableList().apply { add(listener) }
    }

    fun removeListener(listener: Listener) {
        // Removes only the first equal entry, so a listener added twice needs two removals.
        listenerList = listenerList.toMutableList().apply { remove(listener) }
    }

    interface Listener {
        fun onNextTime(timeSec: Long, data: YogaWorkoutData)
    }

    /**
     * isFromSqlite together with entityId marks data loaded back from the local summary table,
     * which decides whether to store the data on failure or delete it on success.
     */
    fun uploadWorkoutData(
        yogaWorkoutDataList: List<YogaWorkoutData>,
        isFromSqlite: Boolean,
        entityId: Int? = null
    ) {
        // Without a member id, nothing is sent or stored.
        val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid ?: return
        if (guseruuid.isEmpty()) { return }

        if (yogaWorkoutDataList.isEmpty()) { return }

        // 时间就用最后一条数据的时间
        val timeValue = try {
            // Uses the last record's UTC time in the device's zone, or an empty string when that
            // time is missing.
            yogaWorkoutDataList.last().utcDateTime?.withZoneSameInstant(ZoneId.systemDefault())
                ?.format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                )
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: ""
        // Each class field comes from the first record that has it, so records saved before the
        // class info was set do not blank it.
        val classIdValue = yogaWorkoutDataList.find { !it.classId.isNullOrEmpty() }?.classId
        val classTypeValue = yogaWorkoutDataList.find { !it.classType.isNullOrEmpty() }?.classType
        val classNameValue = yogaWorkoutDataList.find { !it.className.isNullOrEmpty() }?.className
        val typeValue = classTypeValue ?: ""
        val machineValue = MachineType.NOFTMS
        // The elapsedTime of the last record is sent as it is.
        val timeMinute = yogaWorkoutDataList.last().elapsedTime.toString()
        // Equals the last record's total, because the total never decreases.
        val totalCalories = yogaWorkoutDataList.maxOfOrNull { yogaWorkoutData ->
            yogaWorkoutData.totalCalories ?: 0.0
        }?.toString()

        var avgHrValue: String? = null
        var maxHrValue: String? = null
        try {
            // Only positive readings count; the average uses integer division, so 100, 101 and 103
            // give 304 / 3 = 101.
            var heartRateCount = 0L
            var heartRateTotal = 0L
            var maxHrNumber = 0
            yogaWorkoutDataList.forEach {
                val heartRate = it.heartRate
                if (heartRate != null && heartRate > 0) {
                    heartRateCount++
                    heartRateTotal += heartRate
                    if (heartRate > maxHrNumber) {
                        maxHrNumber = heartRate
                    }
                }
            }
            if (heartRateCount > 0 && heartRateTotal > 0) {
                avgHrValue = (heartRateTotal / heartRateCount).toString()
                if (maxHrNumber > 0) {
                    maxHrValue = maxHrNumber.toString()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // 少于 10 秒的数据不上传
        if (yogaWorkoutDataList.last().elapsedTime < 10) {
            return
        }

        // 获取数据库
        val summaryTempDataDatabase = SummaryTempDataDatabase.getDatabase(myApplication)

        val execute = Execute.getInstance()
        execute.syncUploadTrainingData(
            guseruuid,
            timeValue,
            typeValue,
            machineValue,
            null,
            "0",
            null,
            null,
            timeMinute,
            null,
            totalCalories,
            avgHrValue,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "app",
            null,
            classIdValue,
            classTypeValue,
            classNameValue,
            maxHrValue,
            null,
            object : Callback {
                // OkHttp calls this off the main thread, so the toast is posted to the main
                // handler.
                override fun onFailure(call: Call, e: IOException) {
                    Timber.e(e)
                    mainHandler.post {
                        Toast.makeText(
                            myApplication,
                            R.string.uploading_workout_data_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // 只有非数据库中的数据才需要重新插入
                    if (!isFromSqlite && entityId == null) {
                        // Stored next to the JSON so that the worker knows which type to decode.
                        val dataClassName = YogaWorkoutData::class.java.name
                        // 创建准备存储的 json 字符串
                        var jsonString: String? = null
                        if (yogaWorkoutDataList.isNotEmpty()) {
                            val yogaWorkoutListData = YogaWorkoutListData(yogaWorkoutDataList)
                            try {
                                val gson = Gson()
                                jsonString = gson.toJson(yogaWorkoutListData)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }

                        // json 字符串不为空，才需要存到数据库中
                        if (!jsonString.isNullOrEmpty()) {
                            // 检查类名不为空
                            if (dataClassName.isNotEmpty()) {
                                // 插入数据
                                val summaryTempDataEntity = SummaryTempDataEntity(
                                    jsonString,
                                    dataClassName
                                )
                                try {
                                    summaryTempDataDatabase.summaryTempDataDao()
                                        .insert(summaryTempDataEntity)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }
                    }

                    // 上传失败时，启动上传摘要数据临时库数据工作线程
                    UploadVideoClassesWorkoutSummaryTempWorker.startWork(myApplication)
                }

                // A response arriving counts as success only when the body's message code is "1";
                // any other code leaves local rows in place.
                override fun onResponse(call: Call, response: Response) {
                    try {
                        val bodyString = response.body?.string()
                        var basicData02 : BasicData02? = null
                        try {
                            val gson = Gson()
                            // A body that is empty or malformed leaves basicData02 null, and the
                            // code check then fails.
                            basicData02 = gson.fromJson(bodyString, BasicData02::class.java)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        val resultCode = basicData02?.sysResponseMessage?.code
                        if(resultCode == "1"){
                            mainHandler.post {
                                Toast.makeText(myApplication, R.string.saved_one_workout_record, Toast.LENGTH_SHORT).show()
                            }
                            // 刷新 History 页面
                            val mainFragment = myApplication.mainActivity?.changeFragmentManager?.nowFragment
                            // The history list is refreshed only when both the main fragment and
                            // its history child are the ones showing at the moment.
                            if (mainFragment is MainFragment) {
                                val historyFragment = mainFragment.changeChildFragmentManager.nowFragment
                                if (historyFragment is HistoryFragment) {
                                    // The refresh waits until the fragment's lifecycle is at least
                                    // CREATED.
                                    historyFragment.lifecycleScope.launchWhenCreated(
                                        VideoClassesWorkoutManagerUploadWorkoutDataOnResponseClosure1x2(historyFragment)
                                    )
                                }
                            }
                        }
                        // 保存成功后，删除掉本地数据库中的对应数据
                        if (isFromSqlite && entityId != null && resultCode == "1") {
                            // The row is looked up again by id before deleting, so a row that is
                            // already gone is skipped.
                            var summaryTempDataEntity: SummaryTempDataEntity? = null
                            try {
                                summaryTempDataEntity = summaryTempDataDatabase.summaryTempDataDao().findById(entityId)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                            if (summaryTempDataEntity != null) {
                                try {
                                    summaryTempDataDatabase.summaryTempDataDao().delete(summaryTempDataEntity)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }

                        // 启动上传摘要数据临时库数据工作线程
                        UploadVideoClassesWorkoutSummaryTempWorker.startWork(myApplication)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        )
    }
}
