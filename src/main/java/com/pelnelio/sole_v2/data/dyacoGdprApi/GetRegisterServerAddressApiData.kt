package com.pelnelio.sole_v2.data.dyacoGdprApi

class GetRegisterServerAddressApiData {
    class RequestBodyData(
        var countryCode: String
    )

    class ResponseData {
        var success: Boolean = false
        var dataMap: DataMap? = null

        class DataMap {
            var data: String? = null    // base URL of the member API for new accounts of this country
        }
    }
}
