/*
 * Holds the request and response models for fetching the details of one strength-training course.
 * RequestBodyData is serialized by Gson into the request: account number, course id, language and
 * brand code. ResponseData is parsed from the reply, and its nested SysResponseData holds totals,
 * averages and one entry per set. Training mode, set type and rest type arrive as raw integers or
 * strings and are turned into enums only when asked for, and an unknown code gives null instead of
 * throwing.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.valtedor.ble.type.SrvoTrainingModeType
import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import timber.log.Timber

class SrTrainingGetSRDetailDataApiData {

    class RequestBodyData(accountNo: String, srvoId: String, lang: String) {
        /**
         * 會員編號
         */
        @SerializedName("account_no")
        var accountNo: String = accountNo
        /**
         * 重訓課程編號
         */
        @SerializedName("srvo_id")
        var srvoId: String = srvoId
        /**
         * 本地化語言代碼
         */
        var lang: String = lang
        /**
         * brandCode is not a constructor parameter, so every request takes Parameter.BRAND_CODE
         * unless it is reassigned after construction.
         */
        @SerializedName("brand_code")
        var brandCode = Parameter.BRAND_CODE

    }

    class ResponseData : WebApiBaseData() {

        /**
         * This stays null when the reply has no sys_response_data, so callers must check it before
         * reading any values.
         */
        @SerializedName("sys_response_data") var sysResponseData: SysResponseData? = null
        data class SysResponseData(
            var id: String? = null,
            var name: String? = null,
            @SerializedName("exercise_start_date") var exerciseStartDate: String? = null,
            @SerializedName("exercise_start_date_millis") var exerciseStartDateMillis: Long? = null,
            @SerializedName("total_weight") var totalWeight: Double? = null,
            @SerializedName("total_exercise_time") var totalExerciseTime: Long? = null,
            @SerializedName("total_extension_time") var totalExtensionTime: Long? = null,
            @SerializedName("total_sets") var totalSets: Int? = null,
            @SerializedName("total_reps") var totalReps: Int? = null,
            @SerializedName("total_calories") var totalCalories: Int? = null,
            @SerializedName("avg_weight_reps") var avgWeightReps: Double? = null,
            @SerializedName("avg_tension_time") var avgTensionTime: Int? = null,
            @SerializedName("avg_hr") var avgHr: Int? = null,
            @SerializedName("training_mode") var trainingMode: Int? = null,
            @SerializedName("sets_info_list") var setsInfoList:List<SetsInfo>? = null,
            @SerializedName("workout_data_type") var workoutDataType: String? = null) {

            /**
             * Stores the enum's apiValue so that the training_mode JSON field stays an integer.
             */
            fun setTrainingModeType(trainingModeType: SrvoTrainingModeType) {
                trainingMode = trainingModeType.apiValue
            }

            /**
             * Scans every enum value and returns the first whose apiValue equals trainingMode; a
             * null or unmatched trainingMode gives null, for example 3 when no constant has
             * apiValue 3.
             */
            fun getTrainingModeType() : SrvoTrainingModeType? {
                SrvoTrainingModeType.values().forEach {
                    if (trainingMode == it.apiValue) {
                        return it
                    }
                }
                return null
            }

            /**
             * SetsInfo has its own trainingMode integer but no enum accessor for it.
             */
            data class SetsInfo(@SerializedName("sets_type") var setsType: String? = null,
                           var reps: Int? = null,
                           @SerializedName("weight_reps") var weightReps: Double? = null,
                           var name: String? = null,
                           @SerializedName("rest_time") var restTime: Int? = null,
                           @SerializedName("training_mode") var trainingMode: Int? = null,
                           @SerializedName("rest_type") var restType: String? = null,
                           @SerializedName("exercise_time") var exerciseTime: Int? = null
                ) {

                // sets_type 錯誤判斷 : 無法對應 enum 時傳回 null
                fun getSetsType() : SetsType? {
                    try {
                        // Null and "" return early, so the !! below cannot throw.
                        if (setsType.isNullOrEmpty()) {
                            return null
                        }
                        // valueOf needs an exact, case-sensitive name: "E" matches, but "e" or "E
                        // " throws IllegalArgumentException, which is logged and turned into null.
                        return SetsType.valueOf(setsType!!)
                    } catch (e : Exception) {
                        Timber.e(e)
                        return null
                    }
                }

                // rest_type 錯誤判斷 : 無法對應 enum 時傳回 null
                fun getRestType() : RestType? {
                    try {
                        if (restType.isNullOrEmpty()) {
                            return null
                        }
                        // Works like getSetsType: only "S" or "L" map to a value, and anything
                        // else is logged and returns null.
                        return RestType.valueOf(restType!!)
                    } catch (e : Exception) {
                        Timber.e(e)
                        return null
                    }
                }

                /**
                 * The constant names must equal the sets_type strings exactly, because getSetsType
                 * matches by name; renaming a constant breaks the mapping.
                 */
                enum class SetsType {
                    E, R, W
                }

                enum class RestType {
                    S, L
                }
            }
        }
    }
}
