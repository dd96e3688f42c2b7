/*
 * Holds the form fields of the forgot-password screen and forwards them to a
 * ForgotPasswordRepository that it creates itself, exposing that repository's LiveData unchanged.
 * The text in email, otp and password is read only when a send method is called, so the latest
 * bound values are used.
 */
package com.velvotec.a_new_code.forgot_password.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvotec.a_new_code.forgot_password.model.ForgotPasswordResetPasswordModel;
import com.velvotec.a_new_code.forgot_password.repository.ForgotPasswordRepository;

import org.json.JSONObject;

public class ForgotPasswordViewModel extends ViewModel {


    /**
     * Nothing in this class assigns it, so it must be set before sendResetPasswordRequest or the
     * empty string is sent.
     */
    public String userId = "";
    private ForgotPasswordRepository repository;

    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> otp = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public ForgotPasswordViewModel() {
        repository = new ForgotPasswordRepository();
    }

    public MutableLiveData<Boolean> getProgressBarStatus() {
        return repository.getProgressBarStatus();
    }

    public void sendForgotPasswordRecoveryCode() {
        repository.sendRequestForRecoveryCode(email.get());
    }

    public MutableLiveData<JSONObject> getResponse() {
        return repository.getResponse();
    }

    public void sendResetPasswordRequest() {
        ForgotPasswordResetPasswordModel model = new ForgotPasswordResetPasswordModel(
            userId,otp.get(),password.get()
        );

        repository.sendRequestForResetPassword(model);
    }

    public MutableLiveData<Boolean> getResponseError() {
        return repository.getResponseError();
    }

    public void nullResponseData() {
        repository.nullResponseData();
    }
}
