/*
 * Describes the Gson-mapped request and response for fetching a user's program lists. The request
 * carries the home user id, the language and a fixed brand code. The response wraps an optional
 * SysResponseData with custom, preset and sport program lists and the last selected training
 * category. Each ProgramListData keeps raw integer codes from the API and turns them into
 * SrvoAccessoryType and SrvoMuscleGroupType values only when asked.
 */
package com.pelnelio.sole_v2.data.program

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType

class GetProgramsApiData {
    class RequestBodyData(
        @SerializedName("home_user_id")
        var homeUserId: String,
        var lang: String,
    ) {
        /**
         * Set in the class body rather than the constructor, so callers cannot change it, yet Gson
         * still writes it out as "brand".
         */
        val brand: String = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {
        data class SysResponseData(
            var custom_program_list: List<ProgramListData>? = null,
            var preset_program_list: List<ProgramListData>? = null,
            var sport_program_list: List<ProgramListData>? = null,
            @SerializedName("last_selected_training_category")
            var lastSelectedTrainingCategory: String? = null,
        )

        data class ProgramListData(
            @SerializedName("accessory_list")
            var accessoryList: List<Int>? = null,
            @SerializedName("muscle_group_list")
            var muscleGroupList: List<Int>? = null,
            @SerializedName("icon_url")
            var iconUrl: String? = null,
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("training_category")
            var trainingCategory: String? = null,
            @SerializedName("total_exercise")
            var totalExercise: Int? = null,
            @SerializedName("total_sets")
            var totalSets: Int? = null,
        ){
            /**
             * Maps each code in accessoryList to the first SrvoAccessoryType with an equal
             * apiValue, keeping list order and duplicates; codes with no match are dropped, and a
             * null list gives an empty result.
             */
            @Synchronized
            fun getAccessoryTypeList(): List<SrvoAccessoryType> {
                val resultList: MutableList<SrvoAccessoryType> = mutableListOf()
                (accessoryList ?: emptyList()).forEach { apiValue ->
                    SrvoAccessoryType.values().firstOrNull { it.apiValue == apiValue }?.let {
                        resultList.add(it)
                    }
                }
                return resultList
            }

            @Synchronized
            fun getMuscleGroupTypeList(): List<SrvoMuscleGroupType> {
                val resultList: MutableList<SrvoMuscleGroupType> = mutableListOf()
                (muscleGroupList ?: emptyList()).forEach { apiValue ->
                    SrvoMuscleGroupType.values().firstOrNull { it.apiValue == apiValue.toString() }?.let {
                        resultList.add(it)
                    }
                }
                return resultList
            }
        }

        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null
    }
}
