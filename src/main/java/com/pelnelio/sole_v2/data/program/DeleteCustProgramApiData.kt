/*
 * Request and response bodies for deleting one custom program by its id for a given home user; the
 * response data is read as a plain string.
 */
package com.pelnelio.sole_v2.data.program

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class DeleteCustProgramApiData {

    class RequestBodyData(

        @SerializedName("home_user_id")
        var homeUserId: String,

        // 課表編號(自訂課表)
        @SerializedName("id")
        var id: String,
    ) {
        val brand: String = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {

        @SerializedName("sys_response_data")
        var sysResponseData: String? = null
    }
}
