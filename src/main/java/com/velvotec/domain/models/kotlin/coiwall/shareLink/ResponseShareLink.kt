/*
 * Wraps one share-link Data record with a success flag that Moshi parses.
 */
package com.velvotec.domain.models.kotlin.coiwall.shareLink

import com.squareup.moshi.Json

data class ResponseShareLink(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
