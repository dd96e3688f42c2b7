/*
 * Moshi model for a chat user payload: @Json maps keys like first_name and last_name onto
 * camelCase properties, and every field is nullable with a null default.
 */
package unused

import com.velvotec.domain.models.kotlin.freshchat.Avatar
import com.velvotec.domain.models.kotlin.freshchat.PropertiesItem
import com.squareup.moshi.Json

data class CreateFreshChatUser(

	@Json(name="phone")
	var phone: String? = null,

	@Json(name="last_name")
	var lastName: String? = null,

	@Json(name="avatar")
	var avatar: Avatar? = null,

	@Json(name="first_name")
	var firstName: String? = null,

	@Json(name="email")
	var email: String? = null,

	@Json(name="properties")
	var properties: List<PropertiesItem>? = null,

)
