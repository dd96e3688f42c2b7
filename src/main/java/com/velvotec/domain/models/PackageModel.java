/*
 * Describes a membership package as the server sends it (ids, description, price, dates, limits
 * such as posts per week and interested categories, a service type and a store product id), mapped
 * from JSON by Gson, plus a Play Billing SkuDetails that is not part of that mapping. All members
 * are plain accessors; nothing here validates dates, parses the price or links skuDetails to
 * gStoreProductId.
 */
package com.velvotec.domain.models;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageModel {
    /**
     * JSON keys come from SerializedName, so Java field names such as Id and MembershipTypeId can
     * differ from the keys without affecting parsing.
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    @SerializedName("_membership_type_id")
    private String MembershipTypeId;
    @Expose
    @SerializedName("dsc")
    private String dsc;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    /**
     * Reached through getGStoreProductId and setGStoreProductId.
     */
    @Expose
    @SerializedName("g_store_product_id")
    private String gStoreProductId;
    @Expose
    @SerializedName("is_available")
    private boolean isAvailable;
    /**
     * Primitive ints with no initializer, so a key missing from the JSON leaves this and the other
     * int limits at 0.
     */
    @Expose
    @SerializedName("max_days")
    private int maxDays;
    /**
     * Price and dates stay as the server's text; no conversion to numbers or dates happens here.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("post_per_week")
    private int postPerWeek;
    @Expose
    @SerializedName("max_interested_category")
    private int maxInterestedCategory;
    @Expose
    @SerializedName("service_type")
    private String serviceType;

    /**
     * Has no Expose or SerializedName, so a Gson built to require Expose ignores it; it is filled
     * only through setSkuDetails.
     */
    private SkuDetails skuDetails;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getPostPerWeek() {
        return postPerWeek;
    }

    public void setPostPerWeek(int postPerWeek) {
        this.postPerWeek = postPerWeek;
    }

    public int getMaxInterestedCategory() {
        return maxInterestedCategory;
    }

    public void setMaxInterestedCategory(int maxInterestedCategory) {
        this.maxInterestedCategory = maxInterestedCategory;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getGStoreProductId() {
        return gStoreProductId;
    }

    public void setGStoreProductId(String gStoreProductId) {
        this.gStoreProductId = gStoreProductId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDsc() {
        return dsc;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public String getMembershipTypeId() {
        return MembershipTypeId;
    }

    public void setMembershipTypeId(String membershipTypeId) {
        MembershipTypeId = membershipTypeId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
}
