/*
 * Exposes the update-info endpoint in two forms: a Call that the caller enqueues or executes, and
 * a suspend function that returns the raw Response.
 */
package com.velvotec.data.remote.retrofit

import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.general.ForceUpdateDataModel
import com.velvotec.domain.models.api.update.UpdateResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface GeneralApi {
    @Headers("Content-Type: application/json")
    @GET("/api/v3/setting/update-info")
    fun getForceUpdate(): Call<ApiResponse<ForceUpdateDataModel>>

    /**
     * This path is relative, so it is appended to the base URL's own path. It reaches the same
     * address as getForceUpdate only when the base URL on that host ends in /api/v3/.
     */
    @Headers("Content-Type: application/json")
    @GET("setting/update-info")
    suspend fun getForceUpdateKotlin(): Response<ApiResponseKotlin<UpdateResponse>>
}
