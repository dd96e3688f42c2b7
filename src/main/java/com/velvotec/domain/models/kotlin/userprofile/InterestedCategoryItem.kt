/*
 * A category entry from JSON, with an optional name and _id.
 */
package com.velvotec.domain.models.kotlin.userprofile

import com.squareup.moshi.Json

data class InterestedCategoryItem(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "_id")
    val id: String? = null
)
