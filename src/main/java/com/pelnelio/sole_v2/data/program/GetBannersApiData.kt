/*
 * Request and response bodies for the home-page banner list: a country code and the fixed brand go
 * out, and a list of banner entries comes back.
 */
package com.pelnelio.sole_v2.data.program

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

/**
   * App-home首頁Banner列表接口
   */
class GetBannersApiData {

    class RequestBodyData(

        // 國別代碼
        var country_code: String,
    ) {
        val brand: String = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {

        /**
         * The annotation applies to the list below despite the blank line, and the list stays null
         * if the key is missing.
         */
        @SerializedName("sys_response_data")

        var sysResponseData: List<SysResponseData>? = null

        data class SysResponseData(

            // Android鏈接URL
            @SerializedName("android_app_url")
            var androidAppUrl: String? = null,

            // Banner名稱
            @SerializedName("banner_name")
            var bannerName: String? = null,

            // 描述
            @SerializedName("description")
            var description: String? = null,

            // 圖示的圖片URL
            @SerializedName("icon_url")
            var iconUrl: String? = null,
        )
    }
}
