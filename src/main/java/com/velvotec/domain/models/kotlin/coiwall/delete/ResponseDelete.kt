/*
 * Pairs an integer status with a required, non-null Result holding the deletion counts.
 */
package com.velvotec.domain.models.kotlin.coiwall.delete

import com.squareup.moshi.Json

data class ResponseDelete(
    @Json(name = "status")
    val status: Int,
    @Json(name = "result")
    val result: Result
)
