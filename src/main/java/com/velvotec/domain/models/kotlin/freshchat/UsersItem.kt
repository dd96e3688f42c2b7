/*
 * Moshi maps the JSON key id into one nullable string field.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

data class UsersItem (

        @Json(name = "id")
        var id: String? = null
)
