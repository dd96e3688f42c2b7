/*
 * A Gson and Serializable model for the company nested in an opportunity: id, name, country and
 * profile photos. It is Serializable so it can travel in a Bundle with its opportunity. Every
 * field is read-only from outside.
 */
package com.velvotec.a_new_code.opportunitie.model;

import com.velvotec.a_new_code.models.CountryModel;
import com.velvotec.a_new_code.models.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The company of an opportunity, as nested under "_company_id". Photos stay an empty list when
 * absent.
 */
public class OpportunityCompanyModel implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Stays null when the key is absent, so readers of the country need a null check.
     */
    @SerializedName("country")
    private CountryModel country;

    /**
     * The initializer runs through the implicit no-arg constructor that Gson uses, which is why an
     * absent key leaves an empty list.
     */
    @SerializedName("profile_photo")
    private List<ImageModel> profilePhoto = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CountryModel getCountry() {
        return country;
    }

    public List<ImageModel> getProfilePhoto() {
        return profilePhoto;
    }
}
