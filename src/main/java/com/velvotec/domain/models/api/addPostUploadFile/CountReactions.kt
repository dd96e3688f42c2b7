/*
 * Moshi decodes count_coin, count_hand and count_like into nullable tallies; an absent key leaves
 * null.
 */
package com.velvotec.domain.models.api.addPostUploadFile

import com.squareup.moshi.Json

data class CountReactions(
        @Json(name ="count_coin") val countCoin: Int? = null,
        @Json(name ="count_hand") val countHand: Int? = null,
        @Json(name ="count_like") val countLike: Int? = null
)
