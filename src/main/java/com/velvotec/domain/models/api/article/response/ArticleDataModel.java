/*
 * Maps one article of the wall from JSON with Gson, nesting its author, attachment, repost, the
 * viewer's own reactions and the reaction counts in static inner classes. DIFF_CALLBACK tells a
 * list adapter whether two items are the same article and whether a row must be rebound. It judges
 * content by the reaction objects alone, which is why MyReactions and CountReactions override
 * equals. The two transient flags never come from JSON and stay false until a caller sets them.
 */
package com.velvotec.domain.models.api.article.response;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one article of the wall, with the flags the list sets while binding.
 */
public class ArticleDataModel {
    /**
     * One static instance serves every list that diffs articles.
     */
    public static DiffUtil.ItemCallback<ArticleDataModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ArticleDataModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull ArticleDataModel oldItem, @NonNull ArticleDataModel newItem) {
                    // Identity is the server _id alone, so two separate parses of the same article
                    // match even though they are different objects.
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ArticleDataModel oldItem, @NonNull ArticleDataModel newItem) {
                    // Only id and the two reaction objects are compared, so a change of text, date
                    // or attachment with unchanged reactions counts as the same content. For
                    // example, countLike going from 3 to 4 on the same id makes this false and the
                    // row is rebound.
                    return oldItem.id.equals(newItem.id) && oldItem.countReactions.equals(newItem.countReactions)
                            && oldItem.myReactions.equals(newItem.myReactions);
                }
            };
    /**
     * This _id string is the key that areItemsTheSame and areContentsTheSame compare.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("create_date")
    private String createDate;
    /**
     * A plain String with no fixed set of values, so any value the server sends is kept as it is.
     */
    @SerializedName("attachment_type")
    private String attachmentType;
    @SerializedName("attachment")
    private Attachment attachment;
    @SerializedName("_user_id")
    private User user;
    /**
     * Null when the JSON has no _re_post_id object.
     */
    @SerializedName("_re_post_id")
    private Repost repost;
    /**
     * Starts as an all-false MyReactions, so when the JSON has no my_reactions key the getters and
     * DIFF_CALLBACK still get an object. Gson runs the implicit no-argument constructor, which is
     * why this initializer applies.
     */
    @SerializedName("my_reactions")
    private MyReactions myReactions = new MyReactions();
    /**
     * Starts as all zeros for the same reason, when count_reactions is absent.
     */
    @SerializedName("count_reactions")
    private CountReactions countReactions = new CountReactions();
    /**
     * Gson skips transient fields both when reading and when writing, so these flags start false
     * for every parsed article.
     */
    private transient boolean isMyArticle;
    private transient boolean isRePosted;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public User getUser() {
        return user;
    }

    public Repost getRepost() {
        return repost;
    }

    public MyReactions getMyReactions() {
        return myReactions;
    }

    public CountReactions getCountReactions() {
        return countReactions;
    }

    public boolean isMyArticle() {
        return isMyArticle;
    }

    public void setMyArticle(boolean myArticle) {
        isMyArticle = myArticle;
    }

    public boolean isRePosted() {
        return isRePosted;
    }

    public void setRePosted(boolean rePosted) {
        isRePosted = rePosted;
    }

    public static class Attachment {
        @SerializedName("dir")
        private String dir;

        public String getDir() {
            return dir;
        }
    }

    public static class Photo {
        @SerializedName("_id")
        private String id;
        @SerializedName("dir")
        private String dir;
        /**
         * A boxed Boolean, so an absent is_available leaves null rather than false, and unboxing
         * it without a check throws.
         */
        @SerializedName("is_available")
        private Boolean isAvailable;

        public String getId() {
            return id;
        }

        public String getDir() {
            return dir;
        }

        public Boolean getIsAvailable() {
            return isAvailable;
        }
    }

    public static class User {
        @SerializedName("_id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("lastname")
        private String lastname;
        /**
         * A primitive int, so an absent count_followers reads as 0.
         */
        @SerializedName("count_followers")
        private int countFollowers;
        @SerializedName("photo")
        private Photo photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLastname() {
            return lastname;
        }

        public int getCountFollowers() {
            return countFollowers;
        }

        public Photo getPhoto() {
            return photo;
        }
    }

    /**
     * The reposted item's author sits under the same _user_id key as the article's own author, but
     * inside the _re_post_id object.
     */
    public static class Repost {
        @SerializedName("_user_id")
        private User user;
        @SerializedName("attachment")
        private Attachment attachment;

        public User getUser() {
            return user;
        }

        public Attachment getAttachment() {
            return attachment;
        }
    }

    /**
     * One flag per reaction kind; the setters let a caller toggle a reaction in place without
     * parsing again.
     */
    public static class MyReactions {
        @SerializedName("like")
        private boolean like;
        @SerializedName("coin")
        private boolean coin;
        @SerializedName("hand")
        private boolean hand;

        public boolean getLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean getCoin() {
            return coin;
        }

        public void setCoin(boolean coin) {
            this.coin = coin;
        }

        public boolean getHand() {
            return hand;
        }

        public void setHand(boolean hand) {
            this.hand = hand;
        }

        @Override
        public boolean equals(Object obj) {
            // Null or any other type is unequal. All three flags must match, so like true against
            // like false makes the rows differ.
            if (!(obj instanceof MyReactions)) return false;
            MyReactions other = (MyReactions) obj;
            return like == other.like && coin == other.coin && hand == other.hand;
        }
    }

    public static class CountReactions {
        @SerializedName("count_like")
        private int countLike;
        @SerializedName("count_coin")
        private int countCoin;
        @SerializedName("count_hand")
        private int countHand;

        public int getCountLike() {
            return countLike;
        }

        public void setCountLike(int countLike) {
            this.countLike = countLike;
        }

        public int getCountCoin() {
            return countCoin;
        }

        public void setCountCoin(int countCoin) {
            this.countCoin = countCoin;
        }

        public int getCountHand() {
            return countHand;
        }

        public void setCountHand(int countHand) {
            this.countHand = countHand;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof CountReactions)) return false;
            CountReactions other = (CountReactions) obj;
            // Equal only when all three counts match, so a change in any one count makes
            // DIFF_CALLBACK report new content.
            return countLike == other.countLike && countCoin == other.countCoin && countHand == other.countHand;
        }
    }
}
