/*
 * Holds the request body and response shapes for a web call that returns a secret and token; Gson
 * reads the token object from the "sys_response_data" key.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetVideoFeedFmTokenApiData {
    class ResponseData : WebApiBaseData(){
        @SerializedName("sys_response_data")
        var sysResponseData: VideoFeedFmToken?=null
    }

    data class VideoFeedFmToken(
        var secret: String?=null,
        var token: String?=null,
    )

    class RequestBodyData(
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String
    ){
        /**
         * Brand is set from Parameter.BRAND_CODE instead of a constructor argument, but Gson still
         * writes it into the body.
         */
        var brand: String=Parameter.BRAND_CODE
    }

}
