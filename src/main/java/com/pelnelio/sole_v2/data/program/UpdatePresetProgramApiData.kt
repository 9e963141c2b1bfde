/*
 * Gson-mapped request and response bodies for updating a preset program; the response returns the
 * program as SrvoProgramData.
 */
package com.pelnelio.sole_v2.data.program

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class UpdatePresetProgramApiData {
    class RequestBodyData(
        @SerializedName("home_user_id")
        var homeUserId: String,

        @SerializedName("program_id")
        var programId: String,

        @SerializedName("segment_list")
        var segmentList: List<SrvoProgramData.Segment>? = null,

        @SerializedName("segment_rest_time")
        var segmentRestTime: Int? = null,

        @SerializedName("sets_rest_time")
        var setsRestTime: Int? = null,
    ) {
        /**
         * This is declared outside the constructor, so every request carries Parameter.BRAND_CODE,
         * and Gson writes it under the field name brand.
         */
        val brand = Parameter.BRAND_CODE
    }

    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: SrvoProgramData? = null
    }
}
