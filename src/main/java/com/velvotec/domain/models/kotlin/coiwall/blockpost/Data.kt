/*
 * Moshi maps the JSON target and status keys to nullable strings, defaulting to null.
 */
package com.velvotec.domain.models.kotlin.coiwall.blockpost

import com.squareup.moshi.Json

data class Data(
    @Json(name = "target")
    val target: String? = null,
    @Json(name = "status")
    val status: String? = null
)
