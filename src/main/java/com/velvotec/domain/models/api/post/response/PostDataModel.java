/*
 * Holds one post as Gson parses it from a JSON response: text fields for the product and its trade
 * terms, nested company, user, category and subcategory objects, a list of photos, a whole-number
 * price and two flags. Each field is bound to its JSON key by @SerializedName, and every getter
 * and setter only reads or writes its own field. All parsing rules therefore come from Gson and
 * from the declared field types.
 */
package com.velvotec.domain.models.api.post.response;

import com.velvotec.domain.models.api.common.CategoryDataModel;
import com.velvotec.domain.models.api.common.Photo;
import com.velvotec.domain.models.api.common.SubCategoryDataModel;
import com.velvotec.domain.models.api.common.UserDataModel;
import com.velvotec.domain.models.api.company.response.CompanyDataModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostDataModel {

    @SerializedName("looking_supply")
    @Expose
    private String lookingSupply;
    @SerializedName("other")
    @Expose
    private String other;
    @SerializedName("packaging")
    @Expose
    private String packaging;
    /**
     * The key is spelled "quantitiy_required" and must stay exactly so to match the JSON. The
     * field and its accessors reuse that spelling.
     */
    @SerializedName("quantitiy_required")
    @Expose
    private String quantitiyRequired;
    @SerializedName("shipping_terms")
    @Expose
    private String shippingTerms;
    @SerializedName("destination_port")
    @Expose
    private String destinationPort;
    @SerializedName("payment_terms")
    @Expose
    private String paymentTerms;
    @SerializedName("specification")
    @Expose
    private String specification;
    @SerializedName("product_explanation")
    @Expose
    private String productExplanation;
    @SerializedName("product_summary")
    @Expose
    private String productSummary;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Although the key is "_company_id", Gson expects a JSON object here and builds a
     * CompanyDataModel from it. A bare string under this key makes parsing fail.
     */
    @SerializedName("_company_id")
    @Expose
    private CompanyDataModel company;
    /**
     * Follows the same pattern as company: "_user_id" must carry an object, which becomes a
     * UserDataModel.
     */
    @SerializedName("_user_id")
    @Expose
    private UserDataModel userId;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("is_available")
    @Expose
    private boolean isAvailable;
    /**
     * Unlike the other keys, this one is camelCase, "isBuyer". Its accessors are getBuyer and
     * setBuyer.
     */
    @SerializedName("isBuyer")
    @Expose
    private boolean isBuyer;
    /**
     * Stays null, not an empty list, when the JSON has no "photos" key, so callers must check for
     * null before iterating.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos = null;
    /**
     * Parsed as an int, so the JSON value must be a whole number within int range. A missing key
     * gives 0, which cannot be told apart from a real zero price.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("price_type")
    @Expose
    private String priceType;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("create_date")
    @Expose
    private String createDate;

    /**
     * Nested objects from "categories_sub" and "categories". Each stays null when its key is
     * absent.
     */
    @SerializedName("categories_sub")
    @Expose
    private SubCategoryDataModel categoriesSub;

    @SerializedName("categories")
    @Expose
    private CategoryDataModel categories;
    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public SubCategoryDataModel getCategoriesSub() {
        return categoriesSub;
    }

    public void setCategoriesSub(SubCategoryDataModel categoriesSub) {
        this.categoriesSub = categoriesSub;
    }

    public CategoryDataModel getCategories() {
        return categories;
    }

    public void setCategories(CategoryDataModel categories) {
        this.categories = categories;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }




    public CompanyDataModel getCompany() {
        return company;
    }

    public void setCompany(CompanyDataModel company) {
        this.company = company;
    }

    public UserDataModel getUserId() {
        return userId;
    }

    public void setUserId(UserDataModel userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gson reads and writes the fields directly, so these accessor names play no part in the JSON
     * mapping.
     */
    public boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public boolean getBuyer() {
        return isBuyer;
    }

    public void setBuyer(boolean buyer) {
        isBuyer = buyer;
    }

    public String getLookingSupply() {
        return lookingSupply;
    }

    public void setLookingSupply(String lookingSupply) {
        this.lookingSupply = lookingSupply;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPackaging() {
        return packaging;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public String getQuantitiyRequired() {
        return quantitiyRequired;
    }

    public void setQuantitiyRequired(String quantitiyRequired) {
        this.quantitiyRequired = quantitiyRequired;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public String getShippingTerms() {
        return shippingTerms;
    }

    public void setShippingTerms(String shippingTerms) {
        this.shippingTerms = shippingTerms;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(String productSummary) {
        this.productSummary = productSummary;
    }

    public String getProductExplanation() {
        return productExplanation;
    }

    public void setProductExplanation(String productExplanation) {
        this.productExplanation = productExplanation;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
