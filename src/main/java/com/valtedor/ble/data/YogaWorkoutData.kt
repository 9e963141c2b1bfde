package com.valtedor.ble.data

import java.time.ZonedDateTime

/*
 One second of a workout without a machine (video classes)
 */
class YogaWorkoutData(var elapsedTime: Long) {
    var utcDateTime: ZonedDateTime? = null
    var classId: String? = null
    var classType: String? = null
    var className: String? = null
    var heartRate: Int? = null
    var caloriesOfSec: Double? = null
    var totalCalories: Double? = null
}
