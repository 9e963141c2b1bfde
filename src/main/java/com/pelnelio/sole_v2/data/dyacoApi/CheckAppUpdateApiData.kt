package com.pelnelio.sole_v2.data.dyacoApi

import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

// The app, its version and the brand travel in the request headers; the body is empty
class CheckAppUpdateApiData {
    class RequestBodyData

    class ResponseData : WebApiBaseData()
}
