/*
 * Declares the Retrofit endpoint; DyacoApi builds it against its base URL and enqueues the
 * returned Call with the caller's callback.
 */
package com.pelnelio.sole_v2.api

import com.pelnelio.sole_v2.data.dyacoApi.CheckAppUpdateApiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DyacoApiService {

    @Headers("Content-Type: application/json")
    @POST("api/CheckAppUpdate")
    fun checkAppUpdate(@Body bodyData: CheckAppUpdateApiData.RequestBodyData): Call<CheckAppUpdateApiData.ResponseData>
}
