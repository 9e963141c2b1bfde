/*
 * Base class for API responses, which Gson fills from sys_response_message. Subclasses inherit
 * this field, and callers compare its code with CODE_SUCCESS.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName

open class WebApiBaseData {
    @SerializedName("sys_response_message")
    var sysResponseMessage: SysResponseMessage? = null

    /**
     * Prints only the message block, even for subclasses.
     */
    override fun toString() = "WebApiBaseData(sysResponseMessage=$sysResponseMessage)"

    data class SysResponseMessage(
        @SerializedName("code")
        var code: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("error_code")
        var errorCode: String? = null
    )

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class CodeType

        /**
         * The code is a String, so success is the text "1".
         */
        const val CODE_SUCCESS = "1"
    }
}
