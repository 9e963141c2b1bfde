/*
 * A collection's full detail as the API returns it. Compared with CollectionData it adds
 * instructor objects, the range of class durations, the favorite record's id and the classes
 * themselves as ClassesData, each of which can be turned into a workout's detail data.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName

data class CollectionDetailData(
    @SerializedName("collection_id")
    var collectionId: String? = null,
    @SerializedName("collection_name")
    var collectionName: String? = null,
    @SerializedName("collection_description")
    var collectionDescription: String? = null,
    @SerializedName("background_url")
    var backgroundUrl: String? = null,
    @SerializedName("class_types")
    var classTypes: List<String?>? = null,
    @SerializedName("instructors")
    var instructors: List<InstructorsData>? = null,
    @SerializedName("workout_amount")
    var workoutAmount: Int? = null,
    @SerializedName("duration_min")
    var durationMin: String? = null,    // "HH:mm:ss"
    @SerializedName("duration_max")
    var durationMax: String? = null,
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null,
    @SerializedName("favorite_id")
    var favoriteId: String? = null,
    @SerializedName("classes")
    var classes: List<ClassesData>? = null
)
