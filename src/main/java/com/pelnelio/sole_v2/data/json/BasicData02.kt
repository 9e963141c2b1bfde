package com.pelnelio.sole_v2.data.json

import com.google.gson.annotations.SerializedName

/**
 * Web API回應資料的基本格式
 * 無「家庭跑步機清單」
 */
data class BasicData02(
    // 基本資料
    @SerializedName("sys_response_message")
    var sysResponseMessage: BasicData.SysResponseMessageBean? = null,

    @SerializedName("sys_response_data")
    var sysResponseData: Any? = null
)
