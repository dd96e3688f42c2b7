/*
 * Moshi maps the JSON key content into this single nullable string.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

data class Text (

        @Json(name = "content")
        var content: String? = null
)
