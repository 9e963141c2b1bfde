/*
 * Holds a training program that Gson reads from snake_case JSON: a program has segments, and each
 * segment has exercises. The payload's integer codes stay in nullable fields, and synchronized
 * getters turn them into enum types by matching each enum's apiValue. Codes with no match are
 * dropped, or give null or a default. Fields marked custom have no SerializedName, so Gson uses
 * their Kotlin names. A segment's selection is pushed down to its exercises through setIsSelected.
 * The exercise weight is in kilograms and can be converted to a per-side value.
 */
package com.pelnelio.sole_v2.data

import com.valtedor.ble.type.SrvoTrainingModeType
import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import com.pelnelio.sole_v2.type.SrvoProgramExerciseMovementType
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import timber.log.Timber

data class SrvoProgramData(
    @SerializedName("accessory_list")
    var accessoryList: List<Int>? = null,
    @SerializedName("muscle_group_list")
    var muscleGroupList: List<Int>? = null,
    @SerializedName("program_id")
    var programId: String? = null,
    @SerializedName("program_name")
    var programName: String? = null,
    @SerializedName("segment_list")
    var segmentList: List<Segment>? = null,
    @SerializedName("segment_rest_time")
    var segmentRestTime: Int? = null,
    @SerializedName("sets_rest_time")
    var setsRestTime: Int? = null,
    @SerializedName("total_sets")
    var totalSets: Int? = null,

    @SerializedName("icon_url")
    var iconUrl: String? = null,

    // custom
    var isCustom: Boolean = false,
) {
    @get:Synchronized
    val accessoryTypeList: List<SrvoAccessoryType>
        get() {
            // A null list is treated as empty, so the result is never null. Unknown codes are
            // skipped, while duplicates and order are kept; for example, [1, 99, 1] with only 1
            // known gives two entries.
            val list = this@SrvoProgramData.accessoryList ?: mutableListOf()
            val types = mutableListOf<SrvoAccessoryType>()
            for (i in list) {
                for (type in SrvoAccessoryType.values()) {
                    if (type.apiValue == i) {
                        types.add(type)
                        break
                    }
                }
            }
            return types
        }

    @get:Synchronized
    val muscleGroupTypeList: List<SrvoMuscleGroupType>
        get() {
            val list = this@SrvoProgramData.muscleGroupList ?: mutableListOf()
            val types = mutableListOf<SrvoMuscleGroupType>()
            for (i in list) {
                for (type in SrvoMuscleGroupType.values()) {
                    // The muscle group apiValue is a String, so each Int code is compared as
                    // decimal text; for example, 8 matches "8".
                    if (type.apiValue == i.toString()) {
                        types.add(type)
                        break
                    }
                }
            }
            return types
        }

    /**
     * A segment's selected flag is set together with its exercises' flags through setIsSelected.
     */
    data class Segment (
        @SerializedName("exercise_list")
        var exerciseList: List<Exercise>? = null,
        var rounds: Int? = null,

        // custom
        var isCustomUserSelected: Boolean = false,
    ) {
        /**
         * copy() carries the existing customEditUuid over, while a new Exercise built without one
         * gets a fresh random UUID.
         */
        data class Exercise (
            @SerializedName("exercise_id")
            var exerciseId: String? = null,
            @SerializedName("exercise_name")
            var exerciseName: String? = null,
            var movement: Int? = null,
            @SerializedName("set_value")
            var setValue: Int? = null,
            @SerializedName("set_value_unit")
            var setValueUnit: Int? = null,
            @SerializedName("training_mode")
            var trainingMode: Int? = null,
            @SerializedName("centripetal_centrifugal_force_percent")
            var centripetalCentrifugalForcePercent: Int? = null,
            @SerializedName("large_video_url")
            var largeVideoUrl: String? = null,
            @SerializedName("small_video_url")
            var smallVideoUrl: String? = null,
            var weight: Double? = null, // KG
            @SerializedName("weight_side")
            var weightSide: Int? = null,
            @SerializedName("muscle_group_list")
            var muscleGroupList: List<Int>? = null,

            // custom
            var isCustomUserSelected: Boolean = false,
            var customEditUuid: String = UUID.randomUUID().toString(),
        ) {
            @get:Synchronized
            val movementType: SrvoProgramExerciseMovementType?
                get() {
                    // A null movement gives null without searching. An unmatched code also gives
                    // null.
                    return this.movement?.let { it0 ->
                        SrvoProgramExerciseMovementType.values().find { it.apiValue == it0 }
                    }
                }

            @get:Synchronized
            var setValueUnitType: SrvoProgramExerciseSetValueUnit
                get() {
                    // A null setValueUnit is looked up as code 3 first. Any code with no matching
                    // enum, including 3 if none matches, falls back to REPS, so this getter never
                    // returns null.
                    val type = SrvoProgramExerciseSetValueUnit.values().find { it.apiValue == (this.setValueUnit ?: 3) }
                    return type ?: SrvoProgramExerciseSetValueUnit.REPS
                }
                @Synchronized
                set(t) {
                    // The setter stores the enum's own code, so the getter returns the same type
                    // afterwards.
                    this.setValueUnit = t.apiValue
                }

            @get:Synchronized
            val trainingModeType: SrvoTrainingModeType?
                get() {
                    // A null trainingMode matches nothing and gives null, as does an unknown code.
                    val type = SrvoTrainingModeType.values().find { this.trainingMode != null && it.apiValue == this.trainingMode }
                    return type ?: null
                }

            @Synchronized
            fun setTrainingModeType(t: SrvoTrainingModeType) {
                // Training mode has no property setter, so writes go through this method, which
                // stores the enum's code.
                this.trainingMode = t.apiValue
            }

            @get:Synchronized
            val weightSideType: SrvoProgramWeightSideType?
                get() {
                    // A null or unmatched weightSide gives null here, and the per-side conversion
                    // below treats that as PER_SIDE.
                    return this.weightSide?.let { it0 -> SrvoProgramWeightSideType.values().find { it.apiValue == it0 } }
                }

            @Synchronized
            fun setWeightSideType(type: SrvoProgramWeightSideType) {
                this.weightSide = type.apiValue
            }

            /**
             * convert to kg per side
             */
            @get:Synchronized
            val weightConvertToPerSideKg: Double?
                get() {
                    val weight = this.weight
                    var convertWeight: Double? = weight
                    // A missing or unknown side counts as PER_SIDE, which returns the weight
                    // unchanged. Only TOTAL changes it.
                    when (this.weightSideType ?: SrvoProgramWeightSideType.PER_SIDE) {
                        SrvoProgramWeightSideType.PER_SIDE -> {
                        }

                        SrvoProgramWeightSideType.TOTAL -> {
                            // Only positive weights are halved. Null, zero and negative weights
                            // are returned as stored.
                            if (weight != null && weight > 0) {
                                try {
                                    // Halves with 7 decimal places, rounding HALF_UP; for example,
                                    // 25.0 kg total gives 12.5 kg per side, and 0.00000015 gives
                                    // 0.0000001 instead of 0.000000075.
                                    convertWeight = BigDecimal.valueOf(weight).divide(BigDecimal.valueOf(2), 7, RoundingMode.HALF_UP).toDouble()
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    try {
                                        // BigDecimal.valueOf throws on an infinite weight, so this
                                        // plain division is the path that handles it and returns
                                        // Infinity.
                                        convertWeight = weight / 2
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                            }
                        }
                    }
                    return convertWeight
                }

            @get:Synchronized
            val muscleGroupTypeList: List<SrvoMuscleGroupType>
                get() {
                    val list = this@Exercise.muscleGroupList ?: mutableListOf()
                    val types = mutableListOf<SrvoMuscleGroupType>()
                    for (i in list) {
                        for (type in SrvoMuscleGroupType.values()) {
                            if (type.apiValue == i.toString()) {
                                types.add(type)
                                break
                            }
                        }
                    }
                    return types
                }

            val isWarmUp: Boolean
                get() {
                    // An exercise counts as warm-up when any of its muscle group codes is "8". The
                    // check goes through the synchronized getter above.
                    return muscleGroupTypeList.find { it.apiValue == "8" } != null
                }
        }

        /**
         * Marks the segment and then every exercise in it with the same flag. A null exercise list
         * updates only the segment.
         */
        fun setIsSelected(isSelected: Boolean) {
            this@Segment.isCustomUserSelected = isSelected
            this@Segment.exerciseList?.forEach { it.isCustomUserSelected = isSelected }
        }
    }
}
