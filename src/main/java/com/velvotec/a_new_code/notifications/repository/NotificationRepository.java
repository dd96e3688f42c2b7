/*
 * Fetches the signed-in user's notifications from the server and keeps a boolean status for each
 * notification id in SharedPreferences. getAllNotifications reads the stored token and enqueues an
 * asynchronous request. It reports the outcome through three LiveData holders that callers
 * observe: the parsed JSON object on an exact 200, otherwise an error flag. The status methods do
 * not depend on the request: addNotifIdToLocalList stores a flag under an id, and
 * setNotificationStatus copies the stored flags onto each item of a list.
 */
package com.velvotec.a_new_code.notifications.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.velvotec.R;
import com.velvotec.a_new_code.notifications.model.NotificationItemModel;
import com.velvotec.a_new_code.service.ApiService;
import com.velvotec.a_new_code.service.RetrofitCallback;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationRepository {
    private MutableLiveData<Boolean> progressStatus;
    /**
     * Starts as null, so an observer attached before any response first receives null and must
     * skip it.
     */
    private MutableLiveData<JsonObject> responseLiveData;
    /**
     * Set to true on a non-200 reply, a transport failure or a parse failure; nothing here sets it
     * back to false, so it stays true after a later success.
     */
    private MutableLiveData<Boolean> responseError;
    private ApiService apiService;
    private String TAG = "NotificationRepository";
    private SharedPreferences sharedPreferences;
    private UserLocalStore userLocalStore;

    public NotificationRepository(Application application) {
        userLocalStore = new UserLocalStore(application.getApplicationContext());
        apiService = new ApiService();
        progressStatus = new MutableLiveData<>(false);
        responseLiveData = new MutableLiveData<>(null);
        responseError = new MutableLiveData<>(false);

        // The same preferences file holds the per-notification flags, each keyed directly by the
        // notification id.
        sharedPreferences = application.getSharedPreferences(application.getString(R.string.shared_pref_file), Context.MODE_PRIVATE);
    }

    public MutableLiveData<Boolean> getProgressStatus() {
        return progressStatus;
    }

    public MutableLiveData<JsonObject> getResponseLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<Boolean> getResponseError() {
        return responseError;
    }

    public void getAllNotifications() {
        String token = userLocalStore.getUserToken();

        apiService.getNotificationsRequest(token).enqueue(new RetrofitCallback<ResponseBody>(progressStatus) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The base callback was built with progressStatus, so its handling runs before the
                // result is examined.
                super.onResponse(call, response);
                Log.i(TAG, "onResponse Notification Repository: " + response.code());
                try {
                    // Only 200 counts here; another 2xx code such as 204 goes to the error branch.
                    if (response.isSuccessful() && response.code() == 200) {
                        // A null body, malformed JSON or a top-level array throws a
                        // RuntimeException (NullPointerException, JsonSyntaxException or
                        // IllegalStateException), which the catch below turns into an error flag.
                        JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        responseLiveData.postValue(jsonObject);
                    } else {
                        responseError.postValue(true);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    responseError.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
                responseError.postValue(true);
            }
        });
    }

    /**
     * Changes the given list in place and returns that same instance; ids never stored read as
     * false, and an empty list comes back unchanged.
     */
    public ArrayList<NotificationItemModel> setNotificationStatus(ArrayList<NotificationItemModel> itemModelArrayList) {
        if (itemModelArrayList.isEmpty()) {
            return itemModelArrayList;
        }
        for (NotificationItemModel model : itemModelArrayList) {
            boolean status = getNotifIdLocalList(model.getId());
            // indexOf finds the first element equal to model, and the flag is written to that
            // element.
            itemModelArrayList.get(itemModelArrayList.indexOf(model)).setStatus(status);
        }
        return itemModelArrayList;
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so
     * getNotifIdLocalList sees the new value immediately; a null value throws when it is unboxed
     * for putBoolean.
     */
    public void addNotifIdToLocalList(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getNotifIdLocalList(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
}
