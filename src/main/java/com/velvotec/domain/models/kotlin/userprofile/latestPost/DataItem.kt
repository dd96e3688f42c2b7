/*
 * One post entry as Moshi reads it, nesting repost, reaction, user and attachment objects; each
 * field is nullable and defaults to null.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class DataItem(
	@Json(name = "re_post")
	val rePost: RePost? = null,
	@Json(name = "attachment")
	val attachment: Images? = null,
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
	@Json(name = "user")
	val user: User? = null
)
