/*
 * Holds one summary entry that Gson maps from snake_case JSON keys; every field is nullable and
 * defaults to null, so a missing key leaves null instead of failing.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName

data class MixedSummaryInfoClassesData(
    @SerializedName("background_url")
    var backgroundUrl: String?=null,
    @SerializedName("class_types")
    var classTypes: List<String>?=null,
    @SerializedName("duration")
    var duration: String?=null,
    @SerializedName("instructor_names")
    var instructorNames: List<String>?=null,
    @SerializedName("name")
    var name: String?=null,
    @SerializedName("object_id")
    var objectId: String?=null,
    @SerializedName("object_type")
    var objectType: String?=null,
    @SerializedName("workout_amount")
    var workoutAmount: Int?=null,
)
