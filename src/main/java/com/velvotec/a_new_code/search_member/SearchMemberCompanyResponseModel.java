/*
 * Holds one search result row as Gson reads it from the server's result array, with fields named
 * by their SerializedName keys.
 */
package com.velvotec.a_new_code.search_member;

import com.velvotec.a_new_code.models.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMemberCompanyResponseModel {

    @SerializedName(value = "user_id")
    public String user_id;

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "subtitle")
    public String subtitle;

    @SerializedName(value = "subtitle2")
    public String subtitle2;

    @SerializedName(value = "country")
    public String country;

    /**
     * This is a primitive int, so a row with no rate reads as 0 and the adapter shows "0" with a
     * rating of 0.
     */
    @SerializedName(value = "rate")
    public int rate;

    @SerializedName(value = "create_date")
    public String createDate;

    /**
     * The repository rewrites an empty-string photo to an empty array so this list can be parsed.
     */
    @SerializedName(value = "photo")
    public List<ImageModel> photo;

    @SerializedName(value = "withoutRestriction")
    public boolean withoutRestriction;

}
