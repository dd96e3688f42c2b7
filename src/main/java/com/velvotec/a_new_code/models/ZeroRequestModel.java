/*
 * Wraps a single string that Gson writes under the JSON key "0".
 */
package com.velvotec.a_new_code.models;

import com.google.gson.annotations.SerializedName;

public class ZeroRequestModel {
    @SerializedName("0")
    private String _data_;

    public ZeroRequestModel(String _data_) {
        this._data_ = _data_;
    }
}
