/*
 * Holds one reaction entry, mapped by Moshi from the JSON key named in each Json annotation.
 */
package com.velvotec.domain.models.kotlin.userprofile

import com.squareup.moshi.Json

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
