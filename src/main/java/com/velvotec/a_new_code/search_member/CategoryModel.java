/*
 * Gson-mapped category whose subcategories are read from sub_cats; each subcategory also carries
 * an is_available flag.
 */
package com.velvotec.a_new_code.search_member;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryModel {

    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("sub_cats")
    public ArrayList<SubCategory> subCategories;

    public static class SubCategory {

        @SerializedName("_id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("is_available")
        public boolean isAvailable;

        /**
         * Lets a top-level category be wrapped as a selectable subcategory; isAvailable stays
         * false.
         */
        public SubCategory(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
