/*
 * Moshi JSON model of three reaction counters; fields are mutable and null when absent.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class CountReactions(

    @Json(name = "count_coin")
    var countCoin: Int? = null,

    @Json(name = "count_hand")
    var countHand: Int? = null,

    @Json(name = "count_like")
    var countLike: Int? = null
)
