/*
 * Holds one reaction entry, with its date kept as an unparsed string.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

/**
 * The reacting user arrives as a bare id string, not a UserId.
 */
data class ReactionsItem(

    @Json(name = "reaction")
    val reaction: String? = null,

    @Json(name = "reaction_date")
    val reactionDate: String? = null,

    @Json(name = "_user_id")
    val userId: String? = null,

    @Json(name = "_id")
    val id: String? = null
)
