/*
 * Holds a message and a user id that Gson reads from a JSON reply.
 */
package com.velvotec.a_new_code.forgot_password.model;

import com.google.gson.annotations.SerializedName;

public class ForgotPAsswordApiResponseModel {

    private String message;

    @SerializedName("user_id")
    private String userId;

}
