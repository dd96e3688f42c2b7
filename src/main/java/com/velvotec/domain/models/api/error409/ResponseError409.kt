/*
 * Moshi decodes this error body's code, messages and status; the messages list itself may contain
 * null entries.
 */
package com.velvotec.domain.models.api.error409

import com.squareup.moshi.Json

data class ResponseError409(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "messages")
    val messages: List<String?>? = null,
    @Json(name = "status")
    val status: Int? = null
)
