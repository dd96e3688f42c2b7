/*
 * Models a reposted item decoded by Moshi: its text, create and edit dates, attachment, reaction
 * objects and the posting user.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

/**
 * Each property defaults to null, so keys absent from the JSON decode as null rather than failing.
 */
data class RePost(

	@Json(name = "attachment")
	val attachment: Attachment? = null,

	@Json(name = "attachment_type")
	val attachmentType: String? = null,

	@Json(name = "count_reactions")
	val countReactions: CountReactions? = null,

	@Json(name = "my_reactions")
	val myReactions: MyReactions? = null,

	@Json(name = "_id")
	val id: String? = null,

	@Json(name = "text")
	val text: String? = null,

	@Json(name = "create_date")
	val createDate: String? = null,

	@Json(name = "edit_date")
	val editDate: String? = null,

	@Json(name = "user")
	val user: User? = null
)
