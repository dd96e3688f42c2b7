/*
 * Moshi maps JSON "dir" and "is_available" here; either missing key stays null.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class Attachment(
	@Json(name = "dir")
	val dir: String? = null,
	@Json(name = "is_available")
	val isAvailable: Boolean? = null
)
