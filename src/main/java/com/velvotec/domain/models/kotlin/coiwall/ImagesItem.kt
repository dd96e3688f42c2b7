/*
 * Moshi JSON model pairing an _id with a dir and availability flag.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class ImagesItem(
    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "dir")
    val dir: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null
)
