/*
 * Holds one feed article as plain fields with getters and setters, and supplies a DiffUtil
 * callback that a RecyclerView adapter can use to find which rows moved or changed. Identity rests
 * on the id string alone: equals, hashCode and areItemsTheSame compare only id, while
 * areContentsTheSame also checks every stored field. Because equals ignores counts, flags and
 * text, two versions of the same article stay equal after a like or an edit, so code that needs to
 * spot such changes must use the content check. The class is Serializable, and its Image and
 * CoimexUserModel fields are Serializable too, so a whole article can be written out.
 */
package com.velvotec.domain.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.io.Serializable;
import java.util.Objects;

public class ArticleModel implements Serializable {
    /**
     * DiffUtil works in two steps: areItemsTheSame decides whether an old and a new entry stand
     * for the same article, and only for pairs that pass does it call areContentsTheSame to decide
     * whether that row must be rebound.
     */
    public static DiffUtil.ItemCallback<ArticleModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ArticleModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull ArticleModel oldItem, @NonNull ArticleModel newItem) {
                    // Matches on id only, so an article whose text or counts changed is still the
                    // same item; a null id on the old item throws NullPointerException here.
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ArticleModel oldItem,
                                                  @NonNull ArticleModel newItem) {
                    // Compares the displayed fields, so an article whose counts, flags or text
                    // changed but kept its id counts as changed here.
                    return oldItem.equals(newItem)
                            && Objects.equals(oldItem.create_date, newItem.create_date)
                            && Objects.equals(oldItem.attachment_type, newItem.attachment_type)
                            && Objects.equals(oldItem.text, newItem.text)
                            && Objects.equals(oldItem.user_id, newItem.user_id)
                            && oldItem.is_available == newItem.is_available
                            && Objects.equals(oldItem.attachment, newItem.attachment)
                            && Objects.equals(oldItem.user, newItem.user)
                            && oldItem.isRePosted == newItem.isRePosted
                            && oldItem.isMyArticle == newItem.isMyArticle
                            && oldItem.coin_count == newItem.coin_count
                            && oldItem.like_count == newItem.like_count
                            && oldItem.trail_count == newItem.trail_count
                            && oldItem.share_count == newItem.share_count
                            && oldItem.iLiked == newItem.iLiked
                            && oldItem.iHanded == newItem.iHanded
                            && oldItem.iCoined == newItem.iCoined
                            && Objects.equals(oldItem.rePostedFromUser, newItem.rePostedFromUser);
                }
            };
    /**
     * The only key for equals, hashCode and the item check, so it should be set before an article
     * is compared, hashed or put in a set or map.
     */
    private String id;
    /**
     * Backs both getCreate_date/setCreate_date and getDate/setDate, so the two pairs read and
     * write the same value.
     */
    private String create_date;
    private String attachment_type;
    private String text;
    private String user_id;
    private boolean is_available;
    private Image attachment;
    private CoimexUserModel user;
    private boolean isRePosted;
    private boolean isMyArticle;
    /**
     * The four counts are plain ints with no bounds; setters accept any value, negatives included,
     * and nothing here keeps them in step with the iLiked, iHanded or iCoined flags.
     */
    private int coin_count;
    private int like_count;
    private int trail_count;
    private int share_count;
    /**
     * Read through amILiked, amIHanded and amICoined rather than get or is methods.
     */
    private boolean iLiked;
    private boolean iHanded;
    private boolean iCoined;
    private CoimexUserModel rePostedFromUser;

    @Override
    public boolean equals(Object obj) {
        // The same-reference shortcut returns true before any cast or id lookup.
        if (obj == this)
            return true;

        // Equal when ids match and for no other reason; for example two articles with id "a1" and
        // like counts 3 and 4 are equal here.
        return ((ArticleModel) obj).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a null id hashes to 0 instead of
        // throwing.
        return id == null ? 0 : id.hashCode();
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

    public CoimexUserModel getRePostedFromUser() {
        return rePostedFromUser;
    }

    public void setRePostedFromUser(CoimexUserModel rePostedFromUser) {
        this.rePostedFromUser = rePostedFromUser;
    }


    public boolean amILiked() {
        return iLiked;
    }

    public void setILiked(boolean iLiked) {
        this.iLiked = iLiked;
    }

    public boolean amICoined() {
        return iCoined;
    }

    public void setICoined(boolean iCoined) {
        this.iCoined = iCoined;
    }

    public boolean amIHanded() {
        return iHanded;
    }

    public void setIHanded(boolean iHanded) {
        this.iHanded = iHanded;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getTrail_count() {
        return trail_count;
    }

    public void setTrail_count(int trail_count) {
        this.trail_count = trail_count;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getCoin_count() {
        return coin_count;
    }

    public void setCoin_count(int coin_count) {
        this.coin_count = coin_count;
    }

    public CoimexUserModel getUser() {
        return user;
    }

    public void setUser(CoimexUserModel user) {
        this.user = user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Alias of getCreate_date; setDate below overwrites the same create_date field.
     */
    public String getDate() {
        return create_date;
    }

    public void setDate(String date) {
        this.create_date = date;
    }


    public String getAttachment_type() {
        return attachment_type;
    }

    public void setAttachment_type(String attachment_type) {
        this.attachment_type = attachment_type;
    }

    public Image getAttachment() {
        return attachment;
    }

    public void setAttachment(Image attachment) {
        this.attachment = attachment;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean getIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }
}
