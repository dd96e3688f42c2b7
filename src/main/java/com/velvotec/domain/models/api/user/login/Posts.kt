/*
 * Wraps a JSON today array whose elements stay untyped as Any?.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

data class Posts(

	@Json(name="today")
	val today: List<Any?>? = null
)
