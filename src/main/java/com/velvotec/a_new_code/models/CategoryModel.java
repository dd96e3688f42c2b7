/*
 * Category id and name as Gson reads them, with "_id" mapped to id; both stay null when the keys
 * are absent.
 */
package com.velvotec.a_new_code.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
