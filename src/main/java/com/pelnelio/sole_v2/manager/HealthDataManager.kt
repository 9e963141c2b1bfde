/*
 * Exports finished workouts from a history response into Health Connect. writeData returns early
 * unless the SDK is available and the activity is a LifecycleOwner. On the IO dispatcher it then
 * checks that all three write permissions are granted and walks every training in every response
 * entry. Each training already marked as sent in shared preferences is skipped; the rest are
 * converted with toRecords and inserted. A training is marked only after its insert returns, so an
 * exception stops the loop and leaves the remaining trainings for a later call.
 */
package com.pelnelio.sole_v2.manager

import android.app.Activity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelnelio.sole_v2.data.json.HistoryData
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.tools.CalendarTool
import com.pelnelio.sole_v2.tools.TypeTool
import com.pelnelio.sole_v2.type.MachineType
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/** 把歷史運動紀錄寫入 Health Connect：需已取得寫入權限，每筆紀錄只寫一次 */
class HealthDataManager {

    fun writeData(activity: Activity, historyData: HistoryData) {
        if (HealthConnectClient.getSdkStatus(activity) != HealthConnectClient.SDK_AVAILABLE) return
        // The coroutine is bound to the activity's lifecycle and is cancelled if the activity is
        // destroyed mid-loop; an activity that is not a LifecycleOwner writes nothing.
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: return
        val client = HealthConnectClient.getOrCreate(activity)
        scope.launch(Dispatchers.IO) {
            try {
                // All three record types must be granted; a partial grant writes nothing.
                if (!client.permissionController.getGrantedPermissions().containsAll(PERMISSIONS)) return@launch
                for (training in historyData.sys_response_data.orEmpty().flatMap { it.training_list.orEmpty() }) {
                    val trainingNo = training.trainh_no ?: continue
                    if (SharedPreferencesHelper.getHistoryUpdateToHealthConnect(activity, trainingNo)) continue
                    val records = toRecords(training) ?: continue
                    client.insertRecords(records)
                    SharedPreferencesHelper.saveHistoryUpdateToHealthConnect(activity, trainingNo, true)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /** 一筆運動：運動時段，加上消耗熱量與距離（有值時） */
    internal fun toRecords(training: HistoryData.SysResponseDataBean.TrainingListBean): List<Record>? {
        // Returns null, which skips the training, when the date can't be parsed or the duration
        // isn't a positive number.
        val start = CalendarTool.transformStrToDate(training.training_datetime)?.toInstant() ?: return null
        // total_time is read as seconds with the fraction dropped: "90.7" becomes 90 and the
        // session ends 90 s after start, while "0.5" becomes 0 and is rejected.
        val seconds = training.total_time?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 } ?: return null
        val end = start.plusSeconds(seconds)
        // One offset, taken at the start instant, is used for both ends of every record.
        val offset = ZoneId.systemDefault().rules.getOffset(start)
        val exerciseType = when (TypeTool.apiCatalogTypeToMachineType(training.category_code)) {
            MachineType.TREADMILL -> ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL
            MachineType.BIKE -> ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY
            MachineType.ELLIPTICAL -> ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL
            MachineType.STEPPER -> ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING_MACHINE
            MachineType.ROWER -> ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE
            MachineType.SRVO -> ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING
            else -> ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
        }
        val records = mutableListOf<Record>(ExerciseSessionRecord(start, offset, end, offset, exerciseType, title = training.program_name))
        // Calories and distance are added only when they parse as positive numbers; distance is
        // taken as kilometres.
        training.total_calories?.toDoubleOrNull()?.takeIf { it > 0 }?.let {
            records.add(TotalCaloriesBurnedRecord(start, offset, end, offset, Energy.kilocalories(it)))
        }
        training.total_distance?.toDoubleOrNull()?.takeIf { it > 0 }?.let {
            records.add(DistanceRecord(start, offset, end, offset, Length.kilometers(it)))
        }
        return records
    }

    companion object {
        val PERMISSIONS = setOf(
            HealthPermission.getWritePermission(ExerciseSessionRecord::class),
            HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
            HealthPermission.getWritePermission(DistanceRecord::class),
        )
    }
}
