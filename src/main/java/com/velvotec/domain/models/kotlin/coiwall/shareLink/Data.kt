/*
 * Moshi maps the underscore-prefixed JSON keys of one share-link record onto camel-case
 * properties.
 */
package com.velvotec.domain.models.kotlin.coiwall.shareLink

import com.squareup.moshi.Json

/**
 * All properties default to null, so absent keys stay null.
 */
data class Data(
    @Json(name = "_article_id")
    val articleId: String? = null,
    @Json(name = "__v")
    val V: Int? = null,
    @Json(name = "_user_id")
    val userId: String? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "create_date")
    val createDate: String? = null
)
