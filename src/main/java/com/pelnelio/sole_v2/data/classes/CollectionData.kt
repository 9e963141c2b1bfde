/*
 * Summary of a collection as listed by the API, with each field read from its snake_case key. It
 * names instructors as plain strings and carries no classes, unlike CollectionDetailData.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName

data class CollectionData(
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
    @SerializedName("instructor_names")
    var instructorNames: List<String?>? = null,
    @SerializedName("workout_amount")
    var workoutAmount: Int? = null,
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null
)
