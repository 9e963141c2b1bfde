/*
 * Holds the Gson-mapped request and response bodies for fetching a list of exercises. The request
 * carries the user, optional filter strings and the language. Each response entry's raw
 * muscle-group codes are turned into SrvoMuscleGroupType values by ResultData.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType

class SrTrainingGetExercisesApiData {

    class RequestBodyData(
        @SerializedName("home_user_id")
        var homeUserId: String,
        @SerializedName("muscle_group_list")
        var muscleGroupList: String? = null,
        var name: String? = null,
        @SerializedName("accessory_list")
        var accessoryList: String? = null,
        var lang: String,
    ) {
        /**
         * It is declared in the body rather than the constructor, so every request sends
         * Parameter.BRAND_CODE under "brand" without callers passing it.
         */
        @SerializedName("brand")
        val brand = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {

        @SerializedName("sys_response_data")
        var sysResponseData: List<ResultData>? = null

        data class ResultData(
            @SerializedName("exercise_id") var exerciseId: String? = null,
            var type: Int? = null,
            var name: String? = null,
            @SerializedName("video_url") var videoUrl: String? = null,
            @SerializedName("muscle_group_list") var muscleGroupList: List<Int>? = null,
        ){
            fun getMuscleGroupTypeList(): MutableList<SrvoMuscleGroupType> {
                val list = mutableListOf<SrvoMuscleGroupType>()
                // A null list gives an empty result. Codes are compared as text because apiValue
                // is a String, and the response order is kept. Codes that match no enum entry are
                // dropped.
                muscleGroupList?.forEach { value ->
                    if(value == null) return@forEach
                    var type: SrvoMuscleGroupType? = SrvoMuscleGroupType.values().firstOrNull{ it.apiValue == value.toString() }
                    type?.let { list.add(it) }
                }
                return list
            }
        }
    }
}
