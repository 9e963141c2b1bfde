package com.pelnelio.sole_v2.data.dyacoGdprApi

class IsUserExistsApiData {
    class RequestBodyData(
        var registerType: String,   // DyacoGdprApiRegisterType.apiValue
        var account: String         // e-mail, or the user's uuid at the identity provider
    )

    class ResponseData {
        var success: Boolean = false
        var dataMap: DataMap? = null

        class DataMap {
            var data: Boolean? = null   // true when the account is registered
        }
    }
}
