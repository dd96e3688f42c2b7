/*
 * Moshi model holding three nullable reaction counts, mapped from snake_case JSON keys and
 * changeable after parsing.
 */
package com.velvotec.domain.models.kotlin.coiwall.repost

import com.squareup.moshi.Json

data class CountReactions(

    @Json(name = "count_coin")
    var countCoin: Int? = null,

    @Json(name = "count_hand")
    var countHand: Int? = null,

    @Json(name = "count_like")
    var countLike: Int? = null
)
