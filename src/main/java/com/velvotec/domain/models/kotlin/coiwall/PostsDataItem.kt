/*
 * Moshi JSON model of one post, mapping snake_case and underscore-prefixed keys to nullable Kotlin
 * properties. It nests Attachment, MyReactions, UserId and RePostId models, while create_date and
 * edit_date stay raw strings.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

data class PostsDataItem(
    @Json(name = "attachment")
    val attachment: Attachment? = null,

    @Json(name = "attachment_type")
    val attachmentType: String? = null,

    @Json(name = "count_reactions")
    val countReactions: com.velvotec.domain.models.kotlin.coiwall.repost.CountReactions? = null,

    @Json(name = "_user_id")
    val userId: UserId? = null,

    @Json(name = "my_reactions")
    val myReactions: MyReactions? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "create_date")
    val createDate: String? = null,

    @Json(name = "is_available")
    val isAvailable: Boolean? = null,

    @Json(name = "edit_date")
    val editDate: String? = null,

    @Json(name = "_re_post_id")
    val rePostId: RePostId? = null
)
