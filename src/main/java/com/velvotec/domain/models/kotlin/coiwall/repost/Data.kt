/*
 * Moshi model for one post inside a repost reply, mapping snake_case and underscore-prefixed JSON
 * keys to Kotlin properties and nesting the reaction totals as a CountReactions object.
 */
package com.velvotec.domain.models.kotlin.coiwall.repost

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class Data(

    @Json(name = "attachment_type")
    val attachmentType: String? = null,

    @Json(name = "count_reactions")
    val countReactions: CountReactions? = null,

    @Json(name = "__v")
    val V: Int? = null,

    @Json(name = "_user_id")
    val userId: String? = null,

    @Json(name = "reactions")
    val reactions: List<Any?>? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "create_date")
    val createDate: String? = null,

    @Json(name = "_re_post_id")
    val rePostId: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null
)
