/*
 * Category name and id pair decoded from JSON; both may be null.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

data class InterestedCategoryItem(

	@Json(name="name")
	val name: String? = null,

	@Json(name="_id")
	val id: String? = null
)
