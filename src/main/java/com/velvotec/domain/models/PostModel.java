/*
 * Holds one post's product text, trade terms, price, category, conversation, photos, owner and
 * company, and carries it across screens as a Parcel or through Java serialization. Identity is
 * the id alone: equals and hashCode compare nothing else. DIFF_CALLBACK adds a field-by-field
 * check, so a list adapter can tell a moved item from an edited one. The Parcel constructor and
 * writeToParcel must list the same twenty-five values in the same order; reading one out of step
 * shifts every value after it.
 */
package com.velvotec.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Trade opportunity (offer or request) shown in the feeds and passed between screens.
 */
public class PostModel implements Serializable, Parcelable {
    /**
     * areItemsTheSame pairs old and new rows by id; areContentsTheSame then decides whether a
     * paired row must be redrawn.
     */
    public static DiffUtil.ItemCallback<PostModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<PostModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull PostModel oldItem, @NonNull PostModel newItem) {
                    // The old item's id must not be null, because a null id throws
                    // NullPointerException here; a null id on the new item just gives false.
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PostModel oldItem, @NonNull PostModel newItem) {
                    // Starts with equals, so posts with different ids never count as the same
                    // content. Each later field goes through Objects.equals, where two nulls match
                    // and null never matches a value. For example, isBuyer null in the old item
                    // and false in the new one gives false, so the row is redrawn.
                    return oldItem.equals(newItem)
                            && Objects.equals(oldItem.productName, newItem.productName)
                            && Objects.equals(oldItem.productExplanation, newItem.productExplanation)
                            && Objects.equals(oldItem.productSummary, newItem.productSummary)
                            && Objects.equals(oldItem.specification, newItem.specification)
                            && Objects.equals(oldItem.payment_terms, newItem.payment_terms)
                            && Objects.equals(oldItem.shipping_terms, newItem.shipping_terms)
                            && Objects.equals(oldItem.destination_port, newItem.destination_port)
                            && Objects.equals(oldItem.quantityRequired, newItem.quantityRequired)
                            && Objects.equals(oldItem.packaging, newItem.packaging)
                            && Objects.equals(oldItem.other, newItem.other)
                            && Objects.equals(oldItem.lookingSupply, newItem.lookingSupply)
                            && Objects.equals(oldItem.price, newItem.price)
                            && Objects.equals(oldItem.priceType, newItem.priceType)
                            && Objects.equals(oldItem.date, newItem.date)
                            && Objects.equals(oldItem.categoryId, newItem.categoryId)
                            && Objects.equals(oldItem.categoryName, newItem.categoryName)
                            && Objects.equals(oldItem.subCategoryId, newItem.subCategoryId)
                            && Objects.equals(oldItem.subCategoryName, newItem.subCategoryName)
                            && Objects.equals(oldItem.conversationId, newItem.conversationId)
                            && Objects.equals(oldItem.photos, newItem.photos)
                            && Objects.equals(oldItem.user, newItem.user)
                            && Objects.equals(oldItem.company, newItem.company)
                            && Objects.equals(oldItem.isBuyer, newItem.isBuyer)
                            && oldItem.withoutRestriction == newItem.withoutRestriction;
                }
            };
    /**
     * The only field that equals, hashCode and areItemsTheSame look at.
     */
    private String id;
    private String productName;
    private String productExplanation;
    private String productSummary;
    private String specification;
    private String payment_terms;
    private String shipping_terms;
    private String destination_port;
    private String quantityRequired;
    private String packaging;
    private String other;
    private String lookingSupply;
    /**
     * Kept as text, so DIFF_CALLBACK compares it as a string: "10" and "10.0" count as a change.
     */
    private String price;
    private String priceType;
    private String date;
    private String categoryId;
    private String categoryName;
    private String subCategoryId;
    private String subCategoryName;
    private String conversationId;
    /**
     * DIFF_CALLBACK compares this with list equality, element by element through Image's equals;
     * it is parceled as a typed list.
     */
    private ArrayList<Image> photos;
    private CoimexUserModel user;
    /**
     * CoimexCompanyModel doesn't override equals, so DIFF_CALLBACK sees the company as unchanged
     * only when both posts hold the same instance.
     */
    private CoimexCompanyModel company;
    /**
     * Boxed, so it has three states: null, true and false; writeValue and readValue carry null
     * through a Parcel unchanged.
     */
    private Boolean isBuyer;
    /**
     * Primitive, so it is false unless set; it is parceled as a single byte, 1 for true and 0 for
     * false.
     */
    private boolean withoutRestriction;

    /**
     * Every reference field starts null and withoutRestriction starts false, so code reading a
     * fresh post must expect nulls.
     */
    public PostModel() {
    }

    /**
     * Reads in writeToParcel's order: the twenty strings first, then photos, user, company,
     * isBuyer and the restriction byte.
     */
    protected PostModel(Parcel in) {
        id = in.readString();
        productName = in.readString();
        productExplanation = in.readString();
        productSummary = in.readString();
        specification = in.readString();
        payment_terms = in.readString();
        shipping_terms = in.readString();
        destination_port = in.readString();
        quantityRequired = in.readString();
        packaging = in.readString();
        other = in.readString();
        lookingSupply = in.readString();
        price = in.readString();
        priceType = in.readString();
        date = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        subCategoryId = in.readString();
        subCategoryName = in.readString();
        conversationId = in.readString();
        // Paired with writeTypedList: a null list written there comes back as null, and an empty
        // list comes back as an empty ArrayList.
        photos = in.createTypedArrayList(Image.CREATOR);
        // user is read as a parcelable, which matches writeToParcel's writeParcelable call; that
        // call only compiles if CoimexUserModel implements Parcelable.
        user = in.readParcelable(CoimexUserModel.class.getClassLoader());
        company = in.readParcelable(CoimexCompanyModel.class.getClassLoader());
        // readValue returns the Boolean that writeValue stored, or null if isBuyer was null.
        isBuyer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte counts as true.
        withoutRestriction = in.readByte() != 0;
    }

    /**
     * Two posts are equal when they share an id.
     */
    @Override
    public boolean equals(Object obj) {
        // Checked first, so a post equals itself even when its id is null.
        if (obj == this)
            return true;
        // Otherwise a null id matches nothing, and hashCode gives such posts 0.
        return obj instanceof PostModel && id != null && id.equals(((PostModel) obj).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductExplanation() {
        return productExplanation;
    }

    public void setProductExplanation(String productExplanation) {
        this.productExplanation = productExplanation;
    }

    public String getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(String productSummary) {
        this.productSummary = productSummary;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPayment_terms() {
        return payment_terms;
    }

    public void setPayment_terms(String payment_terms) {
        this.payment_terms = payment_terms;
    }

    public String getShipping_terms() {
        return shipping_terms;
    }

    public void setShipping_terms(String shipping_terms) {
        this.shipping_terms = shipping_terms;
    }

    public String getDestination_port() {
        return destination_port;
    }

    public void setDestination_port(String destination_port) {
        this.destination_port = destination_port;
    }

    public String getQuantityRequired() {
        return quantityRequired;
    }

    public void setQuantityRequired(String quantityRequired) {
        this.quantityRequired = quantityRequired;
    }

    public String getPackaging() {
        return packaging;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getLookingSupply() {
        return lookingSupply;
    }

    public void setLookingSupply(String lookingSupply) {
        this.lookingSupply = lookingSupply;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this post.
     */
    public ArrayList<Image> getPhotos() {
        return photos;
    }

    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setPhotos(ArrayList<Image> photos) {
        this.photos = photos;
    }

    public CoimexUserModel getUser() {
        return user;
    }

    public void setUser(CoimexUserModel user) {
        this.user = user;
    }

    public CoimexCompanyModel getCompany() {
        return company;
    }

    public void setCompany(CoimexCompanyModel company) {
        this.company = company;
    }

    /**
     * May return null, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isBuyer() {
        return isBuyer;
    }

    /**
     * Accepts null, which puts the flag back in its third state.
     */
    public void setBuyer(Boolean buyer) {
        isBuyer = buyer;
    }

    public boolean getWithoutRestriction() {
        return withoutRestriction;
    }

    public void setWithoutRestriction(boolean withoutRestriction) {
        this.withoutRestriction = withoutRestriction;
    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productName);
        dest.writeString(productExplanation);
        dest.writeString(productSummary);
        dest.writeString(specification);
        dest.writeString(payment_terms);
        dest.writeString(shipping_terms);
        dest.writeString(destination_port);
        dest.writeString(quantityRequired);
        dest.writeString(packaging);
        dest.writeString(other);
        dest.writeString(lookingSupply);
        dest.writeString(price);
        dest.writeString(priceType);
        dest.writeString(date);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(subCategoryId);
        dest.writeString(subCategoryName);
        dest.writeString(conversationId);
        // writeTypedList calls each Image's writeToParcel, so the reading side must use
        // Image.CREATOR, as the constructor does.
        dest.writeTypedList(photos);
        // flags are passed to nested objects so they share the same write context.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(company, flags);
        dest.writeValue(isBuyer);
        // Written last, so the constructor reads it last.
        dest.writeByte((byte) (withoutRestriction ? 1 : 0));
    }

    /**
     * Must keep the public static name CREATOR, which Android looks up when it unparcels a
     * PostModel.
     */
    public static final Creator<PostModel> CREATOR = new Creator<PostModel>() {
        @Override
        public PostModel createFromParcel(Parcel in) {
            return new PostModel(in);
        }

        @Override
        public PostModel[] newArray(int size) {
            // The new array's slots start as null.
            return new PostModel[size];
        }
    };
}
