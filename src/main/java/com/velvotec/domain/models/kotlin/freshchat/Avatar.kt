/*
 * Moshi reads an avatar's url key into a nullable, mutable property.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

data class Avatar(
    @Json(name="url")
    var url: String? = null
)
