/*
 * Holds one opportunity entry that Moshi reads from JSON inside ResponseOpportunity.data, binding
 * each property to the key in its annotation. Nested objects go to their own model classes. Every
 * property is nullable with a null default, so a key the server omits yields null instead of
 * failing the parse.
 */
package com.velvotec.domain.models.kotlin.userprofile.opportunity

import com.squareup.moshi.Json

/**
 * Annotation names must match server keys exactly, as with quantitiy_required; price accepts only
 * whole JSON numbers, and inderelId keeps any JSON value, whatever its type.
 */
data class DataItem(

    @Json(name = "date")
    val date: String? = null,

    @Json(name = "other")
    val other: String? = null,

    @Json(name = "destination_port")
    val destinationPort: String? = null,

    @Json(name = "specification")
    val specification: String? = null,

    @Json(name = "quantitiy_required")
    val quantitiyRequired: String? = null,

    @Json(name = "packaging")
    val packaging: String? = null,

    @Json(name = "payment_terms")
    val paymentTerms: String? = null,

    @Json(name = "product_name")
    val productName: String? = null,

    @Json(name = "product_summary")
    val productSummary: String? = null,

    @Json(name = "isBuyer")
    val isBuyer: Boolean? = null,

    @Json(name = "photos")
    val photos: List<PhotosItem?>? = null,

    @Json(name = "post_id")
    val postId: String? = null,

    @Json(name = "price")
    val price: Int? = null,

    @Json(name = "categories_sub")
    val categoriesSub: CategoriesSub? = null,

    @Json(name = "product_explanation")
    val productExplanation: String? = null,

    @Json(name = "price_type")
    val priceType: String? = null,

    @Json(name = "shipping_terms")
    val shippingTerms: String? = null,

    @Json(name = "looking_supply")
    val lookingSupply: String? = null,

    @Json(name = "company")
    val company: Company? = null,

    @Json(name = "_inderel_id")
    val inderelId: Any? = null,

    @Json(name = "category")
    val category: Category? = null,

    @Json(name = "user")
    val user: User? = null
)
