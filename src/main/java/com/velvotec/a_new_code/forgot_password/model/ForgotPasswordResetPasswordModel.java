package com.velvotec.a_new_code.forgot_password.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the reset-password request: the user id, the code sent by mail and the new password.
 */
public class ForgotPasswordResetPasswordModel {

    @SerializedName("user_id")
    private final String userId;

    @SerializedName("pin")
    private final String pin;

    @SerializedName("password")
    private final String password;

    public ForgotPasswordResetPasswordModel(String userId, String pin, String password) {
        this.userId = userId;
        this.pin = pin;
        this.password = password;
    }
}
