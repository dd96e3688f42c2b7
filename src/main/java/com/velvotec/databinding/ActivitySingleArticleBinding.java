/*
 * Connects the views of the activity_single_article layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind directly on a view tree that already exists.
 * bind looks up each required child id in a fixed order. It stops at the first id that is absent
 * and throws a NullPointerException naming it. Only when all 29 children are found does it build
 * the binding through the private constructor.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

/**
 * Holds one reference per required view plus the root. Every field is final and set once in the
 * constructor, so the references never change after binding.
 */
public final class ActivitySingleArticleBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout, kept private and reachable only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articleExtraReactions;

  @NonNull
  public final LinearLayout articleRePosted;

  @NonNull
  public final TextView articleRePostedFromUserName;

  @NonNull
  public final LinearLayout articleTime;

  @NonNull
  public final ImageView articleTimeIcon;

  @NonNull
  public final ImageView coimexImg;

  @NonNull
  public final LinearLayout layoutArticles;

  @NonNull
  public final ImageView mainAppBarIcCoimexImg;

  /**
   * A second ConstraintLayout nested inside the root, distinct from rootView; bind finds it by id,
   * not by its position in the tree.
   */
  @NonNull
  public final ConstraintLayout singleActivityPageHeader;

  @NonNull
  public final ImageView singleActivityPageHeaderBackBtn;

  @NonNull
  public final LinearLayout singleArticleCoinReaction;

  @NonNull
  public final ImageView singleArticleCoinReactionIcon;

  @NonNull
  public final TextView singleArticleCoinReactionValue;

  @NonNull
  public final TextView singleArticleDate;

  @NonNull
  public final LinearLayout singleArticleHandReaction;

  @NonNull
  public final ImageView singleArticleHandReactionIcon;

  @NonNull
  public final TextView singleArticleHandReactionValue;

  @NonNull
  public final LinearLayout singleArticleLikeReaction;

  @NonNull
  public final ImageView singleArticleLikeReactionIcon;

  @NonNull
  public final TextView singleArticleLikeReactionValue;

  @NonNull
  public final ImageView singleArticleOptionMenu;

  @NonNull
  public final ImageView singleArticlePhoto;

  @NonNull
  public final TextView singleArticleText;

  @NonNull
  public final TextView singleArticleUserFollowersCount;

  @NonNull
  public final TextView singleArticleUserName;

  /**
   * Typed as CircleImageView, so bind's lookup for this id only succeeds if the view in the layout
   * is that class; any other class at this id throws ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final CircleImageView singleArticleUserProfilePhoto;

  @NonNull
  public final VideoView singleArticleVideo;

  @NonNull
  public final TextView textView3;

  /**
   * Typed only as View, so any view class placed at this id satisfies bind.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing and just stores each reference.
   */
  private ActivitySingleArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articleExtraReactions, @NonNull LinearLayout articleRePosted,
      @NonNull TextView articleRePostedFromUserName, @NonNull LinearLayout articleTime,
      @NonNull ImageView articleTimeIcon, @NonNull ImageView coimexImg,
      @NonNull LinearLayout layoutArticles, @NonNull ImageView mainAppBarIcCoimexImg,
      @NonNull ConstraintLayout singleActivityPageHeader,
      @NonNull ImageView singleActivityPageHeaderBackBtn,
      @NonNull LinearLayout singleArticleCoinReaction,
      @NonNull ImageView singleArticleCoinReactionIcon,
      @NonNull TextView singleArticleCoinReactionValue, @NonNull TextView singleArticleDate,
      @NonNull LinearLayout singleArticleHandReaction,
      @NonNull ImageView singleArticleHandReactionIcon,
      @NonNull TextView singleArticleHandReactionValue,
      @NonNull LinearLayout singleArticleLikeReaction,
      @NonNull ImageView singleArticleLikeReactionIcon,
      @NonNull TextView singleArticleLikeReactionValue, @NonNull ImageView singleArticleOptionMenu,
      @NonNull ImageView singleArticlePhoto, @NonNull TextView singleArticleText,
      @NonNull TextView singleArticleUserFollowersCount, @NonNull TextView singleArticleUserName,
      @NonNull CircleImageView singleArticleUserProfilePhoto,
      @NonNull VideoView singleArticleVideo, @NonNull TextView textView3, @NonNull View topDivider) {
    this.rootView = rootView;
    this.articleExtraReactions = articleExtraReactions;
    this.articleRePosted = articleRePosted;
    this.articleRePostedFromUserName = articleRePostedFromUserName;
    this.articleTime = articleTime;
    this.articleTimeIcon = articleTimeIcon;
    this.coimexImg = coimexImg;
    this.layoutArticles = layoutArticles;
    this.mainAppBarIcCoimexImg = mainAppBarIcCoimexImg;
    this.singleActivityPageHeader = singleActivityPageHeader;
    this.singleActivityPageHeaderBackBtn = singleActivityPageHeaderBackBtn;
    this.singleArticleCoinReaction = singleArticleCoinReaction;
    this.singleArticleCoinReactionIcon = singleArticleCoinReactionIcon;
    this.singleArticleCoinReactionValue = singleArticleCoinReactionValue;
    this.singleArticleDate = singleArticleDate;
    this.singleArticleHandReaction = singleArticleHandReaction;
    this.singleArticleHandReactionIcon = singleArticleHandReactionIcon;
    this.singleArticleHandReactionValue = singleArticleHandReactionValue;
    this.singleArticleLikeReaction = singleArticleLikeReaction;
    this.singleArticleLikeReactionIcon = singleArticleLikeReactionIcon;
    this.singleArticleLikeReactionValue = singleArticleLikeReactionValue;
    this.singleArticleOptionMenu = singleArticleOptionMenu;
    this.singleArticlePhoto = singleArticlePhoto;
    this.singleArticleText = singleArticleText;
    this.singleArticleUserFollowersCount = singleArticleUserFollowersCount;
    this.singleArticleUserName = singleArticleUserName;
    this.singleArticleUserProfilePhoto = singleArticleUserProfilePhoto;
    this.singleArticleVideo = singleArticleVideo;
    this.textView3 = textView3;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout, which is the view to
    // attach or display.
    return rootView;
  }

  /**
   * Overload for callers with no container to inflate into.
   */
  @NonNull
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, so the root's
    // layout_ attributes from the XML are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout's own root rather than
    // parent; parent, when given, is still used to build matching layout params from the XML.
    View root = inflater.inflate(R.layout.activity_single_article, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it directly; the
      // view is added as parent's last child.
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it contains every id below and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySingleArticleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read it; it always holds the id
    // of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each break missingId skips the remaining lookups and the return, landing on the throw below;
    // normal flow never leaves the block except through the return.
    missingId: {
      id = R.id.article_extra_reactions;
      // findChildViewById searches the tree below rootView at any depth and returns null when no
      // view has this id. The result's type comes from the assignment, so a view of another class
      // at this id throws ClassCastException rather than taking the missing-id path.
      LinearLayout articleExtraReactions = ViewBindings.findChildViewById(rootView, id);
      if (articleExtraReactions == null) {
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

      id = R.id.coimex_img;
      ImageView coimexImg = ViewBindings.findChildViewById(rootView, id);
      if (coimexImg == null) {
        break missingId;
      }

      id = R.id.layout_articles;
      LinearLayout layoutArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticles == null) {
        break missingId;
      }

      id = R.id.main_app_bar_ic_coimex_img;
      ImageView mainAppBarIcCoimexImg = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBarIcCoimexImg == null) {
        break missingId;
      }

      id = R.id.singleActivityPageHeader;
      ConstraintLayout singleActivityPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityPageHeader == null) {
        break missingId;
      }

      id = R.id.singleActivityPageHeaderBackBtn;
      ImageView singleActivityPageHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityPageHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.singleArticleCoinReaction;
      LinearLayout singleArticleCoinReaction = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleCoinReaction == null) {
        break missingId;
      }

      id = R.id.singleArticleCoinReactionIcon;
      ImageView singleArticleCoinReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleCoinReactionIcon == null) {
        break missingId;
      }

      id = R.id.singleArticleCoinReactionValue;
      TextView singleArticleCoinReactionValue = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleCoinReactionValue == null) {
        break missingId;
      }

      id = R.id.singleArticleDate;
      TextView singleArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleDate == null) {
        break missingId;
      }

      id = R.id.singleArticleHandReaction;
      LinearLayout singleArticleHandReaction = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleHandReaction == null) {
        break missingId;
      }

      id = R.id.singleArticleHandReactionIcon;
      ImageView singleArticleHandReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleHandReactionIcon == null) {
        break missingId;
      }

      id = R.id.singleArticleHandReactionValue;
      TextView singleArticleHandReactionValue = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleHandReactionValue == null) {
        break missingId;
      }

      id = R.id.singleArticleLikeReaction;
      LinearLayout singleArticleLikeReaction = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleLikeReaction == null) {
        break missingId;
      }

      id = R.id.singleArticleLikeReactionIcon;
      ImageView singleArticleLikeReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleLikeReactionIcon == null) {
        break missingId;
      }

      id = R.id.singleArticleLikeReactionValue;
      TextView singleArticleLikeReactionValue = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleLikeReactionValue == null) {
        break missingId;
      }

      id = R.id.singleArticleOptionMenu;
      ImageView singleArticleOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleOptionMenu == null) {
        break missingId;
      }

      id = R.id.singleArticlePhoto;
      ImageView singleArticlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (singleArticlePhoto == null) {
        break missingId;
      }

      id = R.id.singleArticleText;
      TextView singleArticleText = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleText == null) {
        break missingId;
      }

      id = R.id.singleArticleUserFollowersCount;
      TextView singleArticleUserFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleUserFollowersCount == null) {
        break missingId;
      }

      id = R.id.singleArticleUserName;
      TextView singleArticleUserName = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleUserName == null) {
        break missingId;
      }

      id = R.id.singleArticleUserProfilePhoto;
      CircleImageView singleArticleUserProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleUserProfilePhoto == null) {
        break missingId;
      }

      id = R.id.singleArticleVideo;
      VideoView singleArticleVideo = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleVideo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Last lookup. Because the checks run in this fixed order and stop at the first failure,
      // only the first missing id is ever reported, even if several are absent.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout, so binding any other root type throws ClassCastException here, after
      // every child was found. Arguments must follow the constructor's parameter order exactly.
      // Many share a type, so swapping two TextViews would still compile but would bind the wrong
      // views.
      return new ActivitySingleArticleBinding((ConstraintLayout) rootView, articleExtraReactions,
          articleRePosted, articleRePostedFromUserName, articleTime, articleTimeIcon, coimexImg,
          layoutArticles, mainAppBarIcCoimexImg, singleActivityPageHeader,
          singleActivityPageHeaderBackBtn, singleArticleCoinReaction, singleArticleCoinReactionIcon,
          singleArticleCoinReactionValue, singleArticleDate, singleArticleHandReaction,
          singleArticleHandReactionIcon, singleArticleHandReactionValue, singleArticleLikeReaction,
          singleArticleLikeReactionIcon, singleArticleLikeReactionValue, singleArticleOptionMenu,
          singleArticlePhoto, singleArticleText, singleArticleUserFollowersCount,
          singleArticleUserName, singleArticleUserProfilePhoto, singleArticleVideo, textView3,
          topDivider);
    }
    // getResourceName gives the full package:type/entry name of the failed id, for example
    // com.velvotec:id/topDivider when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if the first three lookups succeed and article_time is absent, id is
    // R.id.article_time when the block is left, the message ends in id/article_time, and none of
    // the later views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
