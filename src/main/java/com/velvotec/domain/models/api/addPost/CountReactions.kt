/*
 * Reaction counts that Moshi binds from snake_case JSON keys; a missing key leaves its count null.
 */
package com.velvotec.domain.models.api.addPost

import com.squareup.moshi.Json

data class CountReactions (

	@Json(name = "count_coin")val countCoin : Int? = null,
	@Json(name = "count_hand")val countHand : Int? = null,
	@Json(name = "count_like")val countLike : Int? = null
)
