/*
 * Declares the Gson-mapped shapes for a video-detail web API call, with RequestBodyData as the
 * outgoing JSON body and ResponseData as the parsed reply. The reply nests one SysResponseData
 * holding class, instructor, audio timing and video URL values, plus lists of SignedCookieInfo and
 * Subtitle entries.
 */
package com.pelnelio.sole_v2.data.videoClass

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetVideoDetailApiData {
    class RequestBodyData(accountNo: String, videoId: String, lang: String) {
        @SerializedName("account_no")
        var accountNo: String = accountNo

        var videoId: String = videoId

        var lang: String = lang

        /**
         * Filled from Parameter.BRAND_CODE at construction rather than passed in by the caller.
         */
        var brand: String? = Parameter.BRAND_CODE
    }

    /**
     * sysResponseData stays null unless the reply carries a sys_response_data object.
     */
    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null

        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor; any key absent
         * from the JSON is left null.
         */
        data class SysResponseData(
            @SerializedName("class_id")
            var classId: String? = null,
            @SerializedName("class_name")
            var className: String? = null,
            @SerializedName("instructor_avatar_url")
            var instructorAvatarUrl: String? = null,
            @SerializedName("instructor_name")
            var instructorName: String? = null,
            @SerializedName("intro_audio_end_time")
            var introAudioEndTime: Long? = null,
            @SerializedName("intro_fm_station")
            var introFmStation: String? = null,
            @SerializedName("is_enabled_background_music")
            var isEnabledBackgroundMusic: Boolean? = null,
            @SerializedName("main_fm_station")
            var mainFmStation: String? = null,
            @SerializedName("mid_fm_station")
            var midFmStation: String? = null,
            @SerializedName("outro_audio_start_time_from_the_end")
            var outroAudioStartTimeFromTheEnd: Long? = null,
            @SerializedName("outro_fm_station")
            var outroFmStation: String? = null,
            @SerializedName("signed_cookie_infos")
            var signedCookieInfos: List<SignedCookieInfo>? = null,
            @SerializedName("video_url")
            var videoUrl: String? = null,
            @SerializedName("subtitles")
            var subtitles: List<Subtitle>? = null
        )

        /**
         * Each entry keeps the cookie's name, value, scope and flags as separate nullable fields.
         */
        data class SignedCookieInfo(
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

        /**
         * Pairs a language tag with the URL of its subtitle file.
         */
        data class Subtitle(
            @SerializedName("lang_tag")
            var langTag: String? = null,
            @SerializedName("url")
            var url: String? = null
        )
    }
}
