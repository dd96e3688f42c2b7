/*
 * Moshi model for one photos entry of DataItem, reading the same three keys as Images.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class PhotosItem(

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "dir")
    val dir: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null
)
