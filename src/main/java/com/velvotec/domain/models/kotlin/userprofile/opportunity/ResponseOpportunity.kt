/*
 * Top-level Moshi response: a nullable list of DataItem entries plus the isSuccess flag.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class ResponseOpportunity(

    @Json(name = "data")
    val data: List<DataItem?>? = null,

    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
