/*
 * Language entry from JSON with name, id and an availability flag, each nullable.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

data class InterestedLangItem(

	@Json(name="name")
	val name: String? = null,

	@Json(name="_id")
	val id: String? = null,

	@Json(name="is_available")
	val isAvailable: Boolean? = null
)
