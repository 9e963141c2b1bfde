/*
 * Body and response for removing a collection's done mark. The body sends the account number as
 * account_no, lang and collectionId under their own names, and a brand preset from
 * Parameter.BRAND_CODE. The response adds nothing to WebApiBaseData.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class DeleteCollectionDoneMarkApiData {
    class RequestBodyData(
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String,
        var collectionId: String
    ) {
        var brand: String = Parameter.BRAND_CODE
    }

    class ResponseData : WebApiBaseData()
}
