/*
 * Covers opportunity posts over Retrofit: a multipart photo upload returned as an unexecuted Call,
 * a list fetch and a spam report. The last two suspend and return the raw Response, so callers
 * check the status and the possibly null body themselves.
 */
package com.velvotec.data.remote.retrofit

import com.velvotec.domain.models.PostModel
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.post.response.PostDataModel
import com.velvotec.domain.models.kotlin.coiwall.report.ResponseReportPost
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface OpportunityApi {
    @Multipart
    @POST("/api/v3/post/upload")
    fun upload(
        @Part("token") token: RequestBody?,
        @Part("post_id") postId: RequestBody?,
        @Part("company_id") companyId: RequestBody?,
        @Part photos: Array<MultipartBody.Part?>?
    ): Call<ApiResponse<PostDataModel>>

    /**
     * All five queries are non-null Strings, so an empty value is still sent, for example
     * "search=", rather than dropped. The leading slash resolves /post against the host root.
     */
    @GET("/post")
    suspend fun getOpportunityList(
        @Query("take") take: Int,
        @Query("lastId") lastId: String,
        @Query("target") target: String,
        @Query("token") token: String,
        @Query("search") search: String
    ): Response<PostModel>

    @Headers("Content-Type: application/json")
    @POST("post-spam")
    suspend fun postReportOpportunitySpamKotlin(@Body articleParams: Map<String?, String?>?): Response<ResponseReportPost>

}
