/*
 * Exercise movement patterns, each with the integer code sent to the API.
 */
package com.pelnelio.sole_v2.type

enum class SrvoProgramExerciseMovementType(val apiValue: Int) {
    SYMMETRIC(1),
    ALTERNATING(2),
    SINGLE_SIDE(3)
}
