/*
 * Holds one country record decoded from JSON, each snake_case key mapped to a property by its
 * @Json name.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

/**
 * All fields are nullable and default to null, so missing keys leave them null.
 */
data class CountryId(

	@Json(name="loc_continent")
	val locContinent: String? = null,

	@Json(name="__v")
	val V: Int? = null,

	@Json(name="country_area_code")
	val countryAreaCode: String? = null,

	@Json(name="alpha2")
	val alpha2: String? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="dir_flag")
	val dirFlag: String? = null,

	@Json(name="alpha3")
	val alpha3: String? = null,

	@Json(name="loc_int_region")
	val locIntRegion: String? = null,

	@Json(name="_id")
	val id: String? = null,

	@Json(name="create_date")
	val createDate: String? = null,

	@Json(name="is_available")
	val isAvailable: Boolean? = null
)
