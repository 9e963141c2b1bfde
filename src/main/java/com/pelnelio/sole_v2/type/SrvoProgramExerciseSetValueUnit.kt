/*
 * Set value units with integer API codes: seconds 1, reps 3.
 */
package com.pelnelio.sole_v2.type

enum class SrvoProgramExerciseSetValueUnit(val apiValue: Int) {
    SECONDS(1),
    REPS(3)
}
