/*
 * Describes the JSON for fetching class types: the request holds account number, language and
 * brand, and the response lists class-type entries under sys_response_data.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetClassTypeListApiData {
    class RequestBodyData(
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String
    ) {
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: List<ClassTypeListData>? = null
    }

    data class ClassTypeListData(
        var code: String? = null,
        @SerializedName("icon_url")
        var iconUrl: String? = null,
        var name: String? = null,
        @SerializedName("background_url")
        var backgroundUrl: String? = null,
        var description: String? = null,
        var isSelect: Boolean = false
    )
}
