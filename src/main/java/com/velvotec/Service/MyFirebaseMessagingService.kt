/*
 * Handles incoming FCM messages and token refreshes. Freshchat messages go straight to the
 * Freshchat SDK. Every other message is shown as a system notification and then rebroadcast
 * in-process for any listening screen, unless it is a chat message from the user whose chat
 * MainActivity reports as open, in which case only the notification is skipped. A refreshed token
 * is saved to UserLocalStore and uploaded through FCMUpdater. All notifications share one id and
 * one pending-intent request code, so each replaces the one before.
 */
package com.velvotec.Service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvotec.AppClass
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "TAG"
        /**
         * Sends a local broadcast with action "GPSLocationUpdates", carrying the notification body
         * as "Status" and a Bundle under "Message" whose "data" string is the data map's toString,
         * such as "{kind=message, sender_id=9}". It uses AppClass.context because the companion
         * has no service instance.
         */
        private fun sendMessageToActivity(data: String, msg: String?) {
            val intent = Intent("GPSLocationUpdates")
            intent.putExtra("Status", msg)
            val b = Bundle()
            b.putString("data", data)
            intent.putExtra("Message", b)
            LocalBroadcastManager.getInstance(AppClass.context).sendBroadcast(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else {
            // The kind may be absent; it is then null, the message falls to the last branch, and
            // it is always shown.
            val typeMsg = remoteMessage.data["kind"]
            if (remoteMessage.data["kind"] == "message") {
                // Skip the notification when the sender's chat is already open
                if (MainActivity.userIdChatWith != "-1") {
                    if (remoteMessage.data["sender_id"] != MainActivity.userIdChatWith){
                        sendNotification(
                            remoteMessage.notification?.body,
                            remoteMessage.notification?.title,
                            typeMsg,
                            remoteMessage.data["sender_id"]
                        )
                    }
                } else {
                    sendNotification(
                        remoteMessage.notification?.body,
                        remoteMessage.notification?.title,
                        typeMsg,
                        remoteMessage.data["sender_id"]
                    )
                }
            } else {
                sendNotification(
                    remoteMessage.notification?.body,
                    remoteMessage.notification?.title,
                    typeMsg,
                    remoteMessage.data["sender_id"]
                )
            }
            // Runs for every non-Freshchat message, including chat messages whose notification was
            // suppressed, so an open screen still receives them.
            sendMessageToActivity(
                remoteMessage.data.toString(),
                remoteMessage.notification?.body
            )
            // The notification part is null for data-only messages, which then reach
            // sendNotification with a null title and body.
            if (remoteMessage.notification != null) {
                Log.d(
                    TAG,
                    "Message Notification Body: " + remoteMessage.notification!!.body
                )
            }
        }
    }

    /**
     * Called if the FCM registration token is updated. Note that this is called when the FCM registration
     * token is initially generated so this is where you would retrieve the token.
     */
    override fun onNewToken(token: String) {
        val userLocalStore = UserLocalStore(applicationContext)
        // The token must be stored first, because sendFMCTokenToServer reads it from the store
        // rather than taking it as an argument.
        userLocalStore.userFCMToken = token
        FCMUpdater.sendFMCTokenToServer(this)
    }

    private fun handleNow() {
    }

    /**
     * Create and show a simple notification containing the received FCM message.

     * @param messageBody FCM message body received.
     */
    private fun sendNotification(
        messageBody: String?,
        title: String?,
        messageType: String?,
        id: String?
    ) {
        val intent = Intent(this, MainActivity::class.java)
        // The message kind and sender travel as extras to MainActivity when the notification is
        // tapped.
        intent.putExtra("notificationType", messageType)
        intent.putExtra("sender_id", id)
        val stackBuilder = TaskStackBuilder.create(this)
        // Adds MainActivity together with its declared parent activities, so Back from it follows
        // that stack.
        stackBuilder.addNextIntentWithParentStack(intent)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent, whose extras are replaced by the latest message's kind and sender.
        val resultPendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.splash_icon)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(messageBody)
                )
                .setContentIntent(resultPendingIntent)
                .setColor(resources.getColor(R.color.colorPrimaryDark))
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so later
            // edits to this importance do not reach existing installs.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the one still showing.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
