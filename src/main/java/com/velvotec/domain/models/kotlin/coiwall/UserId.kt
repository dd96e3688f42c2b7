/*
 * Holds the profile of the user that RePostId nests under _user_id, decoded by Moshi.
 */
package com.velvotec.domain.models.kotlin.coiwall

import com.squareup.moshi.Json

/**
 * Carries profile data beyond the id, and any field may be null.
 */
data class UserId(

    @Json(name = "count_followers")
    val countFollowers: Int? = null,

    @Json(name = "images")
    val images: List<ImagesItem>? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "_id")
    val id: String? = null,

    @Json(name = "lastname")
    val lastname: String? = null
)
