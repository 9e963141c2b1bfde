package com.pelnelio.sole_v2.data.dyacoGdprApi

class GetLoginServerAddressApiData {
    class RequestBodyData(
        var registerType: String,   // DyacoGdprApiRegisterType.apiValue
        var account: String         // e-mail, or the user's uuid at the identity provider
    )

    class ResponseData {
        var success: Boolean = false
        var dataMap: DataMap? = null

        class DataMap {
            var data: String? = null    // base URL of the member API that keeps this account
        }
    }
}
