/*
 * A Serializable bean for one row of a choice list, with a name, id, code and several flags that
 * the list screens read and set. checked drives the check mark in CountriesAdapter. Several flags
 * have two accessors that read or write the same field.
 */
package com.velvotec.SpinnerListview;

import java.io.Serializable;

/**
 * One row of a choice list (a country, a category header or a sub-category) and whether it is
 * chosen; sub-categories point at their header through hId.
 */
public class SpinnerItem implements Serializable {
    private String id;
    private String name;
    private String code;
    /**
     * Id of the header item this sub-category belongs to; used as named, with hId spelled as it
     * stands.
     */
    private String hId;
    private String headerName;
    private String url;
    private boolean checked;
    private boolean isHeader;
    /**
     * Starts true, so an item counts as available until something sets it false.
     */
    private boolean isAvailable = true;
    private boolean isInterested;

    public SpinnerItem() {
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

    public String getHId() {
        return hId;
    }

    public void setHId(String hId) {
        this.hId = hId;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    /**
     * No setter writes url, so items built through the constructor and setters return null here.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Same field as isChecked; both return checked.
     */
    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * setHeader and setIsHeader both write isHeader, so either form may be used.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * setAvailable and setIsAvailable both write isAvailable.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public boolean getIsInterested() {
        return isInterested;
    }

    public void setIsInterested(boolean isInterested) {
        this.isInterested = isInterested;
    }
}
