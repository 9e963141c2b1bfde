/*
 * Response for connected external services, whose payload is a nullable list of integers.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName

class GetConnectedExternalServiceApiData {
    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: List<Int>? = null
    }
}
