/*
 * Moshi model for the "posts" object; "today" items stay untyped Any.
 */
package com.velvotec.domain.models.api.user.verify

import com.squareup.moshi.Json

data class Posts (
    @Json(name = "today") val today : List<Any>? = null
)
