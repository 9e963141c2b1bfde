/*
 * Maps each muscle group to a display string, an optional drawable and a string API code.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.R

// 1.	Arms	R.string.muscle_group_arms
// 2.	Back	R.string.muscle_group_back
// 3.	Chest	R.string.muscle_group_chest
// 4.	Core	R.string.muscle_group_core
// 5.	Glutes	R.string.muscle_group_glutes
// 6.	Legs	R.string.muscle_group_legs
// 7.	Shoulders	R.string.muscle_group_shoulders
// 8.	Warm-up	R.string.muscle_group_warm_up
enum class SrvoMuscleGroupType(val stringId: Int, val drawableId: Int? = null, val apiValue: String) {
    /**
     * Declaration order differs from the numbered list above; SHOULDERS is declared second but
     * sends "7", so look entries up by apiValue, never by ordinal.
     */
    ARMS(R.string.muscle_group_arms, R.drawable.exercises_arms, "1"),
    SHOULDERS(R.string.muscle_group_shoulders, R.drawable.exercises_shoulders, "7"),
    CHEST(R.string.muscle_group_chest, R.drawable.exercises_chest,"3"),
    CORE(R.string.muscle_group_core, R.drawable.exercises_core,"4"),
    BACK(R.string.muscle_group_back, R.drawable.exercises_back,"2"),
    GLUTES(R.string.muscle_group_glutes, R.drawable.exercises_glutes,"5"),
    LEGS(R.string.muscle_group_legs, R.drawable.exercises_legs,"6"),
    /**
     * WARM_UP is the only entry without a drawable, so readers of drawableId must handle null.
     */
    WARM_UP(R.string.muscle_group_warm_up, null,"8")
}
