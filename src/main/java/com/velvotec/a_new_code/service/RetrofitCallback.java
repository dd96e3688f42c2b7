package com.velvotec.a_new_code.service;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the progress bar while a request runs and hides it once the request ends.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    MutableLiveData<Boolean> visibilityProgressBar;

    public RetrofitCallback(MutableLiveData<Boolean> visibilityProgressBar) {
        this.visibilityProgressBar = visibilityProgressBar;
        // The bar shows as soon as the callback is built, before the call is enqueued. postValue
        // can be called from any thread.
        this.visibilityProgressBar.postValue(true);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A subclass that overrides onResponse or onFailure must call super, or the progress bar
        // stays visible.
        visibilityProgressBar.postValue(false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        visibilityProgressBar.postValue(false);
    }
}
