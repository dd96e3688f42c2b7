/*
 * Pushes the locally stored FCM token to Freshchat and to the backend, paired with the stored user
 * token. Nothing happens unless UserLocalStore holds both tokens, so a caller must save a new FCM
 * token to the store before calling, as onNewToken does. The reply comes back through a
 * VolleyCallback whose parsing runs on AppClass.handler, and failures are only logged.
 */
package com.velvotec.Service

import android.content.Context
import android.util.Log
import com.velvotec.AppClass
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.freshchat.consumer.sdk.Freshchat
import org.json.JSONObject

object FCMUpdater {

    fun sendFMCTokenToServer(context : Context) {
        val userLocalStore = UserLocalStore(context)
        // Both tokens must be non-empty: before sign-in, for example, the user token is empty, so
        // neither Freshchat nor the server is told.
        if (userLocalStore.userToken.isNotEmpty() && userLocalStore.userFCMToken.isNotEmpty()) {
            Freshchat.getInstance(context).setPushRegistrationToken(
                userLocalStore.userFCMToken
            )

            try {
                val params: MutableMap<String, String> = HashMap()
                val body = HashMap<String?, String?>()
                body["user_id"] = userLocalStore.userToken
                body["token"] = userLocalStore.userFCMToken
                // The whole body is serialized to one JSON string and sent under the key "0" of
                // the parameter map.
                params["0"] = JSONObject(body as Map<*, *>).toString()
                val volleyCallback = object : VolleyCallback {
                    override fun onSuccess(result: String) {
                        Log.i("tokeeeeeen", result)
                        if ("" != result) {
                            AppClass.handler.post {
                                try {
                                    // A reply that is not JSON, or that lacks a boolean isSuccess,
                                    // throws here and is caught below.
                                    val objectServer = JSONObject(result)
                                    val isSuccess = objectServer.getBoolean("isSuccess")

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            Log.i(
                                "TAG",
                                "hichi"
                            )
                        }
                    }

                    override fun onErrorResponse(error: String) {
                        Log.i(
                            "TAG",
                            "error: $error"
                        )
                    }
                }
                AppClass.sendToServer(volleyCallback, params, "https://backend.example/ios//messagesettoken")
            } catch (e: Exception) {
                // This catch covers only failures while building the request or handing it off,
                // since exceptions inside the callback are caught there.
                e.printStackTrace()
            }
        }
    }

}
