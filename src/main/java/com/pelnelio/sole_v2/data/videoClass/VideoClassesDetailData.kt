/*
 * Gson model for a video class's detail response, plus three extra properties declared in the
 * class body. Its two getters turn the raw integer code lists for accessories and muscle groups
 * into enum values. Nulls and codes with no matching enum entry are dropped, while input order and
 * duplicates are kept. CookieInfo holds one cookie's attributes from the cookie list.
 */
package com.pelnelio.sole_v2.data.videoClass

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType

data class VideoClassesDetailData(
    @SerializedName("accessory_list")
    var accessoryList: List<Int?>? = null,

    @SerializedName("class_id")
    var classId: String? = null,

    @SerializedName("class_name")
    var className: String? = null,

    @SerializedName("class_time")
    var classTime: String? = null,

    @SerializedName("cookie_info_list")
    var cookieInfoList: List<CookieInfo?>? = null,

    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null,

    @SerializedName("instructor_name")
    var instructorName: String? = null,

    @SerializedName("intro_video_url")
    var introVideoUrl: String? = null,

    @SerializedName("muscle_group_list")
    var muscleGroupList: List<Int?>? = null,

    @SerializedName("real_class_time")
    var realClassTime: Int? = null,

    @SerializedName("stream_video_url")
    var streamVideoUrl: String? = null
) {
    /**
     * Declared in the class body rather than the constructor, so this property and the two below
     * are left out of the generated equals, hashCode, toString and copy.
     */
    var videoId: String? = null

    var videoDetailData: GetVideoDetailApiData.ResponseData.SysResponseData? = null
    var videoFeedFmTokenData: GetVideoFeedFmTokenApiData.VideoFeedFmToken? = null

    // Maps the API values to known accessory types; unknown values are skipped.
    @Synchronized
    fun getAccessoryTypeList(): List<SrvoAccessoryType> {
        // A null list yields an empty result, and null elements are dropped before matching.
        val srvoAccessoryApiValueList = accessoryList?.filterNotNull() ?: emptyList()
        val srvoAccessoryList = ArrayList<SrvoAccessoryType>()

        for (srvoAccessoryApiValue in srvoAccessoryApiValueList) {
            // Each code is checked against the enum entries in order, and the first one whose
            // apiValue equals it is used, so a code listed twice appears twice in the result.
            val accessory =
                SrvoAccessoryType.entries.firstOrNull{ srvoAccessoryApiValue == it.apiValue}
            if (accessory == null)
                continue

            srvoAccessoryList.add(accessory)
        }

        return srvoAccessoryList
    }

    // Maps the API values to known muscle group types; unknown values are skipped.
    fun getMuscleGroupTypeList(): List<SrvoMuscleGroupType> {
        val srvoMuscleGroupApiValueList = muscleGroupList?.filterNotNull() ?: emptyList()
        val srvoMuscleGroupList = ArrayList<SrvoMuscleGroupType>()

        for (srvoMuscleGroupApiValue in srvoMuscleGroupApiValueList) {
            // The code is turned into its decimal string before comparison, so 5 matches only an
            // entry whose apiValue is "5", not "05".
            val muscle =
                SrvoMuscleGroupType.entries.firstOrNull{ srvoMuscleGroupApiValue.toString() == it.apiValue}
            if (muscle == null)
                continue

            srvoMuscleGroupList.add(muscle)
        }

        return srvoMuscleGroupList
    }

    /**
     * One cookie's attributes as sent in cookie_info_list; every field is nullable and stays null
     * when its key is missing.
     */
    data class CookieInfo(
        @SerializedName("domain")
        var domain: String? = null,

        @SerializedName("is_http_only")
        var isHttpOnly: Boolean? = null,

        @SerializedName("is_secure")
        var isSecure: Boolean? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("path")
        var path: String? = null,

        @SerializedName("value")
        var value: String? = null
    )
}
