/*
 * Response for starting Garmin user authorization, whose payload is one nullable string.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName

class GarminStartUserAuthApiData {
    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: String? = null
    }
}
