/*
 * Gson bodies for reporting a finished video class: the request carries account, class, duration
 * and elapsed seconds, language and brand, and the response keeps its data untyped.
 */
package com.pelnelio.sole_v2.data.videoClass

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class CompletedClassEventApiData {

    class RequestBodyData(accountNo: String,
                          classId: String,
                          durationTimeInSec: Long,
                          elapsedTimeInSec: Long,
                          lang: String){
        @SerializedName("account_no")
        var accountNo: String = accountNo
        var classId: String = classId
        @SerializedName("duration_time_in_sec")
        var durationTimeInSec: Long = durationTimeInSec
        @SerializedName("elapsed_time_in_sec")
        var elapsedTimeInSec: Long = elapsedTimeInSec
        var lang: String = lang
        /**
         * Set from Parameter.BRAND_CODE at construction rather than passed in.
         */
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: Any? = null
    }
}
