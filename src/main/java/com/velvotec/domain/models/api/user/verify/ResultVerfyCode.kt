/*
 * Moshi model of a verify-code reply nesting User and Posts; "company" stays untyped.
 */
package com.velvotec.domain.models.api.user.verify

import com.squareup.moshi.Json

data class ResultVerfyCode (
	@Json(name = "company") val company : Any?= null,
	@Json(name = "user") val user : User?= null,
	@Json(name = "posts") val posts : Posts?= null
)
