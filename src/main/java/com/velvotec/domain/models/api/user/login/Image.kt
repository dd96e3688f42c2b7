/*
 * Image reference read from JSON and made Parcelable through Parcelize.
 */
package com.velvotec.domain.models.api.user.login

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Only id can be read from outside and reassigned; dir and is_available stay private.
 */
@Parcelize
data class Image(
	@Json(name = "_id")
	var id: String? = null,
	@Json(name = "dir")
	private val dir: String? = null,
	@Json(name = "is_available")
	private val is_available: Boolean? = null
) : Parcelable
