/*
 * Gives typed, direct access to the named child views of the article_model layout and to its
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up twenty-four ids in a fixed order and hands every result to the private constructor,
 * which only bind calls. A lookup that returns null stops bind at that id and throws a
 * NullPointerException naming it, so a binding that is returned never holds a null view. Instances
 * share no state, and each bind call makes a new one over the given tree.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ArticleModelBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is the view given to bind, cast to RelativeLayout
   * only after all child lookups pass, so a root of another type fails there with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The coin, hand and like groups each bind a LinearLayout, an ImageView and a TextView through
   * three separate id lookups; nothing in this class checks that a group's icon and value sit
   * inside its container.
   */
  @NonNull
  public final LinearLayout articleCoinReaction;

  @NonNull
  public final ImageView articleCoinReactionIcon;

  @NonNull
  public final TextView articleCoinReactionValue;

  @NonNull
  public final LinearLayout articleExtraReactions;

  @NonNull
  public final LinearLayout articleHandReaction;

  @NonNull
  public final ImageView articleHandReactionIcon;

  @NonNull
  public final TextView articleHandReactionValue;

  @NonNull
  public final LinearLayout articleLikeReaction;

  @NonNull
  public final ImageView articleLikeReactionIcon;

  @NonNull
  public final TextView articleLikeReactionValue;

  @NonNull
  public final ImageView articleOptionMenu;

  @NonNull
  public final LinearLayout articleRePosted;

  @NonNull
  public final TextView articleRePostedFromUserName;

  @NonNull
  public final LinearLayout articleTime;

  @NonNull
  public final ImageView articleTimeIcon;

  @NonNull
  public final TextView articleTimeValue;

  @NonNull
  public final TextView captionAddArticleTxt;

  /**
   * Typed as CircleImageView, but findChildViewById is generic and returns whatever view carries
   * img_article_user_photo. A view of another class there fails with ClassCastException at its
   * assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final CircleImageView imgArticleUserPhoto;

  @NonNull
  public final ImageView imgPhotoArticle;

  @NonNull
  public final LinearLayout layoutArticles;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvArticleFollowersNumber;

  @NonNull
  public final TextView tvArticleUserName;

  /**
   * Holds the PlayerView reference only; this class neither creates nor attaches a player to it.
   */
  @NonNull
  public final PlayerView videoViewArticle;

  private ArticleModelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleCoinReaction, @NonNull ImageView articleCoinReactionIcon,
      @NonNull TextView articleCoinReactionValue, @NonNull LinearLayout articleExtraReactions,
      @NonNull LinearLayout articleHandReaction, @NonNull ImageView articleHandReactionIcon,
      @NonNull TextView articleHandReactionValue, @NonNull LinearLayout articleLikeReaction,
      @NonNull ImageView articleLikeReactionIcon, @NonNull TextView articleLikeReactionValue,
      @NonNull ImageView articleOptionMenu, @NonNull LinearLayout articleRePosted,
      @NonNull TextView articleRePostedFromUserName, @NonNull LinearLayout articleTime,
      @NonNull ImageView articleTimeIcon, @NonNull TextView articleTimeValue,
      @NonNull TextView captionAddArticleTxt, @NonNull CircleImageView imgArticleUserPhoto,
      @NonNull ImageView imgPhotoArticle, @NonNull LinearLayout layoutArticles,
      @NonNull TextView textView3, @NonNull TextView tvArticleFollowersNumber,
      @NonNull TextView tvArticleUserName, @NonNull PlayerView videoViewArticle) {
    this.rootView = rootView;
    this.articleCoinReaction = articleCoinReaction;
    this.articleCoinReactionIcon = articleCoinReactionIcon;
    this.articleCoinReactionValue = articleCoinReactionValue;
    this.articleExtraReactions = articleExtraReactions;
    this.articleHandReaction = articleHandReaction;
    this.articleHandReactionIcon = articleHandReactionIcon;
    this.articleHandReactionValue = articleHandReactionValue;
    this.articleLikeReaction = articleLikeReaction;
    this.articleLikeReactionIcon = articleLikeReactionIcon;
    this.articleLikeReactionValue = articleLikeReactionValue;
    this.articleOptionMenu = articleOptionMenu;
    this.articleRePosted = articleRePosted;
    this.articleRePostedFromUserName = articleRePostedFromUserName;
    this.articleTime = articleTime;
    this.articleTimeIcon = articleTimeIcon;
    this.articleTimeValue = articleTimeValue;
    this.captionAddArticleTxt = captionAddArticleTxt;
    this.imgArticleUserPhoto = imgArticleUserPhoto;
    this.imgPhotoArticle = imgPhotoArticle;
    this.layoutArticles = layoutArticles;
    this.textView3 = textView3;
    this.tvArticleFollowersNumber = tvArticleFollowersNumber;
    this.tvArticleUserName = tvArticleUserName;
    this.videoViewArticle = videoViewArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater builds no LayoutParams
   * from the root's layout_ attributes, so a parent that adds it later supplies default
   * LayoutParams.
   */
  @NonNull
  public static ArticleModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static ArticleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it produce LayoutParams from the root's layout_ attributes.
    // Passing false keeps inflate returning the new root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.article_model, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child. This happens before bind, so if a child
      // is missing, bind still throws with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleModelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the lines after it can read the id of the lookup that
    // failed.
    int id;
    // Every break leaves this block with id set to the id just searched; the return at its end is
    // the only way to finish without throwing.
    missingId: {
      id = R.id.article_coin_reaction;
      // findChildViewById searches below rootView and skips rootView itself, so each of these ids
      // must belong to a descendant of the root.
      LinearLayout articleCoinReaction = ViewBindings.findChildViewById(rootView, id);
      if (articleCoinReaction == null) {
        break missingId;
      }

      id = R.id.article_coin_reaction_icon;
      ImageView articleCoinReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleCoinReactionIcon == null) {
        break missingId;
      }

      id = R.id.article_coin_reaction_value;
      TextView articleCoinReactionValue = ViewBindings.findChildViewById(rootView, id);
      if (articleCoinReactionValue == null) {
        break missingId;
      }

      id = R.id.article_extra_reactions;
      LinearLayout articleExtraReactions = ViewBindings.findChildViewById(rootView, id);
      if (articleExtraReactions == null) {
        break missingId;
      }

      id = R.id.article_hand_reaction;
      LinearLayout articleHandReaction = ViewBindings.findChildViewById(rootView, id);
      if (articleHandReaction == null) {
        break missingId;
      }

      id = R.id.article_hand_reaction_icon;
      ImageView articleHandReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleHandReactionIcon == null) {
        break missingId;
      }

      id = R.id.article_hand_reaction_value;
      TextView articleHandReactionValue = ViewBindings.findChildViewById(rootView, id);
      if (articleHandReactionValue == null) {
        break missingId;
      }

      id = R.id.article_like_reaction;
      LinearLayout articleLikeReaction = ViewBindings.findChildViewById(rootView, id);
      if (articleLikeReaction == null) {
        break missingId;
      }

      id = R.id.article_like_reaction_icon;
      ImageView articleLikeReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleLikeReactionIcon == null) {
        break missingId;
      }

      id = R.id.article_like_reaction_value;
      TextView articleLikeReactionValue = ViewBindings.findChildViewById(rootView, id);
      if (articleLikeReactionValue == null) {
        break missingId;
      }

      id = R.id.article_option_menu;
      ImageView articleOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (articleOptionMenu == null) {
        break missingId;
      }

      id = R.id.articleRePosted;
      LinearLayout articleRePosted = ViewBindings.findChildViewById(rootView, id);
      if (articleRePosted == null) {
        break missingId;
      }

      id = R.id.articleRePostedFromUserName;
      TextView articleRePostedFromUserName = ViewBindings.findChildViewById(rootView, id);
      if (articleRePostedFromUserName == null) {
        break missingId;
      }

      id = R.id.article_time;
      LinearLayout articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.article_time_icon;
      ImageView articleTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleTimeIcon == null) {
        break missingId;
      }

      id = R.id.article_time_value;
      TextView articleTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (articleTimeValue == null) {
        break missingId;
      }

      id = R.id.caption_add_article_txt;
      TextView captionAddArticleTxt = ViewBindings.findChildViewById(rootView, id);
      if (captionAddArticleTxt == null) {
        break missingId;
      }

      id = R.id.img_article_user_photo;
      CircleImageView imgArticleUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_photo_article;
      ImageView imgPhotoArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoArticle == null) {
        break missingId;
      }

      id = R.id.layout_articles;
      LinearLayout layoutArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticles == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_article_followers_number;
      TextView tvArticleFollowersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleFollowersNumber == null) {
        break missingId;
      }

      id = R.id.tv_article_user_name;
      TextView tvArticleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleUserName == null) {
        break missingId;
      }

      id = R.id.videoView_article;
      // As the last lookup, a missing videoView_article is reported only when all twenty-three
      // earlier views were found.
      PlayerView videoViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (videoViewArticle == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a missing child is reported before a wrong root type
      // is.
      return new ArticleModelBinding((RelativeLayout) rootView, articleCoinReaction,
          articleCoinReactionIcon, articleCoinReactionValue, articleExtraReactions,
          articleHandReaction, articleHandReactionIcon, articleHandReactionValue,
          articleLikeReaction, articleLikeReactionIcon, articleLikeReactionValue,
          articleOptionMenu, articleRePosted, articleRePostedFromUserName, articleTime,
          articleTimeIcon, articleTimeValue, captionAddArticleTxt, imgArticleUserPhoto,
          imgPhotoArticle, layoutArticles, textView3, tvArticleFollowersNumber, tvArticleUserName,
          videoViewArticle);
    }
    // Reached only through a break. Lookups run in the order above, so when several views are
    // missing only the first is reported. For example, a missing tv_article_user_name gives
    // "Missing required view with ID: com.velvotec:id/tv_article_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
