/*
 * Builds process-wide network singletons as top-level values: a logging interceptor, two OkHttp
 * clients, one Moshi instance and four Retrofit instances that differ in base URL and client. The
 * three backend Retrofits share apiClient, while the Freshchat one uses builder. The coroutine
 * call adapter lets service interfaces return Deferred results.
 */
package com.velvotec.data

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * NONE keeps headers and request and response bodies out of the log for every client that adds it.
 */
val interceptorLog = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
val con: ConnectionSpec = ConnectionSpec.MODERN_TLS
/**
 * Lists CLEARTEXT beside MODERN_TLS, so this client accepts plain http URLs as well as https.
 */
val builder: OkHttpClient = OkHttpClient()
    .newBuilder()
    .connectionSpecs(
        listOf(
            ConnectionSpec.CLEARTEXT,
            ConnectionSpec.MODERN_TLS
        )
    )
    .addInterceptor(interceptorLog)
    .build()

/**
 * Keeps OkHttp's default connection specs.
 */
private val apiClient = OkHttpClient()
    .newBuilder()
    .addInterceptor(interceptorLog)
    .build()

/**
 * KotlinJsonAdapterFactory maps Kotlin classes by reflection, respecting constructor defaults and
 * non-null types.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Endpoint paths in service interfaces resolve relative to this base URL, which ends in a slash as
 * Retrofit requires.
 */
internal val retrofitMoshiV1: Retrofit = Retrofit.Builder()
    .client(apiClient)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl("https://backend.example/ios/")
    .build()

internal val retrofitMoshiV2: Retrofit = Retrofit.Builder()
    .client(apiClient)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl("https://backend.example/api/v2/app/")
    .build()


internal val retrofitMoshiV3: Retrofit = Retrofit.Builder()
    .client(apiClient)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl("https://backend.example/api/v3/")
    .build()
internal val retrofitMoshiFreshChat: Retrofit = Retrofit.Builder()
    .baseUrl("https://api.freshchat.com/")
    .client(builder)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .build()
