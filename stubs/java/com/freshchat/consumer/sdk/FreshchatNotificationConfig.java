// Stand-in for the Freshchat SDK (not served): the notification settings, only the members the app calls.
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled;
    private Uri notificationSound;
    private int importance;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        notificationSoundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setNotificationSound(Uri sound) {
        notificationSound = sound;
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }
}
