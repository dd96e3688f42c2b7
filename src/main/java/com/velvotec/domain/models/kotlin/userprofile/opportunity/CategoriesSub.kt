/*
 * Subcategory id and name, mapped from JSON by Moshi; both fields are nullable and default to
 * null.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class CategoriesSub(
    @Json(name = "categories_sub_id") val categoriesSubId: String? = null,
    @Json(name = "name") val name: String? = null
)
