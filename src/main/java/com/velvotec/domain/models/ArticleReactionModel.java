package com.velvotec.domain.models;

/**
 * One reaction to an article: who reacted, when, and with which type (like, coin or hand).
 */
public class ArticleReactionModel {
    private String date;
    private String type;
    private CoimexUserModel user;

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CoimexUserModel getUser() {
        return user;
    }

    public void setUser(CoimexUserModel user) {
        this.user = user;
    }
}
