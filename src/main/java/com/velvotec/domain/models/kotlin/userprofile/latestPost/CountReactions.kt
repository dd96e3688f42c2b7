/*
 * Holds three Moshi-read reaction counts; an absent key leaves null, not zero.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class CountReactions(
	@Json(name = "count_coin")
	val countCoin: Int? = null,
	@Json(name = "count_hand")
	val countHand: Int? = null,
	@Json(name = "count_like")
	val countLike: Int? = null
)
