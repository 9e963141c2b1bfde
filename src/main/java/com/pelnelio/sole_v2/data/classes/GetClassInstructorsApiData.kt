/*
 * Request and response bodies for listing class instructors.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetClassInstructorsApiData {

    class RequestBodyData(
        @SerializedName("account_no") var accountNo: String,
        var lang: String
    ) {
        /**
         * Nullable, unlike brand in the other request bodies.
         */
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: List<GetClassInstructorsData>? = null
    }
    /**
     * All parameters have defaults, so isSelect stays false unless the payload carries an isSelect
     * key.
     */
    data class GetClassInstructorsData(
        @SerializedName("avatar_url")
        var avatarUrl: String? = null,
        @SerializedName("instructor_id")
        var instructorId: String? = null,
        @SerializedName("instructor_name")
        var instructorName: String? = null,
        var isSelect : Boolean = false
    )
}
