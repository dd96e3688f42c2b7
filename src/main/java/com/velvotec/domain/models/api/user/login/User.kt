/*
 * Describes the user object inside the login response, which Moshi fills by matching each JSON key
 * named in an @Json annotation to a Kotlin property. Every property is nullable with a null
 * default, so a key missing from the payload leaves that field null.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

/**
 * Nested lists and the country use their own model classes. Followers and followings are typed
 * List<Any>, so Moshi returns its generic values, such as maps, strings and doubles, instead of
 * typed objects. The key _id becomes id, and snake_case keys become camelCase names, apart from
 * reference_code.
 */
data class User(
    @Json(name = "images")
    val images: List<Image>? = null,
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "profile_type")
    val profileType: String? = null,
    @Json(name = "mail")
    val mail: String? = null,
    @Json(name = "isFromWeb")
    val isFromWeb: Boolean? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "count_followers")
    val countFollowers: Int? = null,
    @Json(name = "count_following")
    val countFollowing: Int? = null,
    @Json(name = "interested_category")
    val interestedCategory: List<InterestedCategoryItem>? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "isFirstLoginWithApp")
    val isFirstLoginWithApp: Boolean? = null,
    @Json(name = "followers")
    val followers: List<Any>? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "followings")
    val followings: List<Any>? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "fullname")
    val fullname: String? = null,
    @Json(name = "interested_lang")
    val interestedLang: List<InterestedLangItem>? = null,
    @Json(name = "interested_int_region")
    val interestedIntRegion: List<InterestedIntRegionItem>? = null,
    @Json(name = "create_date")
    val createDate: String? = null,
    @Json(name = "summary")
    val summary: String? = null,
    @Json(name = "reference_code")
    val reference_code: String? = null,
    @Json(name = "freshchatId")
    val freshchatId: String? = null
)
