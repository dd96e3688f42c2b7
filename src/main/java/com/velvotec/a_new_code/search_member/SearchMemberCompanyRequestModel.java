/*
 * Holds the body of a person or company search request, with Gson keys matching the server's field
 * names. The constructor stores the plain filter values as given. It turns the list and service
 * enums into the strings the server expects, so those two fields are fixed once the object is
 * built.
 */
package com.velvotec.a_new_code.search_member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchMemberCompanyRequestModel implements Serializable {

    @SerializedName(value = "take_per_section")
    public String takePerSection;

    @SerializedName(value = "user_id")
    public String userId;

    @SerializedName(value = "search")
    public String search;

    @SerializedName(value = "page")
    public String page;

    @SerializedName(value = "country")
    public String country;

    @SerializedName(value = "interest_cat")
    public ArrayList<String> interestCategory;

    /**
     * Set only by the constructor from a ListType value.
     */
    @SerializedName(value = "objectType")
    private String listType;

    @SerializedName(value = "service")
    private String service;

    public SearchMemberCompanyRequestModel(String takePerSection, String userId, String search, String page, String country, ArrayList<String> interestCategory, ListType listType, ServiceType services) {
        this.takePerSection = takePerSection;
        this.userId = userId;
        this.search = search;
        this.page = page;
        this.country = country;
        this.interestCategory = interestCategory;
        this.listType = getTypeOfList(listType);
        this.service = getTypeOfService(services);
    }

    /**
     * MEMBER gives "0" and any other ListType gives "1". The result is only returned, not stored.
     */
    public String getTypeOfList(ListType listType) {
        if (listType.equals(ListType.MEMBER))
            return "0";
        else return "1";
    }

    /**
     * IMPORTER gives "Importer", EXPORTER gives "Exporter", and BOTH gives an empty string.
     */
    public String getTypeOfService(ServiceType services) {
        if (services.equals(ServiceType.IMPORTER))
            return "Importer";
        else if (services.equals(ServiceType.EXPORTER))
            return "Exporter";
        else
            return "";
    }

}
