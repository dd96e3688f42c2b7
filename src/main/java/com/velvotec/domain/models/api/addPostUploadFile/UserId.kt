/*
 * Holds the _user_id object from Result with the author's profile fields; Moshi maps each JSON key
 * to a property, and a missing key leaves it null.
 */
package com.velvotec.domain.models.api.addPostUploadFile

import com.squareup.moshi.Json

data class UserId(
        @Json(name ="profile_type") val profileType: String? = null,
        @Json(name ="mail") val mail: String? = null,
        @Json(name ="city") val city: String? = null,
        @Json(name ="phone") val phone: String? = null,
        @Json(name ="name") val name: String? = null,
        @Json(name ="fullname") val fullname: String? = null,
        @Json(name ="_id") val id: String? = null,
        @Json(name ="lastname") val lastname: String? = null
)
