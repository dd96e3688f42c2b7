/*
 * Models one conversation entry as seen from the current user: the other participant's id, names,
 * ratings, image and company, plus the conversation id, an unread count and a visibility flag.
 * Gson annotations map JSON keys to these fields, and @Expose only matters when the Gson instance
 * is built to require it. Parcel support is hand-written and positional: writeToParcel and the
 * private Parcel constructor walk the same ten values in the same order, starting with the company
 * and ending with the visibility byte, an order that differs from how the fields are declared. The
 * nested Company class uses the same pattern for its image and name.
 */
package com.velvotec.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Conversation implements Serializable, Parcelable {
    /**
     * The JSON key _id fills the value returned by getOtherSideUserId; the value returned by
     * getConversationId comes from the separate _indirel_id key further down.
     */
    @Expose
    @SerializedName("_id")
    private String otherSideUserId;
    @Expose
    @SerializedName("name")
    private String otherSideUserFirstName;
    @Expose
    @SerializedName("lastname")
    private String otherSideUserLastName;
    /**
     * Two rating forms are kept side by side as floats, and nothing here converts one into the
     * other.
     */
    @Expose
    @SerializedName("rate_in_range")
    private float rateInRange;
    @Expose
    @SerializedName("rate_in_percent")
    private float rateInPercent;
    @Expose
    @SerializedName("unread_msg_count")
    private int unreadMessagesCount;
    /**
     * The outer object reads its image from the key "images", while Company reads its own from
     * "image".
     */
    @Expose
    @SerializedName("images")
    private Image otherSideUserImage;
    @Expose
    @SerializedName("company")
    private Company otherSideUserCompany;
    @Expose
    @SerializedName("_indirel_id")
    private String conversationId;

    /**
     * The key string must match the payload exactly, and renaming the Java field does not change
     * it; there is a getter but no setter, so only Gson or the Parcel constructor fill this value.
     */
    @Expose
    @SerializedName("is_visiable")
    private boolean isVisitable;

    public Conversation() {
    }

    /**
     * Private and called only from CREATOR; it reads the ten values in the same order
     * writeToParcel writes them.
     */
    private Conversation(Parcel in) {
        otherSideUserCompany = in.readParcelable(Company.class.getClassLoader());
        otherSideUserImage = in.readParcelable(Image.class.getClassLoader());
        unreadMessagesCount = in.readInt();
        rateInPercent = in.readFloat();
        rateInRange = in.readFloat();
        otherSideUserLastName = in.readString();
        otherSideUserFirstName = in.readString();
        conversationId = in.readString();
        otherSideUserId = in.readString();
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        isVisitable = in.readByte() != 0;
    }

    public boolean getIsVisitable() {
        return isVisitable;
    }

    public Company getOtherSideUserCompany() {
        return otherSideUserCompany;
    }

    public void setOtherSideUserCompany(Company otherSideUserCompany) {
        this.otherSideUserCompany = otherSideUserCompany;
    }

    public Image getOtherSideUserImage() {
        return otherSideUserImage;
    }

    public void setOtherSideUserImage(Image otherSideUserImage) {
        this.otherSideUserImage = otherSideUserImage;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public float getRateInPercent() {
        return rateInPercent;
    }

    public void setRateInPercent(float rateInPercent) {
        this.rateInPercent = rateInPercent;
    }

    public float getRateInRange() {
        return rateInRange;
    }

    public void setRateInRange(float rateInRange) {
        this.rateInRange = rateInRange;
    }

    public String getOtherSideUserLastName() {
        return otherSideUserLastName;
    }

    public void setOtherSideUserLastName(String otherSideUserLastName) {
        this.otherSideUserLastName = otherSideUserLastName;
    }

    public String getOtherSideUserFirstName() {
        return otherSideUserFirstName;
    }

    public void setOtherSideUserFirstName(String otherSideUserFirstName) {
        this.otherSideUserFirstName = otherSideUserFirstName;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getOtherSideUserId() {
        return otherSideUserId;
    }

    public void setOtherSideUserId(String otherSideUserId) {
        this.otherSideUserId = otherSideUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor: company, image, unread count, percent,
        // range, last name, first name, conversation id, user id, visibility.
        dest.writeParcelable(otherSideUserCompany, flags);
        dest.writeParcelable(otherSideUserImage, flags);
        dest.writeInt(unreadMessagesCount);
        dest.writeFloat(rateInPercent);
        dest.writeFloat(rateInRange);
        dest.writeString(otherSideUserLastName);
        dest.writeString(otherSideUserFirstName);
        dest.writeString(conversationId);
        dest.writeString(otherSideUserId);
        // Parcel has no boolean writer used here, so the flag goes out as one byte: 1 for true and
        // 0 for false.
        dest.writeByte((byte) (isVisitable ? 1 : 0));
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a Conversation from a Parcel.
     */
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    /**
     * Company block nested in the conversation JSON; it is Parcelable and Serializable.
     */
    public static class Company implements Serializable, Parcelable {
        @Expose
        @SerializedName("image")
        private Image image;

        @Expose
        @SerializedName("name")
        private String name;

        public Company() {
        }

        /**
         * Reads image then name, the same order Company.writeToParcel writes them.
         */
        protected Company(Parcel in) {
            image = in.readParcelable(Image.class.getClassLoader());
            name = in.readString();
        }

        /**
         * Lets the outer Parcel constructor rebuild the company through readParcelable with
         * Company's class loader.
         */
        public static final Creator<Company> CREATOR = new Creator<Company>() {
            @Override
            public Company createFromParcel(Parcel in) {
                return new Company(in);
            }

            @Override
            public Company[] newArray(int size) {
                return new Company[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(image, flags);
            dest.writeString(name);
        }
    }
}
