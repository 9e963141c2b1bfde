// Stand-in for the Health Connect client library (androidx.health.connect:connect-client), which no registry serves: the members this app calls.
package androidx.health.connect.client.records

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import java.time.Instant
import java.time.ZoneOffset

/** A record over a time interval. */
sealed class Record(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
) {
    init {
        require(startTime.isBefore(endTime)) { "startTime must be before endTime" }
    }

    internal val writePermission: String get() = HealthPermission.getWritePermission(this::class)
}

class ExerciseSessionRecord(
    startTime: Instant, startZoneOffset: ZoneOffset?, endTime: Instant, endZoneOffset: ZoneOffset?,
    val exerciseType: Int,
    val title: String? = null,
) : Record(startTime, startZoneOffset, endTime, endZoneOffset) {
    /**
     * This stub has only these seven types, numbered 0 to 6; the library defines many more types
     * and gives most of these seven other numbers.
     */
    companion object {
        const val EXERCISE_TYPE_OTHER_WORKOUT = 0
        const val EXERCISE_TYPE_BIKING_STATIONARY = 1
        const val EXERCISE_TYPE_ELLIPTICAL = 2
        const val EXERCISE_TYPE_ROWING_MACHINE = 3
        const val EXERCISE_TYPE_RUNNING_TREADMILL = 4
        const val EXERCISE_TYPE_STAIR_CLIMBING_MACHINE = 5
        const val EXERCISE_TYPE_STRENGTH_TRAINING = 6
    }
}

class TotalCaloriesBurnedRecord(
    startTime: Instant, startZoneOffset: ZoneOffset?, endTime: Instant, endZoneOffset: ZoneOffset?,
    val energy: Energy,
) : Record(startTime, startZoneOffset, endTime, endZoneOffset)

class DistanceRecord(
    startTime: Instant, startZoneOffset: ZoneOffset?, endTime: Instant, endZoneOffset: ZoneOffset?,
    val distance: Length,
) : Record(startTime, startZoneOffset, endTime, endZoneOffset)
