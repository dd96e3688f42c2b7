/*
 * Fetches a list of opportunities over the network and publishes the outcome through three
 * LiveData fields that callers observe. getPostsRequest enqueues the ApiService call with a
 * RetrofitCallback that also receives progressStatus. On a response, the JSON body is unwrapped
 * step by step and the parsed list goes to responseLiveData, while a failure at any step sets
 * responseError to true. Nothing in this class sets responseError back to false.
 */
package com.velvotec.a_new_code.opportunitie.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.velvotec.a_new_code.opportunitie.model.OpportunitiesModel;
import com.velvotec.a_new_code.opportunitie.model.OpportunityRequestModel;
import com.velvotec.a_new_code.service.ApiService;
import com.velvotec.a_new_code.service.RetrofitCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class OpportunityRepository {

    private final String TAG = "OpportunityRepository";

    private ApiService apiService = new ApiService();
    private MutableLiveData<Boolean> progressStatus = new MutableLiveData<>(false);
    /**
     * Starts as null, so observers should treat null as no data yet rather than as an empty
     * result.
     */
    private MutableLiveData<ArrayList<OpportunitiesModel>> responseLiveData = new MutableLiveData<>(null);
    private MutableLiveData<Boolean> responseError = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getProgressStatus() {
        return progressStatus;
    }

    public MutableLiveData <ArrayList<OpportunitiesModel>> getResponseLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<Boolean> getResponseError() {
        return responseError;
    }

    public void getPostsRequest(OpportunityRequestModel opportunityRequestModel) {
        // The request runs asynchronously: this method returns at once, and results arrive only
        // through the LiveData fields.
        apiService.getPosts(opportunityRequestModel).enqueue(new RetrofitCallback<ResponseBody>(progressStatus) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                Log.i(TAG, "onResponse Opportunity Repository : " + response.code());
                try {
                    // Both checks must pass before the body is read, so a non-2xx code or another
                    // 2xx code such as 204 takes the error branch.
                    if (response.isSuccessful() && response.code() == 200) {
                        JsonObject dataObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        // The body carries its own status field, so an HTTP 200 whose status field
                        // is 404 is still an error. On success the list is read from result.data.
                        if (dataObject.get("status").getAsInt() == 200) {
                            JsonObject resultObject = dataObject.get("result").getAsJsonObject();
                            JsonArray dataArray = resultObject.get("data").getAsJsonArray();
                            // The TypeToken keeps the generic element type, so Gson builds
                            // OpportunitiesModel items instead of generic maps.
                            ArrayList<OpportunitiesModel> modelArrayList = new Gson().
                                    fromJson(dataArray, new TypeToken<ArrayList<OpportunitiesModel>>() {
                                    }.getType());
                            // postValue hands the value to the main thread, so it can be called
                            // from whatever thread runs the callback.
                            responseLiveData.postValue(modelArrayList);
                        } else {
                            responseError.postValue(true);
                        }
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
}
