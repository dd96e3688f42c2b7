/*
 * Country mapped from JSON by Moshi, holding a name plus alpha2 and alpha3 values; all three are
 * nullable and default to null.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class Country(
    @Json(name = "name") val name: String? = null,
    @Json(name = "alpha2") val alpha2: String? = null,
    @Json(name = "alpha3") val alpha3: String? = null
)
