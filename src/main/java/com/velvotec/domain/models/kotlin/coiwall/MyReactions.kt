/*
 * Moshi JSON model of three mutable nullable flags: like, coin and hand.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class MyReactions(

    @Json(name = "like")
    var like: Boolean? = null,

    @Json(name = "coin")
    var coin: Boolean? = null,

    @Json(name = "hand")
    var hand: Boolean? = null
)
