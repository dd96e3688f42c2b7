// Stand-in for the Freshchat SDK (not served): only the members the app calls; it keeps the user and settings and opens no conversation.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Freshchat {
    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";

    private static Freshchat instance;
    private static FreshchatImageLoader imageLoader;
    private final Context context;
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private String pushRegistrationToken;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat(context.getApplicationContext());
        return instance;
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    /** No conversation is ever held here, so nothing is unread. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(true, 0);
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    /** A user without a restore id gets a new one, announced by the local broadcast the app listens for. */
    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        user.restoreId = restoreId != null ? restoreId : UUID.randomUUID().toString();
        if (restoreId == null)
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
    }

    public static void resetUser(Context context) {
        getInstance(context).user = new FreshchatUser();
        getInstance(context).userProperties.clear();
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    /** Support conversations have no screen here, so their pushes are dropped. */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }

    /** Support conversations have no screen here. */
    public static void showConversations(Context context) {
    }

    public interface UnreadCountCallback {
        void onResult(boolean success, int unreadCount);
    }
}
