/*
 * Holds a company's id, name, image and country and moves them between components as a Parcel or
 * through Java serialization. writeToParcel and the Parcel constructor must handle the same four
 * values in the same order, strings first and then the two nested parcelables. If the order slips,
 * every later value is misread. Android uses CREATOR to rebuild the object from a Parcel.
 */
package com.velvotec.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Company of a user or a post, carried through Java serialization and Android parcels.
 */
public class CoimexCompanyModel implements Serializable, Parcelable {
    private String id;
    private String name;
    private Image image;
    private Country country;

    /**
     * Empty instance for callers that fill it through setters; every field stays null until set.
     */
    public CoimexCompanyModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null image or country written there comes
     * back as null here.
     */
    protected CoimexCompanyModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The class loader lets the Parcel find the nested class when it recreates the object.
        image = in.readParcelable(Image.class.getClassLoader());
        country = in.readParcelable(Country.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no contents flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // flags are passed down so nested objects see the same write context, such as a return
        // value.
        dest.writeParcelable(image, flags);
        dest.writeParcelable(country, flags);
    }

    /**
     * Must stay public, static and named CREATOR, because Android finds it by reflection when
     * unparceling.
     */
    public static final Creator<CoimexCompanyModel> CREATOR = new Creator<CoimexCompanyModel>() {
        @Override
        public CoimexCompanyModel createFromParcel(Parcel in) {
            return new CoimexCompanyModel(in);
        }

        @Override
        public CoimexCompanyModel[] newArray(int size) {
            // Used when a typed array of companies is unparceled; its slots start as null.
            return new CoimexCompanyModel[size];
        }
    };
}
