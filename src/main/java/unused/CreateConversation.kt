/*
 * Moshi model for a conversation payload that maps snake_case JSON keys such as app_id and
 * channel_id onto properties; every field is nullable and defaults to null.
 */
package unused

import com.velvotec.domain.models.kotlin.freshchat.MessagesItem
import com.velvotec.domain.models.kotlin.freshchat.UsersItem
import com.squareup.moshi.Json

data class CreateConversation(

	@Json(name="messages")
	var messages: List<MessagesItem>? = null,

	@Json(name="app_id")
	var appId: String? = null,

	@Json(name="channel_id")
	var channelId: String? = null,

	@Json(name="users")
	var users: List<UsersItem>? = null,

	@Json(name="status")
	var status: String? = null,

)
