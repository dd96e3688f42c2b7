/*
 * A Gson and Serializable model for the user nested in an opportunity: id, first and last name,
 * rate and images. It exposes getters only, so values come solely from parsing.
 */
package com.velvotec.a_new_code.opportunitie.model;

import com.velvotec.a_new_code.models.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The owner of an opportunity, as nested under "_user_id". Images stay an empty list when absent.
 */
public class OpportunityUserModel implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("lastname")
    private String lastName;

    /**
     * Kept as the String that parsing produced; callers convert it if they need a number.
     */
    @SerializedName("rate")
    private String rate;

    /**
     * Empty by default through the field initializer, so getImages().isEmpty() works without a
     * null check when the key is absent.
     */
    @SerializedName("images")
    private List<ImageModel> images = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRate() {
        return rate;
    }

    public List<ImageModel> getImages() {
        return images;
    }
}
