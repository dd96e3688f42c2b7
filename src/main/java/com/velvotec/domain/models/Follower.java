/*
 * Pairs a user and a company with a start date string and a boolean status, all set and read
 * through plain accessors with no checks or defaults beyond null and false.
 */
package com.velvotec.domain.models;

public class Follower {
    private CoimexUserModel user;
    private CoimexCompanyModel company;
    private String startDate;
    private boolean status;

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Read through status() rather than a get or is prefix.
     */
    public boolean status() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
