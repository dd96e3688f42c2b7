/*
 * Moshi model for an image: id, dir and is_available, each null if absent.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class Images(

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "dir")
    val dir: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null
)
