/*
 * Carries one country record that Gson fills from the JSON keys named in each SerializedName,
 * including the underscore-prefixed "_id" and "__v". It is Serializable, so an instance can be put
 * into a Bundle or Intent extra, and every field has a plain getter and setter.
 */
package com.velvotec.a_new_code.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryModel implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("__v")
    private String v;

    @SerializedName("alpha2")
    private String alpha2;

    @SerializedName("alpha3")
    private String alpha3;

    @SerializedName("country_area_code")
    private String countryAreaCode;

    /**
     * Kept as the raw string from JSON; nothing here parses it as a date.
     */
    @SerializedName("create_date")
    private String createDate;

    /**
     * A primitive, so unlike the String fields it can never be null. Its accessors are named
     * isAvailable and setAvailable, with no "is" in the setter.
     */
    @SerializedName("is_available")
    private boolean isAvailable;

    @SerializedName("loc_continent")
    private String locContinent;

    @SerializedName("loc_int_region")
    private String locIntRegion;

    @SerializedName("name")
    private String name;

    /**
     * Takes all ten fields in declaration order. Every argument except isAvailable is a String, so
     * swapped string arguments still compile and the order must be kept by hand.
     */
    public CountryModel(String id, String v, String alpha2, String alpha3, String countryAreaCode, String createDate, boolean isAvailable, String locContinent, String locIntRegion, String name) {
        this.id = id;
        this.v = v;
        this.alpha2 = alpha2;
        this.alpha3 = alpha3;
        this.countryAreaCode = countryAreaCode;
        this.createDate = createDate;
        this.isAvailable = isAvailable;
        this.locContinent = locContinent;
        this.locIntRegion = locIntRegion;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public void setAlpha2(String alpha2) {
        this.alpha2 = alpha2;
    }

    public String getAlpha3() {
        return alpha3;
    }

    public void setAlpha3(String alpha3) {
        this.alpha3 = alpha3;
    }

    public String getCountryAreaCode() {
        return countryAreaCode;
    }

    public void setCountryAreaCode(String countryAreaCode) {
        this.countryAreaCode = countryAreaCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field, so no this qualifier
     * is needed.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public String getLocContinent() {
        return locContinent;
    }

    public void setLocContinent(String locContinent) {
        this.locContinent = locContinent;
    }

    public String getLocIntRegion() {
        return locIntRegion;
    }

    public void setLocIntRegion(String locIntRegion) {
        this.locIntRegion = locIntRegion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
