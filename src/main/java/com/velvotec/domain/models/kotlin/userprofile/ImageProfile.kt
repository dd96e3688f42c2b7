package com.velvotec.domain.models.kotlin.userprofile

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * image profile
 */
@Parcelize
data class ImageProfile(

	@Json(name="_id")
	val id: String? = null,

	@Json(name = "dir")
	val dir: String? = null
) : Parcelable
