/*
 * Gson bodies for listing video class summaries: the request sends only the brand code, and
 * sys_response_data becomes a nullable VideoClassesData list.
 */
package com.pelnelio.sole_v2.data.videoClass

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetVideoClassSummaryApiData {

    class RequestBodyData(){
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: List<VideoClassesData>? = null
    }
}
