/*
 * Wraps the block-post Data with an isSuccess flag, and both default to null.
 */
package com.velvotec.domain.models.kotlin.coiwall.blockpost

import com.squareup.moshi.Json

data class ResponseBlockPost(
    @Json(name = "data")
    val `data`: Data? = null,
    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
