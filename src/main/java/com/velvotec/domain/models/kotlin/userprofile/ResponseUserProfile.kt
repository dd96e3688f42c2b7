/*
 * Wraps a profile response as a Data payload and an isSuccess flag, each nullable.
 */
package com.velvotec.domain.models.kotlin.userprofile

import com.squareup.moshi.Json

data class ResponseUserProfile(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
