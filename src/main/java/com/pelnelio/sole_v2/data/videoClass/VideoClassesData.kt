/*
 * Gson model for one video class summary entry, where each property binds to the snake_case JSON
 * key in its annotation and stays null when that key is absent.
 */
package com.pelnelio.sole_v2.data.videoClass

import com.google.gson.annotations.SerializedName

data class VideoClassesData(
    @SerializedName("class_id")
    var classId: String? = null,

    @SerializedName("class_name")
    var className: String? = null,

    @SerializedName("class_time")
    var classTime: String? = null,

    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null,

    @SerializedName("instructor_name")
    var instructorName: String? = null,

    @SerializedName("real_class_time")
    var realClassTime: Int? = null
)
