/*
 * Describes the JSON exchanged when posting a favorite. Gson serializes RequestBodyData as the
 * request body, and parses the reply into ResponseData, which extends WebApiBaseData and carries
 * the saved favorite under sys_response_data.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class PostFavoriteApiData {

    class RequestBodyData(
        @SerializedName("account_no") var accountNo: String,
        var lang: String,
        var object_id: String,
        var object_type: String
    ) {
        /**
         * Brand is set from Parameter.BRAND_CODE in the class body rather than passed in, so every
         * request carries it without callers supplying it.
         */
        var brand: String = Parameter.BRAND_CODE
    }

    data class PostFavoriteData(
        @SerializedName("background_url") var backgroundUrl: String? = null,
        @SerializedName("class_types") var classTypes: List<String>? = null,
        @SerializedName("duration") var duration: String? = null,
        @SerializedName("favorite_id") var favoriteId: String? = null,
        @SerializedName("instructor_names") var instructorNames: List<String>,
        @SerializedName("name") var name: String? = null,
        @SerializedName("object_id") var objectId: String? = null,
        @SerializedName("object_type") var objectType: String? = null,
        @SerializedName("workout_amount") var workoutAmount: Int? = null
    )

    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data") var sysResponseData: PostFavoriteData? = null
    }
}
