/*
 * Holds one post record that Moshi reads from underscore-prefixed and snake_case keys; every field
 * defaults to null, so partial JSON still parses.
 */
package com.velvotec.domain.models.api.addPost

import com.squareup.moshi.Json

data class Data (

	@Json(name = "attachment_type") val attachmentType : String? = null,
	@Json(name = "count_reactions") val countReactions : com.velvotec.domain.models.api.addPostUploadFile.CountReactions? = null,
	@Json(name = "__v") val V : Int? = null,
	@Json(name = "_user_id") val userId : String? = null,
	@Json(name = "reactions") val reactions : List<Any>? = null,
	@Json(name = "text") val text : String? = null,
	@Json(name = "_id") val id : String? = null,
	@Json(name = "create_date") val createDate : String? = null,
	@Json(name = "is_available") val isAvailable : Boolean? = null
)
