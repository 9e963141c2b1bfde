/*
 * Defines the three POST endpoints, resolved against DyacoGdprApi's base URL, that take and return
 * Gson-converted request and response types.
 */
package com.pelnelio.sole_v2.api

import com.pelnelio.sole_v2.data.dyacoGdprApi.GetLoginServerAddressApiData
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetRegisterServerAddressApiData
import com.pelnelio.sole_v2.data.dyacoGdprApi.IsUserExistsApiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DyacoGdprApiService {

    /**
     * A leading slash would replace the base URL's path, so these relative paths depend on it.
     */
    @Headers("Content-Type: application/json")
    @POST("api/IsUserExists")
    fun isUserExists(@Body bodyData: IsUserExistsApiData.RequestBodyData) : Call<IsUserExistsApiData.ResponseData>

    @Headers("Content-Type: application/json")
    @POST("api/GetLoginServerAddress")
    fun getLoginServerAddress(@Body bodyData: GetLoginServerAddressApiData.RequestBodyData) : Call<GetLoginServerAddressApiData.ResponseData>

    @Headers("Content-Type: application/json")
    @POST("api/GetRegisterServerAddress")
    fun getRegisterServerAddress(@Body bodyData: GetRegisterServerAddressApiData.RequestBodyData): Call<GetRegisterServerAddressApiData.ResponseData>
}
