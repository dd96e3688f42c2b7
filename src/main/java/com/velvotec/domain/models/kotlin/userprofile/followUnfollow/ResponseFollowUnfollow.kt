/*
 * Models a follow or unfollow response: data is a plain string, with a nullable success flag.
 */
package com.velvotec.domain.models.kotlin.userprofile.followUnfollow

import com.squareup.moshi.Json

data class ResponseFollowUnfollow(
    @Json(name = "data")
    val data: String? = null,
    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
