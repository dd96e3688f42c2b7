/*
 * Holds one opportunity listing as Gson maps it from the server's JSON. Each field is bound to its
 * JSON key by @SerializedName rather than by its Java name. Nested user, company, category and
 * photo data are mapped into their own model types. The class is Serializable so a whole listing
 * can be written to a stream; that requires every nested object it holds to be Serializable too,
 * or writing throws NotSerializableException.
 */
package com.velvotec.a_new_code.opportunitie.model;

import com.velvotec.a_new_code.models.CategoryModel;
import com.velvotec.a_new_code.models.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no no-argument constructor, Gson allocates instances without running any constructor and
 * sets fields directly, so absent keys leave objects and Strings null and booleans false.
 */
public class OpportunitiesModel implements Serializable {
    @SerializedName("_id")
    private String id;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_explanation")
    private String productExplanation;
    @SerializedName("product_summary")
    private String productSummary;
    @SerializedName("specification")
    private String specification;
    @SerializedName("payment_terms")
    private String paymentTerms;
    @SerializedName("shipping_terms")
    private String shippingTerms;
    @SerializedName("destination_port")
    private String destinationPort;
    /**
     * The key keeps the server's spelling; the Java field can be renamed freely, but the
     * annotation string must match the JSON exactly.
     */
    @SerializedName("quantitiy_required")
    private String quantitiyRequired;
    @SerializedName("packaging")
    private String packaging;
    @SerializedName("other")
    private String other;
    @SerializedName("looking_supply")
    private String lookingSupply;
    @SerializedName("isBuyer")
    private boolean isBuyer;
    /**
     * Held as a String, so a JSON boolean true arrives as the text "true" and a number 1 as "1";
     * compare it as text.
     */
    @SerializedName("is_available")
    private String isAvailable;
    /**
     * Gson expects a JSON object under this key; a bare id string fails to parse with a
     * JsonSyntaxException.
     */
    @SerializedName("_user_id")
    private OpportunityUserModel user;
    @SerializedName("_company_id")
    private OpportunityCompanyModel company;
    /**
     * Kept as text, so a JSON number such as 12.5 arrives as "12.5" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("price_type")
    private String priceType;
    /**
     * A single category object, not a list; a JSON array under this key fails to parse.
     */
    @SerializedName("categories")
    private CategoryModel categories;
    /**
     * The capitalised field name differs from the constructor parameter only in case, which is why
     * the constructor assigns it without this.
     */
    @SerializedName("categories_sub")
    private CategoryModel SubCategories;
    @SerializedName("create_date")
    private String createDate;
    /**
     * Null when the key is absent from the JSON.
     */
    @SerializedName("photos")
    private ArrayList<ImageModel> photos;
    /**
     * Stored as text, so a numeric value such as 0 arrives as "0".
     */
    @SerializedName("__v")
    private String v;
    @SerializedName("_inderel_id")
    private String inderelId;
    @SerializedName("withoutRestriction")
    private boolean withoutRestriction;

    /**
     * Only for building instances in code; the arguments are positional and many are Strings, so
     * swapping two of them still compiles but stores the values in the wrong fields.
     */
    public OpportunitiesModel(String id, String productName, String productExplanation, String productSummary, String specification, String paymentTerms, String shippingTerms, String destinationPort, String quantitiyRequired, String packaging, String other, String lookingSupply, boolean isBuyer, String isAvailable, OpportunityUserModel user, OpportunityCompanyModel company, String price, String priceType, CategoryModel categories, CategoryModel subCategories, String createDate, ArrayList<ImageModel> photos, String v, String inderelId, boolean withoutRestriction) {
        this.id = id;
        this.productName = productName;
        this.productExplanation = productExplanation;
        this.productSummary = productSummary;
        this.specification = specification;
        this.paymentTerms = paymentTerms;
        this.shippingTerms = shippingTerms;
        this.destinationPort = destinationPort;
        this.quantitiyRequired = quantitiyRequired;
        this.packaging = packaging;
        this.other = other;
        this.lookingSupply = lookingSupply;
        this.isBuyer = isBuyer;
        this.isAvailable = isAvailable;
        this.user = user;
        this.company = company;
        this.price = price;
        this.priceType = priceType;
        this.categories = categories;
        SubCategories = subCategories;
        this.createDate = createDate;
        this.photos = photos;
        this.v = v;
        this.inderelId = inderelId;
        this.withoutRestriction = withoutRestriction;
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

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getShippingTerms() {
        return shippingTerms;
    }

    public void setShippingTerms(String shippingTerms) {
        this.shippingTerms = shippingTerms;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public String getQuantitiyRequired() {
        return quantitiyRequired;
    }

    public void setQuantitiyRequired(String quantitiyRequired) {
        this.quantitiyRequired = quantitiyRequired;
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

    public boolean isBuyer() {
        return isBuyer;
    }

    /**
     * The accessor names isBuyer and setBuyer do not affect the JSON key, because Gson reads and
     * writes the field itself.
     */
    public void setBuyer(boolean buyer) {
        isBuyer = buyer;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public OpportunityUserModel getUser() {
        return user;
    }

    public void setUser(OpportunityUserModel user) {
        this.user = user;
    }

    public OpportunityCompanyModel getCompany() {
        return company;
    }

    public void setCompany(OpportunityCompanyModel company) {
        this.company = company;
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

    public CategoryModel getCategories() {
        return categories;
    }

    public void setCategories(CategoryModel categories) {
        this.categories = categories;
    }

    public CategoryModel getSubCategories() {
        return SubCategories;
    }

    public void setSubCategories(CategoryModel subCategories) {
        SubCategories = subCategories;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the held list itself, so changes made through it alter this model.
     */
    public ArrayList<ImageModel> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<ImageModel> photos) {
        this.photos = photos;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getInderelId() {
        return inderelId;
    }

    public void setInderelId(String inderelId) {
        this.inderelId = inderelId;
    }

    /**
     * False when the key is absent from the JSON.
     */
    public boolean isWithoutRestriction() {
        return withoutRestriction;
    }

    public void setWithoutRestriction(boolean withoutRestriction) {
        this.withoutRestriction = withoutRestriction;
    }
}
