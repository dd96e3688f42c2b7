/*
 * Holds one post record as Moshi decodes it: each @Json name maps a server key to a property, and
 * the author arrives as a nested UserId object with its own profile fields.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.velvotec.domain.models.kotlin.coiwall.repost.CountReactions
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves it null
 * instead of failing the decode.
 */
data class RePostId(

    @Json(name = "attachment")
    val attachment: Attachment? = null,

    @Json(name = "attachment_type")
    val attachmentType: String? = null,

    @Json(name = "count_reactions")
    val countReactions: CountReactions? = null,

    @Json(name = "__v")
    val V: Int? = null,

    @Json(name = "_user_id")
    val userId: UserId? = null,

    @Json(name = "reactions")
    val reactions: List<ReactionsItem>? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "create_date")
    val createDate: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null
)
