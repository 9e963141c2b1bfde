/*
 * Maps each music filter to its display string and short API code.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.R

enum class ClassFilterMusicType(val stringKey: Int, val apiValue: String) {
    TOP_40(R.string.classes_filter_music_t4, "T4"),
    HIP_HOP_RAP(R.string.classes_filter_music_hh, "HH"),

    ROCK(R.string.classes_filter_music_r, "R"),
    EDM(R.string.classes_filter_music_ed, "ED"),
    BEGIARTIST_THEMENNER(R.string.classes_filter_music_at, "AT"),
    HOLIDAY(R.string.classes_filter_music_hd, "HD"),
    /**
     * Codes are strings, so "00" keeps both digits; as an Int it would collapse to 0.
     */
    THE_00S(R.string.classes_filter_music_00, "00"),
    THE_90S(R.string.classes_filter_music_90, "90"),
    THE_80S(R.string.classes_filter_music_80, "80"),
    THE_70S(R.string.classes_filter_music_70, "70")
}
