/*
 * Maps each workout-type filter to a display string and one-letter API code.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.R

enum class ClassFilterWorkoutType(val stringKey: Int, val apiValue: String) {
    ENDURANCE(R.string.classes_filter_workout_type_e, "E"),
    /**
     * "I" is also INTERMEDIATE's difficulty code, so codes are unique only within one filter.
     */
    INTERVALS(R.string.classes_filter_workout_type_i, "I"),
    HILLS(R.string.classes_filter_workout_type_h, "H"),
    SPRINTS(R.string.classes_filter_workout_type_s, "S"),
    WALKS(R.string.classes_filter_workout_type_w, "W")
}
