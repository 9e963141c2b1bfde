/*
 * Holds the request body and response shapes for a call that sends an account, language and
 * machine model and gets back an id under "sys_response_data".
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class PostBleSubscriptionApiData {
    class ResponseData : WebApiBaseData(){
        @SerializedName("sys_response_data")
        var sysResponseData: PostBleSubscriptionData?=null
    }

    data class PostBleSubscriptionData(
        var id: String?=null,
    )

    class RequestBodyData(
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String,
        @SerializedName("machine_model")
        var machineModel: String
    ){
        /**
         * Brand is filled from Parameter.BRAND_CODE, so callers never pass it, yet Gson still
         * serializes it with the other fields.
         */
        var brand: String=Parameter.BRAND_CODE
    }
}
