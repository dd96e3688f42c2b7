/*
 * The Attachment fields plus the JSON "_id", used as DataItem's attachment type.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class Images(
	@Json(name = "_id")
	val id: String? = null,
	@Json(name = "dir")
	val dir: String? = null,
	@Json(name = "is_available")
	val isAvailable: Boolean? = null
)
