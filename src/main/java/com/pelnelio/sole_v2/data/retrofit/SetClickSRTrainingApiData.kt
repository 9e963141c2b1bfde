/*
 * The request body carries a home user, an object id, an optional training category and a fixed
 * brand code, and the response adds nothing to WebApiBaseData.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter

class SetClickSRTrainingApiData {
    class RequestBodyData(
        @SerializedName("home_user_id")
        var homeUserId: String,

        @SerializedName("object_id")
        var objectId: String?,

        @SerializedName("training_category")
        var trainingCategory: String? = null,
    ){
        val brand = Parameter.BRAND_CODE
    }

    class ResponseData() : WebApiBaseData()
}
