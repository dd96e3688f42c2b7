package com.velvotec.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's referral code, how often it was used and the user's rank among referrers.
 */
public class ReferralDataModel {
    @SerializedName("code")
    private String code;
    @SerializedName("total")
    private int total;
    @SerializedName("rank")
    private int rank;

    public String getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public int getRank() {
        return rank;
    }
}
