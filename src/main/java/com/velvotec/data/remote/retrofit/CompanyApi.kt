/*
 * Describes one Retrofit multipart upload for company data. The method returns an unexecuted Call,
 * which the caller must enqueue or execute before anything is sent.
 */
package com.velvotec.data.remote.retrofit

import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.company.response.CompanyDataModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CompanyApi {
    /**
     * The leading slash makes this path absolute against the base URL's host. Each element of the
     * four arrays becomes its own unnamed part.
     */
    @Multipart
    @POST("/api/v3/company/upload")
    fun upload(
        @Part("token") token: RequestBody?,
        @Part("company_id") companyId: RequestBody?,
        @Part profile: Array<MultipartBody.Part?>,
        @Part document: Array<MultipartBody.Part?>,
        @Part certificate: Array<MultipartBody.Part?>,
        @Part company: Array<MultipartBody.Part?>
    ): Call<ApiResponse<CompanyDataModel>>
}
