/*
 * Nullable like, coin and hand flags, matching the three CountReactions kinds.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class MyReactions(
	@Json(name = "like")
	val like: Boolean? = null,
	@Json(name = "coin")
	val coin: Boolean? = null,
	@Json(name = "hand")
	val hand: Boolean? = null
)
