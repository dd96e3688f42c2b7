/*
 * Moshi model wrapping one repost Data object together with its success flag.
 */
package com.velvotec.domain.models.kotlin.coiwall.repost

import com.squareup.moshi.Json

data class ResponseRepost(

    @Json(name = "data")
    val data: Data? = null,

    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
