/*
 * Moshi maps the snake_case keys of one chat message, such as message_parts, to camel-case
 * properties.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

/**
 * Properties are var and nullable, so callers can fill them after construction.
 */
data class MessagesItem(
    @Json(name= "message_parts")
    var messageParts: List<MessagePartsItem>? = null,
    @Json(name= "actor_type")
    var actorType: String?=null,
    @Json(name= "message_type")
    var messageType: String? = null,
    @Json(name= "actor_id")
    var actorId: String? = null,
    @Json(name= "app_id")
    var appId: String?= null,
    @Json(name="channel_id")
    var channelId: String?= null
)
