/*
 * Gson-mapped country: server id plus display name for the dropdown.
 */
package com.velvotec.a_new_code.search_member;

import com.google.gson.annotations.SerializedName;

public class CountryModel {
    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
}
