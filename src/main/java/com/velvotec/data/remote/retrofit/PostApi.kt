/*
 * Declares the Retrofit endpoints for articles: file upload in Call and suspend forms, list
 * fetching, spam reasons and reports, blocking, share links, add, edit, reactions, repost and
 * deletion. Most writes send a string map as the JSON body and return the raw Response. Non-2xx
 * statuses therefore arrive as values, and callers must check the status and a possibly null body
 * themselves.
 */
package com.velvotec.data.remote.retrofit

import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.addPost.ResponseAddPost
import com.velvotec.domain.models.api.addPostUploadFile.ResponseUploadFile
import com.velvotec.domain.models.api.article.response.ArticleDataModel
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.domain.models.kotlin.coiwall.ResponsePosts
import com.velvotec.domain.models.kotlin.coiwall.blockpost.ResponseBlockPost
import com.velvotec.domain.models.kotlin.coiwall.delete.ResponseDelete
import com.velvotec.domain.models.kotlin.coiwall.report.ResponseReportPost
import com.velvotec.domain.models.kotlin.coiwall.report.reportList.ResponseListOfReports
import com.velvotec.domain.models.kotlin.coiwall.repost.ResponseRepost
import com.velvotec.domain.models.kotlin.coiwall.shareLink.ResponseShareLink
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PostApi {
    /**
     * The absolute path resolves against the base URL's host only. Each of the three named text
     * parts and the file part is left out of the request when null.
     */
    @Multipart
    @POST("/api/v3/article/upload")
    fun upload(
        @Part("token") token: RequestBody?,
        @Part("article_id") articleId: RequestBody?,
        @Part("attachment_type") attachmentType: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<ApiResponse<ArticleDataModel>>

    /**
     * Sends the same four parts as upload, but the relative path is appended to the base URL's own
     * path. The call suspends instead of returning a Call.
     */
    @Multipart
    @POST("article/upload")
    suspend fun uploadPostFileKotlin(
        @Part("token") token: RequestBody?,
        @Part("article_id") articleId: RequestBody?,
        @Part("attachment_type") attachmentType: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<ResponseUploadFile>

    /**
     * The map is converted into the JSON body. Passing null for the nullable map makes Retrofit
     * throw IllegalArgumentException instead of sending an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("article-repost")
    suspend fun repostKotlin(@Body articleParams: Map<String?, String?>?): Response<ResponseRepost>

    /**
     * Every query value is a non-null String, so an empty lastId or search still appears in the
     * URL, as "lastId=" for example.
     */
    @GET("article")
    suspend fun getPostList(
        @Query("take") take: Int,
        @Query("lastId") lastId: String,
        @Query("target") target: String,
        @Query("token") token: String,
        @Query("search") search: String
    ): Response<ResponsePosts>


    @GET("spam-reason")
    @Headers("Content-Type: application/json")
    suspend fun getListOfReasonSpamReason(@Query("token") token: String): Response<ResponseListOfReports>

    @Headers("Content-Type: application/json")
    @POST("block-article")
    suspend fun postBlockPostKotlin(@Body articleParams: Map<String?, String?>?): Response<ResponseBlockPost>

    @Headers("Content-Type: application/json")
    @POST("article-spam")
    suspend fun postReportPostSpamKotlin(@Body articleParams: Map<String?, String?>?): Response<ResponseReportPost>

    @Headers("Content-Type: application/json")
    @POST("article-share")
    suspend fun postShareLinkKotlin(@Body articleParams: Map<String?, String?>?): Response<ResponseShareLink>

    @Headers("Content-Type: application/json")
    @POST("article-add")
    suspend fun addPostKotlin(@Body articleParams: Map<String?, String?>?): Response<ResponseAddPost>

    /**
     * Edit and both reaction calls parse the body as ApiResponseKotlin with a nullable
     * ResultLogin, so a successful status may still carry no result.
     */
    @Headers("Content-Type: application/json")
    @POST("article-edit")
    suspend fun editPostKotlin(@Body articleParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultLogin?>>

    @Headers("Content-Type: application/json")
    @POST("article-addreaction")
    suspend fun addReactionKotlin(@Body articleParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultLogin?>>

    @Headers("Content-Type: application/json")
    @POST("article-removereaction")
    suspend fun removeReactionKotlin(@Body articleParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultLogin?>>

    /**
     * articleId is URL-encoded into the {articleId} path segment, and userId is sent as the userID
     * query parameter.
     */
    @DELETE("article/delete/{articleId}")
    @Headers("Content-Type: application/json")
    suspend fun deletePostKotlin(
        @Path("articleId") articleId: String,
        @Query("userID") userId: String
    ): Response<ResponseDelete>
}
