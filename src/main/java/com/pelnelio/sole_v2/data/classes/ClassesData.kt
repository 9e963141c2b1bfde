/*
 * Describes one class as the API returns it, with Gson reading each field from its snake_case key.
 * Besides the raw fields it offers classesType, which resolves classType against
 * ClassesType.apiValue. It also offers toVideoClassesDetailData, which turns the class into the
 * detail object and derives the length in seconds from duration. Accessory describes one piece of
 * equipment with its amount and weight level.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.data.videoClass.VideoClassesDetailData
import com.pelnelio.sole_v2.type.ClassesType
import java.time.LocalTime

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor. Gson
 * therefore starts each object from these nulls and then fills only the keys that are present.
 */
data class ClassesData(
    @SerializedName("class_id")
    var classId: String? = null,
    @SerializedName("class_name")
    var className: String? = null,
    @SerializedName("class_type")
    var classType: String? = null,
    @SerializedName("class_type_name")
    var classTypeName: String? = null,
    @SerializedName("class_type_icon_url")
    var classTypeIconUrl: String? = null,
    @SerializedName("background_url")
    var backgroundUrl: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("instructor_name")
    var instructorName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("difficulty")
    var difficulty: String? = null,
    @SerializedName("music_genre")
    var musicGenre: String? = null,
    @SerializedName("workout_type")
    var workoutType: String? = null,
    @SerializedName("accessories")
    var accessories: List<Accessory>? = null,
    @SerializedName("video_id")
    var videoId: String? = null,
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null,
    @SerializedName("favorite_id")
    var favoriteId: String? = null,
    @SerializedName("is_done")
    var isDone: Boolean? = null
) {
    // The class type of classType; null when the API value is unknown
    val classesType: ClassesType?
        get() = ClassesType.entries.firstOrNull { it.apiValue == classType }

    // The class as the workout screens take it; duration "HH:mm:ss" gives the class time in seconds
    fun toVideoClassesDetailData(): VideoClassesDetailData {
        // Parsing follows LocalTime's ISO format: "00:45:30" gives 2730 and "00:30" gives 1800. A
        // null or non-time text such as "45:30" fails and leaves realClassTime null.
        val seconds = try { LocalTime.parse(duration).toSecondOfDay() } catch (e: Exception) { null }
        return VideoClassesDetailData(
            classId = classId,
            className = className,
            classTime = duration,
            coverImageUrl = backgroundUrl,
            instructorName = instructorName,
            realClassTime = seconds
        ).also { it.videoId = videoId }
    }

    data class Accessory(
        @SerializedName("type")
        var type: String? = null,           // "D": dumbbells
        @SerializedName("amount")
        var amount: Int? = null,
        @SerializedName("weight_level")
        var weight_level: String? = null    // L, M, H
    )
}
