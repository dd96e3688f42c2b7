/*
 * Fetches the user's conversation list: it reads the stored user token, asks ApiService for the
 * messages call, and enqueues it with a RetrofitCallBacks subclass that is also given the
 * listener. On a response it parses the raw body as JSON, and when the isSuccess flag is true it
 * maps the data array to Conversation objects and hands them to onGetData. A missing body, a false
 * flag or a runtime parse failure ends in onError. Each call of getMessageRequest starts a
 * separate request.
 */
package com.velvotec.a_new_code.conversation;

import com.velvotec.AppClass;
import com.velvotec.a_new_code.service.ApiService;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.Conversation;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ConversationRepository {
    private ApiService apiService = new ApiService();
    public void getMessageRequest(CallBackListener callBackListener) {

        // The token is read on every call, so the next request uses whatever token is stored at
        // that moment.
        UserLocalStore userLocalStore = new UserLocalStore(AppClass.context);
        String token = userLocalStore.getUserToken();
        Call<ResponseBody> call = apiService.getMessagesRequest(token);



        call.enqueue(new RetrofitCallBacks<ResponseBody>(callBackListener) {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                ArrayList<Conversation> conversationArrayList = new ArrayList<>();
                if (response.body() == null) {
                    callBackListener.onError();
                    return;
                }
                try {
                    // string() reads the whole body; a read failure lands in the IOException
                    // branch.
                    JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    boolean isSuccess = jsonObject.get("isSuccess").getAsBoolean();
                    if (isSuccess) {
                        JsonArray convesationsArray = jsonObject.get("data").getAsJsonArray();
                        // TypeToken keeps the generic element type that erasure would lose, so
                        // Gson builds Conversation objects rather than plain maps.
                        Type listType = new TypeToken<ArrayList<Conversation>>() {
                        }.getType();
                        Gson gson = new Gson();
                        conversationArrayList = gson.fromJson(convesationsArray, listType);
                        callBackListener.onGetData(conversationArrayList);
                    } else {
                        callBackListener.onError();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    callBackListener.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures go only to the RetrofitCallBacks superclass.
                super.onFailure(call, t);
            }
        });
    }
}
