/*
 * Tests the workout-upload worker under Robolectric against a local HTTP server that counts calls
 * to the sync endpoint and replies with a response code the test can change. Workouts are stored
 * through the Room DAO, then the worker runs on the test thread. The test checks that accepted
 * uploads delete their rows, and that a refused upload, a stopped server or absent member data
 * each return retry and keep the row.
 */
package com.pelnelio.sole_v2.work

import android.provider.Settings
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.json.MemberData
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataDatabase
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataEntity
import com.sun.net.httpserver.HttpServer
import com.valtedor.ble.data.YogaWorkoutData
import com.valtedor.ble.data.YogaWorkoutListData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class UploadVideoClassesWorkoutSummaryTempWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = SummaryTempDataDatabase.getDatabase(app).summaryTempDataDao()
    private val uploads = AtomicInteger()
    @Volatile private var answer = "1"   // read on the server's thread
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/TrainingDC/Sync_UploadTrainingData") { exchange ->
            uploads.incrementAndGet()
            val body = """{"sys_response_message":{"code":"$answer","message":"ok"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * The range is inclusive, so storeWorkout(20) serialises 21 samples, each stamped with heart
     * rate 100 and the current time.
     */
    private fun storeWorkout(seconds: Long) = dao.insert(SummaryTempDataEntity(
        Gson().toJson(YogaWorkoutListData((0..seconds).map { YogaWorkoutData(it).apply { heartRate = 100; utcDateTime = ZonedDateTime.now() } })),
        YogaWorkoutData::class.java.name
    ))

    /**
     * Casting to Worker and calling doWork directly runs the upload on the test thread, so the
     * result and the database state can be asserted right after.
     */
    private fun runWorker(): Result =
        (TestListenableWorkerBuilder.from(app, UploadVideoClassesWorkoutSummaryTempWorker::class.java).build() as Worker).doWork()

    @Test
    fun storedWorkoutsAreDeletedOnceUploadedAndKeptWhenTheUploadFails() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device") // Robolectric has none
        Global.setMemberData(MemberData.objectFromData("""{"sys_response_message":{"code":"1"},"sys_response_data":{"guseruuid":"u1"}}"""))
        storeWorkout(20)
        storeWorkout(30)

        Execute.getInstance().setBaseUrl("http://127.0.0.1:${server.address.port}/")
        assertEquals(Result.success(), runWorker())
        // Two stored rows give two requests, one upload per row.
        assertEquals(2, uploads.get())
        assertEquals(0, dao.getAll().size)

        storeWorkout(40)
        answer = "0"
        assertEquals("refused by the server: kept", Result.retry(), runWorker())
        assertEquals(1, dao.getAll().size)
        // Stopping the server with no delay makes the next run fail to connect rather than get a
        // refusal.
        server.stop(0)
        assertEquals(Result.retry(), runWorker())
        assertEquals(1, dao.getAll().size)

        Global.setMemberData(null)
        assertEquals("signed out: tried later", Result.retry(), runWorker())
        assertEquals(1, dao.getAll().size)
    }
}
