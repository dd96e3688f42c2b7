/*
 * Base Retrofit callback that turns a request's life cycle into CallBackListener events: onStart
 * on construction, then onSuccess, onError or onFailed.
 */
package com.velvotec.a_new_code.conversation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Standardize the retrofit Callbacks
 */
abstract class RetrofitCallBacks<T> implements Callback<T> {

    CallBackListener callBackListener;

    public RetrofitCallBacks(CallBackListener listener) {
        this.callBackListener = listener;
//        Now the UI Can Start Loading...
        callBackListener.onStart();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only HTTP 200 counts as success; 201 or 204 go to onError just like 4xx and 5xx.
        if (response.code() == 200)
            callBackListener.onSuccess();
        else
            callBackListener.onError();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callBackListener.onFailed();
    }
}
