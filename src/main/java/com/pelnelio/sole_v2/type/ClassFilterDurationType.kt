/*
 * Maps each class duration filter to a display string and two encodings of the same length.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.R

// apiValue is the duration as "HH:MM:SS", timeValue is the duration in minutes
enum class ClassFilterDurationType(val stringKey: Int, val apiValue: String, val timeValue: String) {
    FIVE_MIN(R.string.classes_filter_duration_5_min, "00:05:00", "5"),
    TEN_MIN(R.string.classes_filter_duration_10_min, "00:10:00", "10"),

    FIFTY_MIN(R.string.classes_filter_duration_15_min, "00:15:00", "15"),
    TWENTY_MIN(R.string.classes_filter_duration_20_min, "00:20:00", "20"),
    THIRTY_MIN(R.string.classes_filter_duration_30_min, "00:30:00", "30"),
    FORTY_FIVE_MIN(R.string.classes_filter_duration_45_min, "00:45:00", "45"),
    /**
     * Both encodings must agree for each entry; SIXTY_MIN puts its hour in the first field,
     * "01:00:00", while its minute value stays "60".
     */
    SIXTY_MIN(R.string.classes_filter_duration_60_min, "01:00:00", "60")
}
