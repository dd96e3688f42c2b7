/*
 * Moshi model of the user object inside a verify-code reply. Every field is nullable with a null
 * default, so missing keys decode without failing. @Json maps snake_case and "_id" keys to Kotlin
 * property names.
 */
package com.velvotec.domain.models.api.user.verify

import com.velvotec.domain.models.api.user.login.Image
import com.squareup.moshi.Json

/**
 * List<Any> fields keep their elements untyped, so callers must cast them before use.
 */
data class User (
	@Json(name = "images") val images : List<Image>? = null,
	@Json(name = "profile_type") val profileType : String? = null,
	@Json(name = "mail") val mail : String? = null,
	@Json(name = "isFromWeb") val isFromWeb : Boolean? = null,
	@Json(name = "city") val city : String? = null,
	@Json(name = "count_followers") val countFollowers : Int? = null,
	@Json(name = "count_following") val countFollowing : Int? = null,
	@Json(name = "interested_category") val interestedCategory : List<Any>? = null,
	@Json(name = "lastname") val lastname : String? = null,
	@Json(name = "isFirstLoginWithApp") val isFirstLoginWithApp : Boolean? = null,
	@Json(name = "followers") val followers : List<Any>? = null,
	@Json(name = "phone") val phone : String? = null,
	@Json(name = "followings") val followings : List<Any>? = null,
	@Json(name = "name") val name : String? = null,
	@Json(name = "_id") val id : String? = null,
	@Json(name = "fullname") val fullname : String? = null,
	@Json(name = "interested_lang") val interestedLang : List<Any>? = null,
	@Json(name = "interested_int_region") val interestedIntRegion : List<Any>? = null,
	@Json(name = "create_date") val createDate : String? = null
)
