/*
 * Response for the SR training configs, whose payload wraps one nullable string list read from
 * training_program_order_list.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName

class GetConfigsSRTrainingApiData {
    class ResponseData : WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null

        data class SysResponseData(
            @SerializedName("training_program_order_list")
            var trainingProgramOrderList: List<String>? = null,
        )
    }
}
