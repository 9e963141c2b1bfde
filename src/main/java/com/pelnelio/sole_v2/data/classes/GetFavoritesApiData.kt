/*
 * Describes the JSON for a paged request of the account's favorites; sys_response_data comes back
 * directly as a list of favorite classes.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetFavoritesApiData {
    class RequestBodyData(
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String
    ) {
        var brand: String? = Parameter.BRAND_CODE
        /**
         * Starts at page 1 with 12 items per page, the same defaults as the collections request.
         */
        var page: Int = 1
        @SerializedName("page_size")
        var pageSize: Int = 12
    }

    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: List<FavoriteClassesData>? = null
    }
}
