/*
 * Holds one Room row for a single item of a workout record, keyed by recordItemId and linked to a
 * user and a workout. The creation time is kept as an ISO zoned date-time string that is filled
 * with the current time when the row is built, and typed accessors convert it to and from
 * ZonedDateTime. Training mode is stored as a raw Int, and a second pair of accessors maps it to
 * SrvoTrainingModeType through each constant's apiValue.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Because recordItemId is the primary key, any write that reuses an id targets the existing row
 * rather than adding a second one.
 */
@Entity(tableName = "srvo_workout_record_item_tb")
data class SrvoWorkoutRecordItemTbData (
    @ColumnInfo(name = "user_id")
    var userId : String,
    @ColumnInfo(name = "workout_id")
    var workoutId: String,
    @PrimaryKey
    @ColumnInfo(name = "record_item_id")
    var recordItemId: String,
    @ColumnInfo(name = "set_index")
    var setIndex: Int,
    @ColumnInfo(name = "units_type")
    var unitsType: SrvoUnitsType,
    @ColumnInfo(name = "record_type")
    @SerializedName("record_type")
    var recordType: RecordType,
    @ColumnInfo(name = "workout_time_sec")
    var workoutTimeSec: Long,
    @ColumnInfo(name = "rest_type")
    @SerializedName("rest_type")
    var restType: RestType? = null,
    @ColumnInfo(name = "rest_time")
    @SerializedName("rest_time")
    var restTime: Long? = null,
    @ColumnInfo(name = "average_power")
    var averagePower: Float? = null,
    @ColumnInfo(name = "average_speed")
    var averageSpeed: Float? = null,
    @ColumnInfo(name = "reps")
    var reps: Int? = null,
    @ColumnInfo(name = "hr")
    var hr: Int? = null,
    @ColumnInfo(name = "side")
    var side: SideType? = null,
    @ColumnInfo(name = "tension_time")
    @SerializedName("tension_time")
    var tensionTime: Int? = null,
    @ColumnInfo(name = "weight")
    var weight: Float? = null,
    @ColumnInfo(name = "training_mode")
    @SerializedName("training_mode")
    var trainingMode: Int? = null,
    @ColumnInfo(name = "program_exercise_id")
    var programExerciseId : String? = null,
    @ColumnInfo(name = "program_exercise_data")
    var programExerciseData : String? = null,
    @ColumnInfo(name = "exercise_id")
    var exerciseId: String? = null,
    @ColumnInfo(name = "exercise_data")
    var exerciseData: String? = null,
    @ColumnInfo(name = "warmup_time")
    var warmupTime: Int? = null,
    @ColumnInfo(name = "create_date_time")
    var createDateTimeStr: String? = ZonedDateTime.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
) {
    // Parses the stored ISO zoned date-time string; null if missing or invalid
    fun getCreateDateTime(): ZonedDateTime? {
        // A null string makes parse throw, so it is logged and returns null just like a malformed
        // one.
        return try { ZonedDateTime.parse(createDateTimeStr, DateTimeFormatter.ISO_ZONED_DATE_TIME) } catch (e: Exception) { Timber.e(e.fillInStackTrace()); null }
    }

    fun setCreateDateTime(utcZonedDateTime: ZonedDateTime) {
        // The value is written with whatever zone it already carries and is not converted to UTC
        // here; if formatting throws, the column is set to null and the earlier timestamp is lost.
        createDateTimeStr = try {
            utcZonedDateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        } catch (e: Exception) {
            Timber.e(e.fillInStackTrace()); null
        }
    }

    fun getTrainingModeType(): SrvoTrainingModeType? {
        // Scans the constants in declaration order and returns the first whose apiValue equals the
        // stored Int. A null or unmatched value gives null, so mode 5 with no constant carrying
        // apiValue 5 reads back as null.
        return SrvoTrainingModeType.values().firstOrNull { trainingMode == it.apiValue }
    }

    // Only the Int is kept, so reading it back returns the first constant that shares this
    // apiValue.
    fun setTrainingModeType(trainingModeType: SrvoTrainingModeType) { this.trainingMode = trainingModeType.apiValue }

    enum class RecordType { E, R, W }
    enum class RestType { S, L, N }
    enum class SideType(val apiValue : String) { LEFT("0"), RIGHT("1") }
}
