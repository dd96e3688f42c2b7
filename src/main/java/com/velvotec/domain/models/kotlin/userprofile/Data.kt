package com.velvotec.domain.models.kotlin.userprofile

import com.squareup.moshi.Json

/**
 * user profile property details
 */
data class Data(

	@Json(name = "country")
	val country: Country? = null,

	@Json(name = "mail")
	val mail: String? = null,

	@Json(name = "isFromWeb")
	val isFromWeb: Boolean? = null,

	@Json(name = "purpose")
	val purpose: String? = null,

	@Json(name = "city")
	val city: String? = null,

	@Json(name = "interested_category")
	val interestedCategory: List<InterestedCategoryItem>? = null,

	@Json(name = "last_article")
	val lastArticle: LastArticle? = null,

	@Json(name = "last_post")
	val lastPost: LastPost? = null,

	@Json(name = "company")
	val company: Company? = null,

	@Json(name = "rate_in_percent")
	val rateInPercent: Int? = null,

	@Json(name = "interested_lang")
	val interestedLang: List<InterestedLangItem>? = null,

	@Json(name = "indirel_id")
	val indirelId: String? = null,

	@Json(name = "summary")
	val summary: String? = null,

	@Json(name = "images")
	val images: Images? = null,

	@Json(name = "profile_type")
	val profileType: String? = null,

	@Json(name = "rate_in_range")
	val rateInRange: String? = null,

	@Json(name = "followings_count")
	val followingsCount: Int? = null,

	@Json(name = "lastname")
	val lastname: String? = null,

	@Json(name = "isFollow")
	val isFollow: Boolean? = null,

	@Json(name = "rate_count")
	val rateCount: String? = null,

	@Json(name = "user_id")
	val userId: String? = null,

	@Json(name = "phone")
	val phone: String? = null,

	@Json(name = "followers_count")
	val followersCount: Int? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "interested_int_region")
	val interestedIntRegion: List<InterestedIntRegionItem>? = null
)
