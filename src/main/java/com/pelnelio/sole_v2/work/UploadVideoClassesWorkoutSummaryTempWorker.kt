package com.pelnelio.sole_v2.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataDatabase
import com.valtedor.ble.data.YogaWorkoutData
import com.valtedor.ble.data.YogaWorkoutListData
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Uploads again the class workouts whose upload failed (kept in SummaryTempDataDatabase). The upload deletes a row
 * when the server saves it and, answered or failed, ends by calling [startWork]: the worker counts those calls to know
 * that its uploads are over. Rows still there then are tried again later.
 */
class UploadVideoClassesWorkoutSummaryTempWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val dao = SummaryTempDataDatabase.getDatabase(applicationContext).summaryTempDataDao()
        val manager = (applicationContext as MyApplication).videoClassesWorkoutManager
        val entities = dao.getAll().filter { it.dataClassName == YogaWorkoutData::class.java.name }
        if (entities.isEmpty()) return Result.success()
        // the upload needs the signed-in member
        if (Global.getMemberData()?.sys_response_data?.guseruuid.isNullOrEmpty()) return Result.retry()

        finishedUploads.drainPermits()
        var started = 0
        entities.forEach { entity ->
            try {
                val list = gson.fromJson(entity.jsonString, YogaWorkoutListData::class.java).yogaWorkoutDataList
                manager.uploadWorkoutData(list, true, entity.id)
                started++
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        finishedUploads.tryAcquire(started, WAIT_MILLIS, TimeUnit.MILLISECONDS)
        return if (entities.any { dao.findById(it.id) != null }) Result.retry() else Result.success()
    }

    companion object {
        private const val WORK_NAME = "UploadVideoClassesWorkoutSummaryTemp"
        private const val WAIT_MILLIS = 90_000L
        private val finishedUploads = Semaphore(0)

        /** reads the rows as the upload stores them: plain Gson writes a ZonedDateTime field by field, and its zone can't be read back so */
        private val gson = GsonBuilder().registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ ->
            val o = json.asJsonObject
            val date = o["dateTime"].asJsonObject["date"].asJsonObject
            val time = o["dateTime"].asJsonObject["time"].asJsonObject
            val zone = o["zone"].asJsonObject
            ZonedDateTime.ofLocal(
                LocalDateTime.of(date["year"].asInt, date["month"].asInt, date["day"].asInt, time["hour"].asInt, time["minute"].asInt, time["second"].asInt, time["nano"].asInt),
                zone["id"]?.let { ZoneId.of(it.asString) } ?: ZoneOffset.ofTotalSeconds(zone["totalSeconds"].asInt),
                ZoneOffset.ofTotalSeconds(o["offset"].asJsonObject["totalSeconds"].asInt)
            )
        }).create()

        /** Starts the retry unless it is already waiting or running; it runs when the network is up */
        @JvmStatic
        fun startWork(context: Context) {
            finishedUploads.release()
            val request = OneTimeWorkRequestBuilder<UploadVideoClassesWorkoutSummaryTempWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }
}
