/*
 * Holds the parsed login response, whose company, user and posts objects may each be absent and
 * then stay null.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

data class ResultLogin(
    @Json(name = "company")
    val company: Company? = null,
    @Json(name = "user")
    val user: User? = null,
    @Json(name = "posts")
    val posts: Posts? = null
)
