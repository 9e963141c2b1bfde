/*
 * Describes the JSON for a paged, filterable collection listing; the response returns one page of
 * collections along with a total count.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetCollectionsApiData {
    class RequestBodyData(
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String,
    ) {
        var brand: String? = Parameter.BRAND_CODE
        /**
         * Paging starts at page 1 with 12 items per page unless the caller changes these vars.
         */
        var page: Int = 1

        @SerializedName("page_size")
        var pageSize: Int = 12

        @SerializedName("order_by")
        var orderBy: String = "latest"
        /**
         * Filters default to empty strings, which are still sent; their names already match the
         * JSON keys.
         */
        var class_types: String = ""
        var instructor_ids: String = ""
        var machine_type: String = ""
    }

    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: GetCollectionsResponseData? = null
    }

    data class GetCollectionsResponseData(
        val data: List<CollectionData>? = null,
        val total: Int
    )
}
