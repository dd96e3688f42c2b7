/*
 * Gathers user endpoints: photo upload, user articles, view counting, profile, follow and
 * restriction lookups, registration, verification and login, plus two v2 calls with their own
 * Authorization header. Apart from upload, which returns an unexecuted Call, every method suspends
 * and returns the raw Response, so only network or conversion failures throw.
 */
package com.velvotec.data.remote.retrofit

import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.common.UserDataModel
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.domain.models.api.user.register.ResultRegister
import com.velvotec.domain.models.kotlin.freshchat.ResponseRegisterUserFreshChat
import com.velvotec.domain.models.kotlin.userprofile.ResponseUserProfile
import com.velvotec.domain.models.kotlin.userprofile.followUnfollow.ResponseFollowUnfollow
import com.velvotec.domain.models.kotlin.userprofile.latestPost.ResponseLatestPost
import com.velvotec.domain.models.kotlin.userprofile.opportunity.ResponseOpportunity
import com.velvotec.userPosts.PostViewUpdateModel
import com.velvotec.user_restrictions.UserRestrictions
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserApi {
    /**
     * The absolute path resolves against the base URL's host, and a null part is left out of the
     * request.
     */
    @Multipart
    @POST("/api/v3/auth/upload")
    fun upload(
        @Part("token") token: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Call<ApiResponse<UserDataModel>>

    /**
     * All five queries are nullable, and Retrofit omits any that are null, so a caller can send a
     * subset. tokenPosts goes out as token_articles.
     */
    @Headers("Content-Type: application/json")
    @GET("article-get-limited")
    suspend fun getUserPost(
        @Query("size") size: String?,
        @Query("page") page: String?,
        @Query("page_first") pageFirst: String?,
        @Query("token") token: String?,
        @Query("token_articles") tokenPosts: String?
    ): Response<ResponseLatestPost>

    /**
     * The model is converted into the JSON body. The reply stays a raw ResponseBody, which the
     * caller must read or close.
     */
    @POST("post/view")
    @Headers("Content-Type: application/json")
    suspend fun updateUserViewPostCounter(@Body params: PostViewUpdateModel): Response<ResponseBody>

    @POST("getposts")
    @Headers("Content-Type: application/json")
    suspend fun postUserProfileLatestOpportunity(@Body userParams: Map<String?, String?>?): Response<ResponseOpportunity>

    /**
     * A null userId drops user_id from the query entirely.
     */
    @GET("user/check_user_restrictions")
    @Headers("Content-Type: application/json")
    suspend fun getUserRestrictions(@Query("user_id") userId: String?): Response<UserRestrictions>

    @Headers("Content-Type: application/json")
    @POST("getuserinfo")
    suspend fun postUserProfileInfo(@Body userParams: Map<String?, String?>?): Response<ResponseUserProfile>

    @Headers("Content-Type: application/json")
    @POST("follow")
    suspend fun postUserFollow(@Body userParams: Map<String?, String?>?): Response<ResponseFollowUnfollow>

    @Headers("Content-Type: application/json")
    @POST("unfollow")
    suspend fun postUserUnFollow(@Body userParams: Map<String?, String?>?): Response<ResponseFollowUnfollow>

    /**
     * Unlike upload, the photo part is non-null and the relative path is appended to the base
     * URL's path.
     */
    @Multipart
    @POST("auth/upload")
    suspend fun uploadKotlin(
        @Part("token") token: RequestBody?,
        @Part photo: MultipartBody.Part
    ): Response<ApiResponseKotlin<UserDataModel>>

    /**
     * The trailing slashes on the auth paths are sent as part of the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/register/")
    suspend fun userRegisterKotlin(@Body userParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultRegister>>

    @Headers("Content-Type: application/json")
    @POST("auth/verify-code/")
    suspend fun userVerifyCodeKotlin(@Body userParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultLogin>>

    @Headers("Content-Type: application/json")
    @POST("auth/login/")
    suspend fun userLoginKotlin(@Body userParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultLogin>>

    @Headers("Content-Type: application/json")
    @POST("auth/update-freshchat-id")
    suspend fun userSaveOrUpdateFreshchatIDKotlin(@Body userParams: Map<String?, String?>?): Response<ApiResponseKotlin<ResultLogin>>

    /**
     * These v2 paths are relative, so they go to the base URL of whichever Retrofit instance
     * creates this interface. A null Authorization value is left out.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users")
    suspend fun registerUserOnFreshchatServer(
        @Body userParams: Map<String?, String?>?,
        @Header("Authorization") token: String?
    ): Response<ResponseRegisterUserFreshChat>

    /**
     * A prebuilt RequestBody is sent as is, without the conversion applied to the map bodies.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/conversations")
    suspend fun createConversationOnFreshchatServer(
        @Body params: RequestBody?,
        @Header("Authorization") token: String?
    ): Response<ResponseRegisterUserFreshChat>
}
