/*
 * Holds one uploaded post as Moshi decodes it, with its text, attachment, author, reactions, ids
 * and dates; every field is nullable and defaults to null.
 */
package com.velvotec.domain.models.api.addPostUploadFile

import com.squareup.moshi.Json

/**
 * count_reactions is typed with the addPost package's CountReactions, not this package's, and
 * reactions elements stay untyped as Any.
 */
data class Result(

        @Json(name ="attachment") val attachment: Attachment? = null,
        @Json(name ="attachment_type") val attachmentType: String? = null,
        @Json(name ="count_reactions") val countReactions: com.velvotec.domain.models.api.addPost.CountReactions? = null,
        @Json(name ="__v") val V: Int? = null,
        @Json(name ="_user_id") val userId: UserId? = null,
        @Json(name ="reactions") val reactions: List<Any>? = null,
        @Json(name ="text") val text: String? = null,
        @Json(name ="_id") val id: String? = null,
        @Json(name ="create_date") val createDate: String? = null,
        @Json(name ="is_available") val isAvailable: Boolean? = null
)
