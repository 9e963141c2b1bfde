package com.pelnelio.sole_v2.type

// Free Style: "F"
// Exercise: "E"
// Program: "P"
// Video Classes: "V"
enum class SrvoWorkoutType(val apiValue: String) {
    /**
     * Codes are single uppercase letters, and each new one must stay unique.
     */
    FREE_STYLE("F"),
    EXERCISE("E"),
    PROGRAM("P"),
    VIDEO_CLASSES("V")
}
