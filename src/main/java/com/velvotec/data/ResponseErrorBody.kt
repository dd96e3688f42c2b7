/*
 * Parses a raw error-response body with Moshi into a 404 or 409 model and returns only its code.
 * Each parse builds a new Moshi with the Kotlin reflection adapter. Any failure, such as bad JSON,
 * a null result or a null code, is caught and becomes an empty string.
 */
package com.velvotec.data

import android.util.Log
import com.velvotec.domain.models.api.error404.ResponseError404
import com.velvotec.domain.models.api.error409.ResponseError409
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class ResponseErrorBody(
    private val errorBody: String
) {

    fun getErrorMessage404(): String {
        return try {
            // The body is parsed twice, once for the log line and once for the return value, so a
            // failure here skips the log and yields the empty string.
            Log.e("tag", moshiConverterError404(errorBody).code!!)
            moshiConverterError404(errorBody).code!!
        }catch (e: Exception){
            ""
        }
    }

    fun getErrorMessage409(): String {
        return try {
            moshiConverterError409(errorBody).code!!
        }catch (e: Exception){
            ""
        }
    }
    @Throws(IOException::class)
    private fun moshiConverterError404(test: String): ResponseError404 {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<ResponseError404> =
            moshi.adapter(ResponseError404::class.java)
        // The non-null assertion turns a literal JSON null body into an exception, which the
        // calling getter maps to an empty string.
        return jsonAdapter.fromJson(test)!!
    }

    @Throws(IOException::class)
    private fun moshiConverterError409(test: String): ResponseError409 {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<ResponseError409> =
            moshi.adapter(ResponseError409::class.java)
        return jsonAdapter.fromJson(test)!!
    }
}
