/*
 * Describes an article record that Moshi reads from snake_case JSON keys, with a nested
 * CountReactions object, a list of ReactionsItem entries, and the __v key mapped to V.
 */
package com.velvotec.domain.models.kotlin.userprofile

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; create_date stays a raw string.
 */
data class LastArticle(

        @Json(name = "attachment_type")
        val attachmentType: String? = null,

        @Json(name = "count_reactions")
        val countReactions: CountReactions? = null,

        @Json(name = "__v")
        val V: Int? = null,

        @Json(name = "_user_id")
        val userId: String? = null,

        @Json(name = "reactions")
        val reactions: List<ReactionsItem>? = null,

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
