/*
 * Sends the two password-recovery calls through ApiService and reports their outcome through three
 * LiveData objects that callers observe. Each request is enqueued with a RetrofitCallback that is
 * handed progressBarStatus. On a 200 reply the body is parsed into a JSONObject and posted to
 * responseLiveData. Any other status, a parse or read failure, or a transport failure posts true
 * to responseError. Both requests share the same two result holders, so an observer cannot tell
 * from them which request answered, and nullResponseData clears them between uses.
 */
package com.velvotec.a_new_code.forgot_password.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.velvotec.a_new_code.forgot_password.model.ForgotPasswordResetPasswordModel;
import com.velvotec.a_new_code.service.ApiService;
import com.velvotec.a_new_code.service.RetrofitCallback;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordRepository {

    private String TAG = ForgotPasswordRepository.class.getSimpleName();

    private ApiService apiService;

    /**
     * The constructor creates these with initial values false, null and false. The getters hand
     * out these same instances, so observers see every later post.
     */
    private MutableLiveData<Boolean> progressBarStatus;
    private MutableLiveData<JSONObject> responseLiveData;
    private MutableLiveData<Boolean> responseError;

    public ForgotPasswordRepository() {
        apiService = new ApiService();
        progressBarStatus = new MutableLiveData<>(false);
        responseLiveData = new MutableLiveData<>(null);
        responseError = new MutableLiveData<>(false);
    }

    /**
     * Posts null to both result holders, so an observer attached afterwards gets null rather than
     * the last reply. responseError becomes null here, not false, so observers must handle a null
     * Boolean.
     */
    public void nullResponseData() {
        responseError.postValue(null);
        responseLiveData.postValue(null);
    }

    public MutableLiveData<JSONObject> getResponse() {
        return responseLiveData;
    }

    public MutableLiveData<Boolean> getProgressBarStatus() {
        return progressBarStatus;
    }

    public MutableLiveData<Boolean> getResponseError() {
        return responseError;
    }

    public void sendRequestForRecoveryCode(String email) {
        apiService.forgetPasswordRequestRecoveryCode(email).enqueue(new RetrofitCallback<ResponseBody>(progressBarStatus) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                Log.i(TAG, "onResponse Recovery Code: " + response.code());
                try {
                    // isSuccessful alone accepts any 2xx code; the extra check narrows it to
                    // exactly 200, so a 201 or 204 reply is reported through responseError.
                    if (response.isSuccessful() && response.code() == 200) {
                        // string() reads the whole body. An IOException there, or a body that is
                        // not a JSON object, lands in the catch below and is reported as an error.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        responseLiveData.postValue(jsonObject);
                    } else {
                        responseError.postValue(true);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    responseError.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
                Log.e(TAG, "onFailure Recovery Code: " + t.getMessage());
                responseError.postValue(true);
            }
        });
    }

    public void sendRequestForResetPassword(ForgotPasswordResetPasswordModel model) {
        // Handled the same way as sendRequestForRecoveryCode: only a 200 reply with a JSON object
        // body reaches responseLiveData.
        apiService.forgetPasswordRequestResetPassword(model).enqueue(new RetrofitCallback<ResponseBody>(progressBarStatus) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                Log.i(TAG, "onResponse Reset Password: " + response.code());
                try {
                    if (response.isSuccessful() && response.code() == 200) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        responseLiveData.postValue(jsonObject);
                    } else {
                        responseError.postValue(true);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    responseError.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
                Log.e(TAG, "onFailure Reset Password: " + t.getMessage());
                responseError.postValue(true);
            }
        });
    }
}
