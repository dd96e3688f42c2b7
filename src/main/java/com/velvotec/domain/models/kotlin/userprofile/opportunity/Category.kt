/*
 * Category id and name, mapped from JSON by Moshi; both fields are nullable and default to null.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class Category(
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "name") val name: String? = null
)
