/*
 * Describes the Gson-mapped request and response for fetching one program's detail: the request
 * names the program by id along with user, language and brand, and sys_response_data deserializes
 * straight into SrvoProgramData.
 */
package com.pelnelio.sole_v2.data.program

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetProgramsDetailApiData {
    class RequestBodyData(
        @SerializedName("home_user_id")
        var homeUserId: String,
        var lang: String,
        var id: String,
    ) {
        val brand: String = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: SrvoProgramData? = null
    }
}
