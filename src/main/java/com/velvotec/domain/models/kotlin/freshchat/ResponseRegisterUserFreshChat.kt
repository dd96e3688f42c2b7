/*
 * Models a registered user's profile as Moshi reads it: timestamps and contact fields stay
 * strings, avatar nests an Avatar, and properties holds a list of PropertiesItem pairs.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

/**
 * Any absent key leaves its property null.
 */
data class ResponseRegisterUserFreshChat(
    @Json(name = "created_time")
    val createdTime: String? = null,
    @Json(name = "updated_time")
    val updatedTime: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "avatar")
    val avatar: Avatar? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "properties")
    val properties: List<PropertiesItem>? = null,
    @Json(name = "email")
    val email: String? = null
)
