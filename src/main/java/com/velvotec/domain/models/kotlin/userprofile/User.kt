/*
 * Represents a user mapped by Moshi from JSON and made Parcelable for Android Bundles.
 */
package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so Images must be a type
 * it can write.
 */
@Parcelize
data class User(
    @Json(name = "images")
    val images: Images? = null,
    @Json(name = "rate_in_range")
    val rateInRange: Int? = null,
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "rate_in_percent")
    val rateInPercent: Int? = null,
    @Json(name = "lastname")
    val lastname: String? = null
) : Parcelable
