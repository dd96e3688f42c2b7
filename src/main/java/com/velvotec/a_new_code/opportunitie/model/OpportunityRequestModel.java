/*
 * Collects the parameters of one opportunity listing request: the token, paging through lastId and
 * take, and filters for search text, country, price range, age in days and subcategories. Every
 * value except the subcategory list is held as a String. getCategorySubId turns that list into one
 * comma-separated string, while Gson, which reads fields, would still write categorySubId as a
 * JSON array.
 */
package com.velvotec.a_new_code.opportunitie.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OpportunityRequestModel implements Serializable {
    @SerializedName("token")
    private String token;
    @SerializedName("target")
    private String target;
    @SerializedName("lastId")
    private String lastId;
    @SerializedName("take")
    private String take;
    @SerializedName("search")
    private String search;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("priceFrom")
    private String priceFrom;
    @SerializedName("priceTo")
    private String priceTo;
    @SerializedName("dayCount")
    private String dayCount;
    @SerializedName("categorySubId")
    private ArrayList<String> categorySubId;

    /**
     * The arguments are positional Strings, so their order must follow the parameter list; the
     * categorySubId list is kept by reference.
     */
    public OpportunityRequestModel(String token, String target, String lastId, String take, String search, String countryId, String priceFrom, String priceTo, String dayCount, ArrayList<String> categorySubId) {
        this.token = token;
        this.target = target;
        this.lastId = lastId;
        this.take = take;
        this.search = search;
        this.countryId = countryId;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        this.dayCount = dayCount;
        this.categorySubId = categorySubId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(String priceTo) {
        this.priceTo = priceTo;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    /**
     * Joins the ids with commas and no spaces: ["a","b","c"] gives "a,b,c", a single id gives just
     * that id, and an empty list gives "". A null list throws NullPointerException at the isEmpty
     * check.
     */
    public String getCategorySubId() {
        if (categorySubId.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < categorySubId.size(); i++) {
            stringBuilder.append(categorySubId.get(i));
            // The comma is skipped after the last index, so there is no trailing separator; for
            // size 3, commas follow indexes 0 and 1 only.
            if (i != (categorySubId.size() - 1)) {
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
    }

    public void setCategorySubId(ArrayList<String> categorySubId) {
        this.categorySubId = categorySubId;
    }
}
