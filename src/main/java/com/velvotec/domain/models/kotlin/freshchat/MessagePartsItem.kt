/*
 * Holds one message part; Moshi fills its text key as a Text value.
 */
package com.velvotec.domain.models.kotlin.freshchat

import com.squareup.moshi.Json

data class MessagePartsItem(
    @Json(name="text")
    var text: Text? = null
)
