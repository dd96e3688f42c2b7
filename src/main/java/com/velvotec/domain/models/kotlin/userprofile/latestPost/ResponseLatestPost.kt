/*
 * Wraps the response: a DataItem list, Params and an isSuccess flag, each null when absent.
 */
package com.velvotec.domain.models.kotlin.userprofile.latestPost

import com.squareup.moshi.Json

data class ResponseLatestPost(

	@Json(name = "data")
	val data: List<DataItem>? = null,

	@Json(name = "params")
	val params: Params? = null,

	@Json(name = "isSuccess")
	val isSuccess: Boolean? = null
)
