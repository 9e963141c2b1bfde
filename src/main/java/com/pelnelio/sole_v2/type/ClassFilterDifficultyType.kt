/*
 * Maps each class difficulty filter to its display string, one-letter API code and icon drawable.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.R

/**
 * UNIVERSAL takes R.drawable.shape as its icon, unlike the three level-named drawables.
 */
enum class ClassFilterDifficultyType(val stringKey: Int, val apiValue: String, val imgKey: Int) {
    BEGINNER(R.string.classes_filter_difficulty_b, "B", R.drawable.beginner),
    INTERMEDIATE(R.string.classes_filter_difficulty_i, "I", R.drawable.intermediate),
    ADVANCED(R.string.classes_filter_difficulty_a, "A", R.drawable.advanced),
    UNIVERSAL(R.string.classes_filter_difficulty_u, "U", R.drawable.shape)
}
