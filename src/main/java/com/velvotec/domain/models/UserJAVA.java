/*
 * Holds the logged-in user's identity, contact details, company id, profile type, verification
 * values, summary and photo. It supports Java serialization only; it does not implement
 * Parcelable. Every field has a plain getter and setter pair with no checks, so any field can be
 * null.
 */
package com.velvotec.domain.models;

import java.io.Serializable;

/**
 * The logged-in user as kept in the local store.
 */
public class UserJAVA implements Serializable {
    /**
     * With no serialVersionUID declared, the runtime derives one from the class's shape, so adding
     * or removing a field makes objects serialized before the change unreadable.
     */
    private String id;
    private String name;
    private String lastname;
    private String email;
    private String password;
    private String phone;
    private String company_id;
    private String profile_type;
    private String verify_email;
    private String verify_mob;
    private String verify_status;
    private String summary;
    /**
     * Java serialization writes this field as well, so writing the user succeeds only when the
     * Image held here is serializable or the field is null.
     */
    private Image photos;

    /**
     * Leaves every field null, for callers that fill it through setters.
     */
    public UserJAVA() {
    }

    /**
     * Sets only these five fields; password, company_id, the profile and verification values,
     * summary and photos stay null.
     */
    public UserJAVA(String id, String name, String lastname, String email, String phone) {
        this.id = id;
        this.name = name;
        this.lastname = lastname;
        this.email = email;
        this.phone = phone;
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

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getProfile_type() {
        return profile_type;
    }

    public void setProfile_type(String profile_type) {
        this.profile_type = profile_type;
    }

    public String getVerify_email() {
        return verify_email;
    }

    public void setVerify_email(String verify_email) {
        this.verify_email = verify_email;
    }

    public String getVerify_mob() {
        return verify_mob;
    }

    public void setVerify_mob(String verify_mob) {
        this.verify_mob = verify_mob;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Image getPhotos() {
        return photos;
    }

    public void setPhotos(Image photos) {
        this.photos = photos;
    }
}
