/*
 * Writes finished workouts from a history response into Samsung Health as exercise data through
 * one app-wide instance. Callers connect first with connectHealthData; its listener keeps
 * isConnected current and runs the callback once a connection succeeds. requestPermissions and
 * checkSamsungHealthPermissions then settle the write permission and cache the answer in private
 * preferences. writeData runs only while connected: it converts each training with toHealthData on
 * a single background thread and marks the training as sent only after a successful insert.
 */
package com.pelnelio.sole_v2.manager

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.pelnelio.sole_v2.data.json.HistoryData
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.tools.CalendarTool
import com.pelnelio.sole_v2.tools.TypeTool
import com.pelnelio.sole_v2.type.MachineType
import com.samsung.android.sdk.healthdata.BaseResult
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthConstants
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDeviceManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import java.util.TimeZone
import java.util.concurrent.Executors
import timber.log.Timber

/** Samsung Health：連線後把歷史運動紀錄寫入，需已取得寫入權限，每筆紀錄只寫一次 */
class SamsungHealthManager private constructor(private val context: Context) {
    /**
     * Replaced on every connectHealthData call; together with isConnected it gates
     * requestPermissions and writeData.
     */
    private var store: HealthDataStore? = null
    private var isConnected = false
    /**
     * One worker thread, so writeData batches run one after another rather than overlapping.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val writePermission = HealthPermissionManager.PermissionKey(
        HealthConstants.Exercise.HEALTH_DATA_TYPE, HealthPermissionManager.PermissionType.WRITE
    )

    fun isSamsungHealthInstalled(activity: Activity): Boolean = try {
        activity.packageManager.getPackageInfo(SAMSUNG_HEALTH_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun checkSamsungHealthConnect(): Boolean = isConnected

    /** 連線中向 Samsung Health 查詢並記住結果；未連線時用上次查到的結果 */
    fun checkSamsungHealthPermissions(): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val store = store
        if (isConnected && store != null) {
            val isAcquired = try {
                // A key missing from the returned map counts as not granted.
                HealthPermissionManager(store).isPermissionAcquired(setOf(writePermission))[writePermission] == true
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
            // Stored so the answer survives disconnects and restarts; a failed query stores false.
            prefs.edit().putBoolean(KEY_WRITE_PERMISSION, isAcquired).apply()
        }
        // Without a connection, or before any query has run, this returns the stored value, which
        // defaults to false.
        return prefs.getBoolean(KEY_WRITE_PERMISSION, false)
    }

    fun connectHealthData(activity: Activity, callback: () -> Unit) {
        // Built on the application context, so the store does not hold the activity.
        store = HealthDataStore(activity.applicationContext, object : HealthDataStore.ConnectionListener {
            override fun onConnected() {
                isConnected = true
                // The callback runs only after a successful connection; a failure or a disconnect
                // just clears the flag.
                callback()
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                Timber.w("Samsung Health connection failed: %s", error.errorCode)
                isConnected = false
            }

            override fun onDisconnected() {
                isConnected = false
            }
        }).also { it.connectService() }
    }

