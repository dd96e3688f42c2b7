/*
 * Holds a company record among the user login models as Moshi decodes it; @Json names map
 * snake_case and underscore-prefixed keys such as _id to camelCase properties. Text fields default
 * to an empty string, while statuses and nested id objects default to null.
 */
package com.velvotec.domain.models.api.user.login

import com.squareup.moshi.Json

/**
 * The photo lists are List<Any>, so their elements arrive untyped. Every property is nullable, so
 * an explicit JSON null can still replace an empty-string default.
 */
data class Company(
    @Json(name = "summary")
    val summary: String? = "",
    @Json(name = "photo_company")
    val photoCompany: List<Any>? = null,
    @Json(name = "website")
    val website: String? = "",
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "city")
    val city: String? = "",
    @Json(name = "photo_profile")
    val photoProfile: List<Any>? = null,
    @Json(name = "photo_documents")
    val photoDocuments: List<Any>? = null,
    @Json(name = "photo_certifications")
    val photoCertifications: List<Any>? = null,
    @Json(name = "established_year")
    val establishedYear: String? = "",
    @Json(name = "company_value")
    val companyValue: String? = "",
    @Json(name = "confirmation_status")
    val confirmationStatus: Int? = null,
    @Json(name = "service")
    val service: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "rej_reason_dsc")
    val rejReasonDsc: String? = "",
    @Json(name = "_country_id")
    val countryId: CountryId? = null,
    @Json(name = "_user_id")
    val userId: UserId? = null,
    @Json(name = "_id")
    val id: String? = "",
    @Json(name = "create_date")
    val createDate: String? = "",
    @Json(name = "status")
    val status: Int? = null
)
