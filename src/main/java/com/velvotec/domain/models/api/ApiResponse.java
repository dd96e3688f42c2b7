package com.velvotec.domain.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper of the upload answers: the status and the payload.
 */
public class ApiResponse<T> {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("result")
    @Expose
    private T result;

    public int getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }
}
