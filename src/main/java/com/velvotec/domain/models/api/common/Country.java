/*
 * Holds one country record that Gson fills from JSON. Each field is bound to its JSON key through
 * @SerializedName, and the getters and setters only read or write their field, with no logic of
 * their own.
 */
package com.velvotec.domain.models.api.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("loc_int_region")
    @Expose
    private String locIntRegion;
    @SerializedName("loc_continent")
    @Expose
    private String locContinent;
    @SerializedName("create_date")
    @Expose
    private String createDate;
    @SerializedName("country_area_code")
    @Expose
    private String countryAreaCode;
    @SerializedName("alpha3")
    @Expose
    private String alpha3;
    @SerializedName("alpha2")
    @Expose
    private String alpha2;
    /**
     * Bound to the key "__v". When that key is missing, the int stays 0 rather than null.
     */
    @SerializedName("__v")
    @Expose
    private int V;
    /**
     * Bound to "_id" and read or written through getId and setId.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("dir_flag")
    @Expose
    private String dirFlag;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stays false when the key is absent, so an unknown availability reads the same as an
     * unavailable one.
     */
    @SerializedName("is_available")
    @Expose
    private boolean isAvailable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocIntRegion() {
        return locIntRegion;
    }

    public void setLocIntRegion(String locIntRegion) {
        this.locIntRegion = locIntRegion;
    }

    public String getLocContinent() {
        return locContinent;
    }

    public void setLocContinent(String locContinent) {
        this.locContinent = locContinent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCountryAreaCode() {
        return countryAreaCode;
    }

    public void setCountryAreaCode(String countryAreaCode) {
        this.countryAreaCode = countryAreaCode;
    }

    public String getAlpha3() {
        return alpha3;
    }

    public void setAlpha3(String alpha3) {
        this.alpha3 = alpha3;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public void setAlpha2(String alpha2) {
        this.alpha2 = alpha2;
    }

    public int getV() {
        return V;
    }

    public void setV(int v) {
        V = v;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDirFlag() {
        return dirFlag;
    }

    public void setDirFlag(String dirFlag) {
        this.dirFlag = dirFlag;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }
}
