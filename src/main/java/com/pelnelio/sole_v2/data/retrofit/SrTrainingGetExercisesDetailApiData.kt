/*
 * Holds the Gson-mapped request and response bodies for fetching a single exercise by its id. The
 * response's raw integer codes for muscle groups and accessories are converted to enum lists when
 * asked for, and isWarmUp checks the converted muscle groups for one code.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType

class SrTrainingGetExercisesDetailApiData {

    class RequestBodyData(
        @SerializedName("home_user_id")
        var homeUserId: String,
        @SerializedName("exercise_id")
        var exerciseId: String,
        var lang: String,
    ) {
        /**
         * It is set to Parameter.BRAND_CODE in the body so callers never supply it, but because it
         * is a var it can still be overwritten before sending.
         */
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {

        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null

        data class SysResponseData(
            @SerializedName("id") var id: String? = null,
            @SerializedName("type") var type: Int? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("video_url") var videoUrl: String? = null,
            @SerializedName("accessory_list") var accessoryList: MutableList<Int>? = null,
            @SerializedName("muscle_group_list") var muscleGroupList: MutableList<Int>? = null,
            @SerializedName("movement") var movement: Int? = null,
            @SerializedName("equipment") var equipment: Int? = null,
            @SerializedName("video_filename") var videoFilename: String? = null,
        ) {
            fun getMuscleGroupTypeList(): MutableList<SrvoMuscleGroupType> {
                val list = mutableListOf<SrvoMuscleGroupType>()
                // Each code's text is matched against the String apiValue, so 8 matches apiValue
                // "8". Codes with no match are dropped, and a null list yields an empty one.
                muscleGroupList?.forEach { value ->
                    if(value == null) return@forEach
                    var type: SrvoMuscleGroupType? = SrvoMuscleGroupType.values().firstOrNull{ it.apiValue == value.toString() }
                    type?.let { list.add(it) }
                }
                return list
            }

            fun getAccessoryTypeList(): MutableList<SrvoAccessoryType> {
                val list = mutableListOf<SrvoAccessoryType>()
                // Unlike the muscle-group lookup, accessory codes are compared as Int against
                // apiValue. Null elements and unknown codes are skipped in the same way.
                accessoryList?.forEach { value ->
                    if(value == null) return@forEach
                    var type: SrvoAccessoryType? = SrvoAccessoryType.values().firstOrNull{ it.apiValue == value }
                    type?.let { list.add(it) }
                }
                return list
            }

            fun isWarmUp(): Boolean{
                // The muscle-group list is rebuilt on every call. The result is true only when
                // some converted entry has apiValue "8", so a null or empty list gives false.
                return getMuscleGroupTypeList().firstOrNull{ it.apiValue == "8" } != null
            }
        }
    }

}
