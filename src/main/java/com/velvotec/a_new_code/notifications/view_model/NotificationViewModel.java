/*
 * Exposes the notification repository to the UI layer and hands every call to one repository built
 * from the Application. The LiveData getters return the repository's own instances, so observers
 * receive whatever getAllNotifications posts. setNotificationStatus and
 * addNotificationStatusToLocal read and write the same stored per-id flags.
 */
package com.velvotec.a_new_code.notifications.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velvotec.a_new_code.notifications.model.NotificationItemModel;
import com.velvotec.a_new_code.notifications.repository.NotificationRepository;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class NotificationViewModel extends AndroidViewModel {
    private NotificationRepository repository;

    public NotificationViewModel(Application application) {
        super(application);
        repository = new NotificationRepository(application);
    }

    public MutableLiveData<Boolean> getProgressStatus() {
        return repository.getProgressStatus();
    }

    public MutableLiveData<JsonObject> getResponseLiveData() {
        return repository.getResponseLiveData();
    }

    public MutableLiveData<Boolean> getResponseError() {
        return repository.getResponseError();
    }

    public void getAllNotifications() {
        repository.getAllNotifications();
    }

    /**
     * Returns the very list it was given, with each item's status filled in from storage.
     */
    public ArrayList<NotificationItemModel> setNotificationStatus(ArrayList<NotificationItemModel> itemModelArrayList) {
        return repository.setNotificationStatus(itemModelArrayList);
    }

    public void addNotificationStatusToLocal(String notifId, boolean status) {
        repository.addNotifIdToLocalList(notifId, status);
    }
}
