package com.velvotec.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * One hit of the mixed member and company search; nothing reads more than its id yet.
 */
public class MixedSearchResultModel {
    @SerializedName("_id")
    private String id;
}
