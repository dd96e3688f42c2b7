/*
 * Read-only JSON image entry; unlike Image, it is not Parcelable and all its fields are public.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

data class ImagesItem(

	@Json(name="_id")
	val id: String? = null,

	@Json(name="dir")
	val dir: String? = null,

	@Json(name="is_available")
	val isAvailable: Boolean? = null
)
