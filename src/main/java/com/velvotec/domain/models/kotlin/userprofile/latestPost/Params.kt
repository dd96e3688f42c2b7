/*
 * Two nullable Ints read by Moshi from "pages" and "new_count".
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class Params(
	@Json(name = "pages")
	val pages: Int? = null,
	@Json(name = "new_count")
	val newCount: Int? = null
)
