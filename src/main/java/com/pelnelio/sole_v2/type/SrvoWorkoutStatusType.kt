/*
 * Workout run states, with UNDEFINED for none of run, pause or stop.
 */
package com.pelnelio.sole_v2.type

enum class SrvoWorkoutStatusType {
    RUN,
    PAUSE,
    STOP,
    UNDEFINED
}
