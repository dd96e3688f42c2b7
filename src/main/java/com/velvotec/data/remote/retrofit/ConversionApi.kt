/*
 * Declares two suspending Retrofit calls for messages: a multipart file send and a JSON
 * seen-status update. Both return the raw Response, so an HTTP error status arrives as a value
 * rather than as an exception.
 */
package com.velvotec.data.remote.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ConversionApi {
    @Multipart
    @POST("messagesend")
    suspend fun sendFileMessage(
        @Part("0") fileParams: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<String>

    @Headers("Content-Type: application/json")
    @POST("messagesetseenstatus")
    suspend fun changeMessageSeenStatus(@Body messageParams: Map<String?, String?>?): Response<String>
}
