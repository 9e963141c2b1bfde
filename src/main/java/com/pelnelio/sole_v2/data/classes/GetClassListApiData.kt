/*
 * Request and response bodies for a paged, filtered class list; the response holds one page plus a
 * total.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetClassListApiData {
    /**
     * class_types is already snake_case, so it serializes under that name without an annotation.
     */
    class RequestBodyData(
        @SerializedName("account_no") var accountNo: String,
        var class_types: String,
        var lang: String
    ) {
        var brand: String? = Parameter.BRAND_CODE
        /**
         * Pages start at 1 with 12 items each unless the caller changes them.
         */
        var page: Int = 1
        @SerializedName("page_size")
        var pageSize: Int = 12
        @SerializedName("order_by")
        var orderBy: String = "latest"
        var difficulties: String = ""
        var durations: String = ""
        @SerializedName("instructor_ids")
        var instructorIds: String = ""
        var keyword: String = ""
        @SerializedName("music_genres")
        var musicGenres: String = ""
        @SerializedName("workout_types")
        var workoutTypes: String = ""
    }

    class ResponseData: WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: GetClassesResponseData? = null
    }

    /**
     * total has no default, so it is required when built from Kotlin; data may be null.
     */
    data class GetClassesResponseData(
        val data: List<ClassesData>? = null,
        val total: Int
    )
}
