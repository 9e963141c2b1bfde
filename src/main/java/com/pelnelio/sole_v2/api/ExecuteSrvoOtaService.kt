/*
 * Declares one Retrofit GET call for update information. Its four arguments go into the URL query
 * string, and, being a GET, it sends no body.
 */
package com.pelnelio.sole_v2.api

import com.pelnelio.sole_v2.data.retrofit.GetSrvoOtaUpdateInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ExecuteSrvoOtaService {

    /**
     * All four values are strings, so versionCode is sent as text.
     */
    @GET("api/v1/update")
    @Headers("Content-Type: application/json")
    fun getSrvoOtaUpdateInfo(@Query("appKey") appKey: String,
                             @Query("versionCode") versionCode: String,
                             @Query("deviceMac") deviceMac: String,
                             @Query("platform") platform: String): Call<GetSrvoOtaUpdateInfo.ResponseData>


}
