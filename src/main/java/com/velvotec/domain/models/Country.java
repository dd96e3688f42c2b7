/*
 * Carries a country's id, name, code and two alpha codes as five strings, moved as a Parcel or
 * through Java serialization. The Parcel constructor reads the strings in the order writeToParcel
 * writes them. A field added to one must be added at the same position in the other.
 * CoimexCompanyModel nests a Country inside its own parcel through readParcelable and
 * writeParcelable, which depend on CREATOR.
 */
package com.velvotec.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Country of a company, carried inside CoimexCompanyModel.
 */
public class Country implements Serializable, Parcelable {
    private String id;
    private String name;
    private String code;
    private String alpha2;
    private String alpha3;

    /**
     * All five strings stay null until the setters run.
     */
    public Country() {
    }

    /**
     * The order is id, name, code, alpha2, alpha3, matching writeToParcel; readString returns null
     * for a null that was written.
     */
    protected Country(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
        alpha2 = in.readString();
        alpha3 = in.readString();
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    @Override
    public int describeContents() {
        // Only plain strings are written, so there is no special contents flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null distinct from an empty string, so an unset field still reads back
        // as null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(alpha2);
        dest.writeString(alpha3);
    }

    /**
     * Looked up by name whenever a Country is unparceled, including inside a company's parcel.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
