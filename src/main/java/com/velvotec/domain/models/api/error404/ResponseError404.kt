/*
 * Moshi decodes an error body's code, messages and status into this model; every field defaults to
 * null.
 */
package com.velvotec.domain.models.api.error404

import com.squareup.moshi.Json

data class ResponseError404(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "messages")
    val messages: List<String?>? = null,
    @Json(name = "status")
    val status: Int? = null
)
