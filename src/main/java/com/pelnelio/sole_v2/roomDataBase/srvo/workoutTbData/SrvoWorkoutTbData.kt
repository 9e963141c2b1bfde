/*
 * Holds one workout record as a Room row in srvoWorkoutDB, keyed by the pair of user id and
 * workout id. The creation time is stored as an ISO zoned date-time string, which defaults to the
 * current time when an instance is built, and the set and get methods convert between that string
 * and ZonedDateTime. The workout kind is not stored; it is derived from which of the program,
 * exercise and video class ids is filled.
 */
package com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.pelnelio.sole_v2.type.SrvoWorkoutType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

@Entity(
    tableName = "srvoWorkoutDB",
    primaryKeys = ["user_id", "workout_id"]
)
data class SrvoWorkoutTbData(
    @ColumnInfo(name = "user_id") var userId: String,
    @ColumnInfo(name = "workout_id") var workoutId: String,
    @ColumnInfo(name = "miso_serial_number") var machineSerialNumber: String,
    @ColumnInfo(name = "exercise_id") var exerciseId: String?,
    @ColumnInfo(name = "exercise_name") var exerciseName: String?,
    @ColumnInfo(name = "exercise_id_list") var oldExerciseIdList: List<String>? = null,
    @ColumnInfo(name = "program_id") var programId: String?,
    @ColumnInfo(name = "program_name") var programName: String?,
    @ColumnInfo(name = "video_classes_id") var videoClassesId: String?,
    @ColumnInfo(name = "video_classes_name") var videoClassesName: String?,
    @ColumnInfo(name = "exerciseData") var exerciseData: String? = null,
    @ColumnInfo(name = "createDateTime") var createDateTimeStr: String? = ZonedDateTime.now().format(
        DateTimeFormatter.ISO_ZONED_DATE_TIME)
) {

    /**
     * 設定建立時間。  *需保證給的時間為UTC+0
     */
    fun setCreateDateTime(utcZonedDateTime: ZonedDateTime) {
        try {
            createDateTimeStr = utcZonedDateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        } catch (e: Exception) {
            Timber.e(e.fillInStackTrace())
            // A null string here makes getCreateDateTime return null as well.
            createDateTimeStr = null
        }
    }

    /**
     * 取得建立時間，解析失敗時回傳 null
     */
    fun getCreateDateTime(): ZonedDateTime? {
        return try {
            // A null or malformed string throws inside parse and is caught, so callers get null
            // instead of an exception.
            ZonedDateTime.parse(createDateTimeStr, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        } catch (e: Exception) {
            Timber.e(e.fillInStackTrace())
            null
        }
    }

    fun getWorkType() : SrvoWorkoutType{
        // The checks run in order, so a row with both a program id and an exercise id counts as
        // PROGRAM, and empty strings count as unset.
        return when{

            !programId.isNullOrEmpty() -> SrvoWorkoutType.PROGRAM

            !exerciseId.isNullOrEmpty() -> SrvoWorkoutType.EXERCISE

            !videoClassesId.isNullOrEmpty() -> SrvoWorkoutType.VIDEO_CLASSES

            else -> SrvoWorkoutType.FREE_STYLE
        }
    }
}
