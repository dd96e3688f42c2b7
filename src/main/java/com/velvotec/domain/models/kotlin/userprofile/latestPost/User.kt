/*
 * Holds author data decoded by Moshi; count_followers is typed as a String, and any field is null
 * when its JSON key is missing.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class User(

	@Json(name = "count_followers")
	val countFollowers: String? = null,

	@Json(name = "images")
	val images: Images? = null,

	@Json(name = "user_id")
	val userId: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "lastname")
	val lastname: String? = null
)
