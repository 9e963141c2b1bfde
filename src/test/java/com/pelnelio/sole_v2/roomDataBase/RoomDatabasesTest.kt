/*
 * Exercises three Room databases against in-memory instances: Bluetooth device rows keyed by
 * account and address, SRVO workouts with their record items, and summary rows held as JSON. Each
 * test opens fresh databases through open, which records them so the @After method can close every
 * one. The tests then call the DAOs synchronously and check each write by reading it back through
 * other queries.
 */
package com.pelnelio.sole_v2.roomDataBase

import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoDatabase
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoEntity
import com.pelnelio.sole_v2.roomDataBase.srvo.SrvoRoomDatabase
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData.RecordType
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbData
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataDatabase
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataEntity
import com.pelnelio.sole_v2.type.MachineType
import com.valtedor.ble.type.SrvoUnitsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {

    /**
     * Every database built by open in the current test, kept so that close can release them all.
     */
    private val opened = mutableListOf<RoomDatabase>()

    /**
     * An in-memory build starts empty each time, so no test sees another test's rows. Main-thread
     * queries are allowed because the tests call DAO methods directly on the test thread.
     */
    private fun <T : RoomDatabase> open(klass: Class<T>): T =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), klass).allowMainThreadQueries().build().also { opened += it }

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun bleDevicesAreKeptPerAccountAndAddress() {
        val dao = open(BleDeviceInfoDatabase::class.java).bleDeviceInfoDao()
        // The account goes into bleNmae, which findByAddress, getAll(account) and loadAllByBleName
        // filter on.
        fun device(account: String, address: String, type: MachineType) = BleDeviceInfoEntity().apply {
            bleNmae = account; this.address = address; name = "SOLE"; machineType = "0"; machineType02 = type
        }
        // AA:01 appears under two accounts, so an address alone does not pick out a device.
        dao.insertAll(device("A1", "AA:01", MachineType.TREADMILL), device("A1", "AA:02", MachineType.ROWER), device("B2", "AA:01", MachineType.BIKE))
        assertEquals(MachineType.ROWER, dao.findByAddress("AA:02", "A1").machineType02)
        // findByAddress takes the address first and the account second. AA:02 is stored only under
        // A1, so B2 finds nothing.
        assertNull(dao.findByAddress("AA:02", "B2"))
        assertEquals(2, dao.getAll("A1").size)

        dao.insert(device("A1", "AA:01", MachineType.SRVO))    // same account and address: replaced
        // There are still three rows after the replacing insert, and getAll without an account
        // covers both accounts.
        assertEquals(3, dao.getAll().size)
        assertEquals(MachineType.SRVO, dao.findByAddress("AA:01", "A1").machineType02)

        // The single() call below also proves that B2 holds exactly one device.
        val bike = dao.findByAddress("AA:01", "B2").apply { name = "Bike" }
        dao.updates(bike)
        assertEquals("Bike", dao.loadAllByBleName("B2").single().name)
        dao.delete(bike)
        assertNull(dao.findByAddress("AA:01", "B2"))
    }

    @Test
    fun srvoWorkoutsAndTheirRecords() {
        val db = open(SrvoRoomDatabase::class.java)
        val workouts = db.workoutTbDataDao()
        fun workout(id: String, created: String) = SrvoWorkoutTbData(userId = "u1", workoutId = id, machineSerialNumber = "SN",
            exerciseId = null, exerciseName = null, programId = null, programName = null, videoClassesId = null,
            videoClassesName = null, createDateTimeStr = created)
        workouts.insert(workout("w1", "2024-01-02T10:00:00Z"))
        workouts.insert(workout("w2", "2024-01-01T10:00:00Z"))
        // With true the list is oldest first: w2 was created a day before w1, so it leads. With
        // false the order is reversed.
        assertEquals(listOf("w2", "w1"), workouts.getAllSortCreateDateTime("u1", true).map { it.workoutId })
        assertEquals(listOf("w1", "w2"), workouts.getAllSortCreateDateTime("u1", false).map { it.workoutId })
        // a creation time kept with its region, as a new workout's default is
        workouts.insert(workout("w3", "2024-01-03T10:00:00+01:00[Europe/Paris]"))
        workouts.insert(workout("w0", "2024-01-04T10:00:00+01:00[Europe/Paris]"))
        // The zoned creation times still sort after the plain ones and keep their own order.
        assertEquals(listOf("w2", "w1", "w3", "w0"), workouts.getAllSortCreateDateTime("u1", true).map { it.workoutId })
        // Removing the two extra workouts leaves only w1 and w2 for the steps below.
        workouts.delete(workouts.findByUserIdAndWorkoutId("u1", "w3")!!)
        workouts.delete(workouts.findByUserIdAndWorkoutId("u1", "w0")!!)

        val w1 = workouts.findByUserIdAndWorkoutId("u1", "w1")!!
        // The list survives the update and comes back as an equal list.
        w1.oldExerciseIdList = listOf("e1", "e2")
        workouts.update(w1)
        assertEquals(listOf("e1", "e2"), workouts.findByUserIdAndWorkoutId("u1", "w1")!!.oldExerciseIdList)
        workouts.delete(w1)
        assertNull(workouts.findByUserIdAndWorkoutId("u1", "w1"))

        val records = db.workoutRecordItemTbDataDao()
        fun record(id: String, type: RecordType, reps: Int) =
            SrvoWorkoutRecordItemTbData("u1", "w2", id, 1, SrvoUnitsType.METRIC, type, 30L, reps = reps)
        // With 5 as the reps argument, r2 is left out by its type and r3 by its 6 reps.
        records.insertAll(listOf(record("r1", RecordType.R, 5), record("r2", RecordType.W, 5), record("r3", RecordType.R, 6)))
        // warm-up records never count as reps
        assertEquals(listOf("r1"), records.findTheSetReps("u1", "w2", 1, 5).map { it.recordItemId })
        // A newly built object with r3's id updates the stored row, so its reps become 5.
        records.update(record("r3", RecordType.R, 5))
        // A freshly built object with r1's fields is enough to delete the row; the object read
        // back is not needed.
        records.delete(record("r1", RecordType.R, 5))
        assertEquals(listOf("r3"), records.findTheSetReps("u1", "w2", 1, 5).map { it.recordItemId })
    }

    @Test
    fun summaryTempDataWaitsForUpload() {
        val dao = open(SummaryTempDataDatabase::class.java).summaryTempDataDao()
        // No ids are passed in. The inserted rows get their ids, which the test reads back through
        // getAll.
        dao.insert(SummaryTempDataEntity("{\"a\":1}", "A"))
        dao.insert(SummaryTempDataEntity("{\"a\":2}", "A"))
        val all = dao.getAll()
        // getAll returns the rows in the order they were inserted.
        assertEquals(listOf("{\"a\":1}", "{\"a\":2}"), all.map { it.jsonString })
        assertEquals("{\"a\":2}", dao.findById(all[1].id)?.jsonString)
        dao.delete(all[0])
        assertNull(dao.findById(all[0].id))
        // Deleting the first row leaves the second row with its id unchanged.
        assertEquals(listOf(all[1].id), dao.getAll().map { it.id })
    }
}
