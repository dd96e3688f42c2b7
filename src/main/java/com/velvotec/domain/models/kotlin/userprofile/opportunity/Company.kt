/*
 * Company record mapped from JSON by Moshi, nesting a Country and an Images object beside its id
 * and name; every field is nullable and defaults to null.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

data class Company(
    @Json(name = "country") val country: Country? = null,
    @Json(name = "images") val images: Images? = null,
    @Json(name = "company_id") val companyId: String? = null,
    @Json(name = "name") val name: String? = null
)
