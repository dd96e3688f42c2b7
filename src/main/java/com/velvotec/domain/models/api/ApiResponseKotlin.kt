package com.velvotec.domain.models.api

import com.squareup.moshi.Json

/**
 * Moshi wrapper of the V3 answers: the HTTP-like status and the payload, null when absent.
 */
class ApiResponseKotlin<out T>(
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "result")
    val result: T? = null
)
