/*
 * Describes the JSON sent when a finished workout is uploaded, and the JSON that comes back. Gson
 * maps each property to the key in its @SerializedName, or to the property name where there is
 * none. The body carries session totals and averages, the machine and time zone, and a list of
 * per-set or rest records. Device fields are read from android.os.Build when the object is built.
 * The response gives a message code and text plus a returned id.
 */
package com.pelnelio.sole_v2.data.retrofit

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData

/**
 * Holds only the nested request and response classes and has no members of its own.
 */
class SrTrainingUploadExercisesApiData {

    /**
     * request body
     */

    class RequestBodyData(
        @SerializedName("home_user_id")
        val homeUserId: String,

        @SerializedName("avg_hr")
        var avgHr: Int,

        @SerializedName("avg_power")
        var avgPower: Double,

        @SerializedName("avg_speed")
        var avgSpeed: Double,

        @SerializedName("avg_tension_time")
        var avgTensionTime: Int,

        @SerializedName("avg_weight_reps")
        var avgWeightReps: Double,

        @SerializedName("object_id")
        var objectId: String?,

        @SerializedName("object_name")
        var objectName: String?,

        @SerializedName("workout_start_time")
        var workoutStartTime: String,

        @SerializedName("machine_serial_number")
        var machineSerialNumber: String,

        @SerializedName("time_zone")
        var timeZone: String,

        @SerializedName("total_calories")
        var totalCalories: Int,

        @SerializedName("total_workout_time")
        var totalWorkoutTime: Int,

        @SerializedName("total_reps")
        var totalReps: Int,

        @SerializedName("total_tension_time")
        var totalTensionTime: Int,

        @SerializedName("total_weight")
        var totalWeight: Double,

        @SerializedName("workout_data_type")
        var workoutDataType: String,

        @SerializedName("record_list")
        var recordList: List<RecordData>,
    ){
        val brand: String = Parameter.BRAND_CODE

        /**
         * Every upload sends "SR260" unless the caller changes this var before serializing.
         */
        @SerializedName("machine_model_name")
        var machineModelName = "SR260"

        /**
         * Starts empty and, being a var, can be set after construction and before the body is
         * sent.
         */
        @SerializedName("device_id")
        var deviceId = ""

        @SerializedName("device_model")
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL

        /**
         * Puts both version values into one string, for example "os_version=14
         * os_version_sdk_int=34".
         */
        @SerializedName("device_os_version")
        val deviceOsVersion = "os_version=${Build.VERSION.RELEASE} os_version_sdk_int=${Build.VERSION.SDK_INT}"

        @SerializedName("device_platform")
        val devicePlatform = "Android"

        /**
         * One entry of record_list. Only recordType must be given, and the other fields default to
         * null, so each record fills just the fields its type uses. side defaults to "" instead of
         * null, so it is never null in the body.
         */
        class RecordData(
            @SerializedName("record_type")
            var recordType: SrvoWorkoutRecordItemTbData.RecordType,

            @SerializedName("avg_power")
            var avgPower: Double? = null,

            @SerializedName("avg_speed")
            var avgSpeed: Double? = null,

            @SerializedName("exercise_id")
            var exerciseId: String? = null,

            var reps: Int? = null,

            @SerializedName("rest_time")
            var restTime: Int? = null,

            @SerializedName("rest_type")
            var restType: SrvoWorkoutRecordItemTbData.RestType? = null,

            var side: String = "",

            @SerializedName("tension_time")
            var tensionTime: Int? = null,

            var weight: Double? = null,

            @SerializedName("training_mode")
            var trainingMode: Int? = null,

            @SerializedName("exercise_time")
            var exerciseTime: Int? = null
        )
    }

    /**
     * response data
     */

    class ResponseData (
        @SerializedName("sys_response_message")
        var sysResponseMessage: SysResponseMessage? = null,

        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null
    ) {
        /**
         * Unlike WebApiBaseData.SysResponseMessage, this has no error_code field.
         */
        data class SysResponseMessage(
            var code: String? = null,
            var message: String? = null
        )

        /**
         * id stays null when the response has no sys_response_data or no id in it.
         */
        data class SysResponseData(
            var id: String? = null
        )
    }
}
