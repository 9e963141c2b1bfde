/*
 * Response shape for OTA update info that does not extend WebApiBaseData and has no SerializedName
 * annotations, so under default naming the JSON keys must match these property names exactly.
 */
package com.pelnelio.sole_v2.data.retrofit

class GetSrvoOtaUpdateInfo {
    data class ResponseData(
        var code: Int? = null,
        var message: String? = null,
        var name: String? = null,
        var policyId: String? = null,
        var hasUpdate: Boolean? = null,
        var updateDesc: String? = null,
        var downloadUrl: String? = null,
        var fileMd5: String? = null,
        var fileSize: Int? = null,
        var versionCode: String? = null,
        var versionName: String? = null,
        var isForceUpdate: Boolean? = null,
        var isSilentDownload: Boolean? = null,
    )
}
