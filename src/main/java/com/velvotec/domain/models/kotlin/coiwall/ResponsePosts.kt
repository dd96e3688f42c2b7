/*
 * Top-level wrapper for a posts response: a numeric status and the Result payload.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class ResponsePosts(

    @Json(name = "result")
    val result: Result? = null,

    @Json(name = "status")
    val status: Int? = null
)
