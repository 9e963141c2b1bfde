package com.pelnelio.sole_v2.type

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Data source int constants that are needed to label the workout data
 */
object DyacoWorkoutDataSource {

    /**
     * Add every new source constant to this list too, or lint flags it where this annotation is
     * used.
     */
    @IntDef(
        GARMIN,
        SPIRIT_CONNECT, SPIRIT_CLUB_MACHINE_CONSOLE, SPIRIT_CLUB_MOBILE_APP,
    )
    /**
     * With SOURCE retention, the annotation is checked by lint only and is absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DyacoWorkoutDataSourceInt

    const val GARMIN: Int = 1

    const val SPIRIT_CONNECT: Int = 420
    const val SPIRIT_CLUB_MACHINE_CONSOLE: Int = 415 // machine console
    const val SPIRIT_CLUB_MOBILE_APP: Int = 411 // mobile app
}
