/*
 * Moshi JSON model holding an attachment's dir and availability flag.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class Attachment(
    @Json(name = "dir")
    val dir: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null
)