    /** 連線後請使用者同意寫入權限，並記下結果 */
    fun requestPermissions(activity: Activity) {
        val store = store?.takeIf { isConnected } ?: return
        // Skips the dialog when the write permission is already granted.
        if (checkSamsungHealthPermissions()) return
        try {
            // The result listener queries again instead of reading the result, which refreshes the
            // cached flag.
            HealthPermissionManager(store).requestPermissions(setOf(writePermission), activity).setResultListener { checkSamsungHealthPermissions() }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun writeData(activity: Activity, historyData: HistoryData) {
        val store = store?.takeIf { isConnected } ?: return
        executor.execute {
            // Every inserted record is stamped with this device's id as its source.
            val deviceUuid = HealthDeviceManager(store).localDevice.uuid
            val resolver = HealthDataResolver(store, null)
            for (training in historyData.sys_response_data.orEmpty().flatMap { it.training_list.orEmpty() }) {
                val trainingNo = training.trainh_no ?: continue
                if (SharedPreferencesHelper.getHistoryUpdateToSamsungHealth(activity, trainingNo)) continue
                val data = toHealthData(training) ?: continue
                data.sourceDevice = deviceUuid
                val request = HealthDataResolver.InsertRequest.Builder().setDataType(HealthConstants.Exercise.HEALTH_DATA_TYPE).build()
                request.addHealthData(data)
                try {
                    // await blocks this worker thread until the insert finishes. A failed status
                    // or an exception leaves the training unmarked, so the next writeData call
                    // retries it while this loop moves on.
                    if (resolver.insert(request).await().status == BaseResult.STATUS_SUCCESSFUL) {
                        SharedPreferencesHelper.saveHistoryUpdateToSamsungHealth(activity, trainingNo, true)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /** 一筆運動：時段、時間、熱量、距離；踏步機記步數，划船機記划槳數 */
    private fun toHealthData(training: HistoryData.SysResponseDataBean.TrainingListBean): HealthData? {
        val start = CalendarTool.transformStrToDate(training.training_datetime)?.time ?: return null
        // total_time is in seconds and is converted to milliseconds: "90.5" gives 90500 ms, and a
        // missing, non-numeric or non-positive value drops the training.
        val durationMs = (training.total_time?.toDoubleOrNull() ?: return null).times(1000).toLong().takeIf { it > 0 } ?: return null
        val machineType = TypeTool.apiCatalogTypeToMachineType(training.category_code)
        return HealthData().apply {
            putLong(HealthConstants.Exercise.START_TIME, start)
            putLong(HealthConstants.Exercise.END_TIME, start + durationMs)
            // The default time zone's offset at the start moment, in milliseconds, including
            // daylight saving.
            putLong(HealthConstants.Exercise.TIME_OFFSET, TimeZone.getDefault().getOffset(start).toLong())
            putLong(HealthConstants.Exercise.DURATION, durationMs)
            putInt(HealthConstants.Exercise.EXERCISE_TYPE, EXERCISE_TYPE_CUSTOM)
            training.total_calories?.toFloatOrNull()?.let { putFloat(HealthConstants.Exercise.CALORIE, it) }
            // Distance is multiplied by 1000, so 2.5 is stored as 2500; calories and distance are
            // written even when zero or negative.
            training.total_distance?.toFloatOrNull()?.let { putFloat(HealthConstants.Exercise.DISTANCE, it * 1000) }
            training.program_name?.let { putString(HealthConstants.Exercise.COMMENT, it) }
            // Only steppers and rowers record a count, and total_step supplies it for both; for
            // other machines COUNT_TYPE and COUNT are left out.
            val countType = when (machineType) {
                MachineType.STEPPER -> SamsungHealthCountType.COUNT_TYPE_STRIDE
                MachineType.ROWER -> SamsungHealthCountType.COUNT_TYPE_STROKE
                else -> null
            }
            // The fraction is truncated, so "120.9" is stored as 120.
            val count = training.total_step?.toDoubleOrNull()?.toInt()
            if (countType != null && count != null) {
                putInt(HealthConstants.Exercise.COUNT_TYPE, countType.id)
                putInt(HealthConstants.Exercise.COUNT, count)
            }
        }
    }

    companion object {
        private const val SAMSUNG_HEALTH_PACKAGE = "com.sec.android.app.shealth"
        private const val PREFS_NAME = "SamsungHealth"
        private const val KEY_WRITE_PERMISSION = "WRITE_PERMISSION"
        /** 自訂運動種類（機台運動不對應 Samsung Health 的運動種類） */
        private const val EXERCISE_TYPE_CUSTOM = 0

        @Volatile
        private var instance: SamsungHealthManager? = null

        @JvmStatic
        fun getInstance(context: Context): SamsungHealthManager =
            instance ?: synchronized(this) { instance ?: SamsungHealthManager(context.applicationContext).also { instance = it } }
    }
}
