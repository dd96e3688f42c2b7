package com.velvotec.utils

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.velvotec.data.local.sharedPreference.UserLocalStore

/**
 * Hands the logged-in user and the app's events over to the support chat.
 */
object FreshChatUtils {
    @JvmStatic
    fun setData(context: Context) {
        val store = UserLocalStore(context)
        setData(context, store.userEmail, store.userPhone)
    }

    /** Empty email or phone fall back to the stored ones. */
    @JvmStatic
    fun setData(context: Context, email: String, phone: String) {
        val store = UserLocalStore(context)
        val freshchat = Freshchat.getInstance(context)
        val user = freshchat.user
        user.firstName = store.userName
        user.lastName = store.userLastName
        user.email = email.ifEmpty { store.userEmail }
        user.setPhone("", phone.ifEmpty { store.userPhone })
        freshchat.user = user
        freshchat.setUserProperties(mapOf("id" to store.userToken, "profileType" to store.userProfileType))
        if (store.userToken.isNotEmpty())
            freshchat.identifyUser(store.userToken, store.userFreshChatRestoreID.ifEmpty { null })
    }

    @JvmStatic
    fun sendEvent(context: Context, name: String) {
        sendEvent(context, name, UserLocalStore(context).userToken)
    }

    @JvmStatic
    fun sendEvent(context: Context, name: String, userToken: String) {
        Freshchat.getInstance(context).setUserProperties(mapOf("last_event" to name, "last_event_user" to userToken))
    }

    /** A user without a support conversation gets one, and with it a restore id. */
    @JvmStatic
    fun sendSilentMessage(context: Context) {
        setData(context)
    }
}
