/*
 * Moshi model of a registration reply; absent JSON keys leave fields null.
 */
package com.velvotec.domain.models.api.user.register

import com.squareup.moshi.Json

data class ResultRegister (
    @Json(name = "user_id") val userId : String? = null,
    @Json(name = "message") val message :String? = null,
)
