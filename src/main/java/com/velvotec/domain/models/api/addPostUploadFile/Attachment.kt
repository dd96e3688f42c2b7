/*
 * Moshi maps the JSON keys dir and is_available; missing keys stay null.
 */
package com.velvotec.domain.models.api.addPostUploadFile

import com.squareup.moshi.Json

data class Attachment(
        @Json(name ="dir") val dir: String? = null,
        @Json(name ="is_available") val isAvailable: Boolean? = null
)
