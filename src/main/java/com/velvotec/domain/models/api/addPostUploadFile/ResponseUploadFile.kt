/*
 * Wraps the decoded Result with a status number; either may be null.
 */
package com.velvotec.domain.models.api.addPostUploadFile

import com.squareup.moshi.Json

data class ResponseUploadFile(
        @Json(name ="result") val result: Result? = null,    @Json(name ="status") val status: Int? = null
)
