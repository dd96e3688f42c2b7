package com.velvotec.a_new_code.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stored image: dir is its path relative to the media host.
 */
public class ImageModel implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("dir")
    private String dir;

    @SerializedName("is_available")
    private boolean isAvailable;

    public String getId() {
        return id;
    }

    public String getDir() {
        return dir;
    }

    public boolean isAvailable() {
        return isAvailable;
    }
}
