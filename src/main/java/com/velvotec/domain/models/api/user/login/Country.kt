/*
 * Moshi model for a country with area code, alpha2, alpha3, name and the id read from the _id key;
 * all default to null.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

data class Country(
    @Json(name = "country_area_code")
    val countryAreaCode: String? = null,
    @Json(name = "alpha2")
    val alpha2: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "alpha3")
    val alpha3: String? = null,
    @Json(name = "_id")
    val id: String? = null
)
