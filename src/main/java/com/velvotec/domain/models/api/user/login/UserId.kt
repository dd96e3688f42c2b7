/*
 * Holds one user record that Moshi reads from or writes to JSON, with each property bound to its
 * JSON key by a Json annotation. Keys such as "blocked_posts" or "_id" map to camelCase properties
 * such as blockedPosts and id.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a JSON null is accepted and the class can be
 * built with no arguments. Moshi reads elements of the List<Any?> fields with no fixed shape, so
 * an object becomes a Map, a number becomes a Double, and null stays null.
 */
data class UserId(

	@Json(name="country")
	val country: String? = null,

	@Json(name="mail")
	val mail: String? = null,

	@Json(name="city")
	val city: String? = null,

	@Json(name="blocked_posts")
	val blockedPosts: List<Any?>? = null,

	@Json(name="verify_mob")
	val verifyMob: Boolean? = null,

	@Json(name="interested_category")
	val interestedCategory: List<String>? = null,

	@Json(name="password")
	val password: String? = null,

	@Json(name="__v")
	val V: Int? = null,

	@Json(name="reference_code")
	val referenceCode: String? = null,

	@Json(name="verify_status")
	val verifyStatus: Boolean? = null,

	@Json(name="interested_lang")
	val interestedLang: List<String>? = null,

	@Json(name="create_date")
	val createDate: String? = null,

	@Json(name="verify_email")
	val verifyEmail: Boolean? = null,

	@Json(name="summary")
	val summary: String? = null,

	@Json(name="count_followers")
	val countFollowers: Int? = null,

	@Json(name="images")
	val images: List<ImagesItem>? = null,

	@Json(name="profile_type")
	val profileType: String? = null,

	@Json(name="count_following")
	val countFollowing: Int? = null,

	@Json(name="lastname")
	val lastname: String? = null,

	@Json(name="followers")
	val followers: List<Any?>? = null,

	@Json(name="phone")
	val phone: String? = null,

	@Json(name="followings")
	val followings: List<Any?>? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="blocked_users")
	val blockedUsers: List<Any?>? = null,

	@Json(name="fullname")
	val fullname: String? = null,

	@Json(name="_id")
	val id: String? = null,

	@Json(name="interested_int_region")
	val interestedIntRegion: List<String>? = null,

	@Json(name="blocked_articles")
	val blockedArticles: List<Any?>? = null
)
