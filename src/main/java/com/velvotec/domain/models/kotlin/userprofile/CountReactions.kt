/*
 * Moshi-mapped nullable counts of coin, hand and like reactions, with no Parcel support.
 */
package com.velvotec.domain.models.kotlin.userprofile

import com.squareup.moshi.Json

data class CountReactions(
    @Json(name="count_coin") val countCoin: Int? = null,
    @Json(name="count_hand") val countHand: Int? = null,
    @Json(name="count_like") val countLike: Int? = null
)
