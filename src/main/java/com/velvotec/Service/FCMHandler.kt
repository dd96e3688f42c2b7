package com.velvotec.Service

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Turns push delivery on after login and off on logout; a deleted token is replaced, and sent on
 * through onNewToken, once delivery is turned on again.
 */
class FCMHandler {

    fun enableFCM() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    fun disableFCM() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        FirebaseMessaging.getInstance().deleteToken()
    }
}
