/*
 * Holds a name and value string pair, both nullable, read by Moshi.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

data class PropertiesItem(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "value")
    var value: String? = null
)
