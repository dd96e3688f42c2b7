/*
 * Wraps the nested post Data and the isSuccess flag; either stays null when absent.
 */
package com.velvotec.domain.models.api.addPost

import com.squareup.moshi.Json

data class ResponseAddPost (

	@Json(name = "data") val data : Data? = null,
	@Json(name = "isSuccess") val isSuccess : Boolean? = null
)
