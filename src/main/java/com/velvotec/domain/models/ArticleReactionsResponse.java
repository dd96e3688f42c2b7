/*
 * Carries the reactions to one article: three lists of ArticleReactionModel entries for likes,
 * coins and hands, and three separate totals. Each total is its own int field with no link to the
 * size of its list, so whoever fills this object must set both. All members are plain getters and
 * setters with no checks.
 */
package com.velvotec.domain.models;

import java.util.List;

public class ArticleReactionsResponse {
    private String articleId;
    private List<ArticleReactionModel> likes;
    private List<ArticleReactionModel> coins;
    private List<ArticleReactionModel> hands;
    /**
     * Held apart from the lists; a count can be set while its list is null or shorter, and reading
     * one never derives it from the other.
     */
    private int likesCount;
    private int coinsCount;
    private int handsCount;

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getCoinsCount() {
        return coinsCount;
    }

    public void setCoinsCount(int coinsCount) {
        this.coinsCount = coinsCount;
    }

    public int getHandsCount() {
        return handsCount;
    }

    public void setHandsCount(int handsCount) {
        this.handsCount = handsCount;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public List<ArticleReactionModel> getLikes() {
        return likes;
    }

    public void setLikes(List<ArticleReactionModel> likes) {
        this.likes = likes;
    }

    public List<ArticleReactionModel> getCoins() {
        return coins;
    }

    public void setCoins(List<ArticleReactionModel> coins) {
        this.coins = coins;
    }

    public List<ArticleReactionModel> getHands() {
        return hands;
    }

    public void setHands(List<ArticleReactionModel> hands) {
        this.hands = hands;
    }
}
