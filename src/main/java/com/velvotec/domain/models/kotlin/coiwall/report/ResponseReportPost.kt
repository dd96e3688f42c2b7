/*
 * Wraps the report Data with an isSuccess flag, and both default to null.
 */
package com.velvotec.domain.models.kotlin.coiwall.report

import com.squareup.moshi.Json

data class ResponseReportPost(
    @Json(name = "data")
    val `data`: Data? = null,
    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
