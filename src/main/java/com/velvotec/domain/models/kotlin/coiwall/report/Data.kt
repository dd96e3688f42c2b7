/*
 * Maps the underscore-prefixed JSON keys of a report record, such as _article_id, _user_id and
 * create_date, to camel-case nullable properties that default to null.
 */
package com.velvotec.domain.models.kotlin.coiwall.report

import com.squareup.moshi.Json

data class Data(
    @Json(name = "_article_id")
    val articleId: String? = null,
    @Json(name = "reason")
    val reason: String? = null,
    @Json(name = "__v")
    val V: Int? = null,
    @Json(name = "_user_id")
    val userId: String? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "create_date")
    val createDate: String? = null
)
