/*
 * Holds a PostsDataItem list and a separate count, both null if absent.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class Result(

    @Json(name = "data")
    val data: List<PostsDataItem>? = null,

    @Json(name = "count")
    val count: Int? = null
)
