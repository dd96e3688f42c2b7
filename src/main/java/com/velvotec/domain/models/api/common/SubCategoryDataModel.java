package com.velvotec.domain.models.api.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson payload; only its id is mapped, as no caller reads its fields.
 */
public class SubCategoryDataModel {
    @SerializedName("_id")
    @Expose
    private String id;
}
