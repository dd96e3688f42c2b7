package com.velvotec.domain.models;

/**
 * A company's employee as listed with a name, a description and a photo URL.
 */
public class Employee {
    private String name;
    private String description;
    private String url;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
