/*
 * Describes a user profile (names, image, company, a rating, unread and follower counts and a
 * conversation id) that can be passed either by Java serialization or through an Android Parcel.
 * Parcel transfer is positional: writeToParcel writes nine values in a fixed order and the Parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field means
 * changing both in step or later values land in the wrong fields. Nested Image and
 * CoimexCompanyModel values go through writeParcelable and readParcelable with their own class
 * loaders.
 */
package com.velvotec.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CoimexUserModel implements Serializable, Parcelable {

    /**
     * Package-private, so other classes in this package can read or set it without the accessors.
     */
    String id;

    private String lastname;

    private String name;

    private Image image;

    private CoimexCompanyModel company;

    private String rate;

    /**
     * Stored as an int and sent with writeInt, while followers_count below is a String and sent
     * with writeString.
     */
    private int unread_msg_count;

    private String followers_count;
    private String conversationIdWithMe;

    /**
     * Leaves every field null or 0 until the setters fill it.
     */
    public CoimexUserModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, lastname, image, company, rate,
     * unread count, followers count, conversation id; name comes before lastname here although the
     * fields are declared the other way round.
     */
    protected CoimexUserModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        lastname = in.readString();
        image = in.readParcelable(Image.class.getClassLoader());
        company = in.readParcelable(CoimexCompanyModel.class.getClassLoader());
        rate = in.readString();
        unread_msg_count = in.readInt();
        followers_count = in.readString();
        conversationIdWithMe = in.readString();
    }

    public int getUnread_msg_count() {
        return unread_msg_count;
    }

    public void setUnread_msg_count(int unread_msg_count) {
        this.unread_msg_count = unread_msg_count;
    }

    public CoimexCompanyModel getCompany() {
        return company;
    }

    public void setCompany(CoimexCompanyModel company) {
        this.company = company;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(String followers_count) {
        this.followers_count = followers_count;
    }

    public String getConversationIdWithMe() {
        return conversationIdWithMe;
    }

    public void setConversationIdWithMe(String conversationIdWithMe) {
        this.conversationIdWithMe = conversationIdWithMe;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor above; both must change together.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(lastname);
        // The flags are passed on so nested Parcelables are written with the same flags as this
        // object.
        dest.writeParcelable(image, flags);
        dest.writeParcelable(company, flags);
        dest.writeString(rate);
        dest.writeInt(unread_msg_count);
        dest.writeString(followers_count);
        dest.writeString(conversationIdWithMe);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelables, so this field
     * must keep its name and type.
     */
    public static final Creator<CoimexUserModel> CREATOR = new Creator<CoimexUserModel>() {
        @Override
        public CoimexUserModel createFromParcel(Parcel in) {
            return new CoimexUserModel(in);
        }

        @Override
        public CoimexUserModel[] newArray(int size) {
            return new CoimexUserModel[size];
        }
    };
}
