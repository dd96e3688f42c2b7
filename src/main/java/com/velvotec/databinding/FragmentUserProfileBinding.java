/*
 * Binds the views of the fragment_user_profile layout to typed final fields, so screen code can
 * reach each child of the profile screen without calling findViewById itself. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id under that root, casts it to its field's type, and hands them all to the private constructor.
 * A missing id, a child of the wrong class or a root that is not a FrameLayout makes bind throw,
 * so a binding never exists with an empty field. Nothing is shared between instances: each one
 * holds references into exactly one view tree.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

/**
 * Holds final references into one inflated profile layout. Implementing ViewBinding lets code
 * written against any binding call getRoot on it. The constructor is private, so instances come
 * only from bind, either directly or through one of the inflate overloads.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. bind fills this field and
   * userProfileFrameLayout from the same cast of its argument, so the two fields always hold one
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView because that is the type bind casts the view under back_add_article_title
   * to. If the layout declares an unrelated widget class under that id, bind throws
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final ImageView backUserProfileImg;

  /**
   * Despite the btn in its name, this field is a RelativeLayout, so only View and ViewGroup
   * methods apply to it, setOnClickListener among them. Changing its class in the layout without
   * changing this field makes bind fail its cast.
   */
  @NonNull
  public final RelativeLayout btnEditProfile;

  @NonNull
  public final TextView categoriesUserProfileTxt;

  @NonNull
  public final TextView companyNameUserProfileTxt;

  /**
   * A ScrollView accepts at most one direct child. Content added at runtime must go into that
   * child, not into this field, or addView throws IllegalStateException.
   */
  @NonNull
  public final ScrollView companyOtherDetails;

  /**
   * Uses the project's own CircleImageView type. bind's cast passes only if the layout declares
   * that class, or a subclass of it, under company_picture_user_profile_img.
   */
  @NonNull
  public final CircleImageView companyPictureUserProfileImg;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply. The same holds for
   * companyProfileSecondDivider and topDivider.
   */
  @NonNull
  public final View companyProfileFirstDivider;

  @NonNull
  public final View companyProfileSecondDivider;

  @NonNull
  public final TextView countriesUserProfileTxt;

  @NonNull
  public final TextView emptyOpportunityUserProfileTxt;

  @NonNull
  public final TextView emptyPostUserProfileTxt;

  /**
   * A TextView despite the Btn suffix. Its label is changed with setText, and taps are handled
   * through a click listener on the view itself.
   */
  @NonNull
  public final TextView followUnfollowUserProfileBtn;

  @NonNull
  public final LinearLayout followersCountUserProfileLayout;

  @NonNull
  public final TextView followersCountUserProfileTxt;

  @NonNull
  public final ImageView followersLable;

  @NonNull
  public final LinearLayout followingCountUserProfileLayout;

  @NonNull
  public final TextView followingCountUserProfileTxt;

  @NonNull
  public final ImageView followingLable;

  @NonNull
  public final TextView languagesUserProfileText;

  @NonNull
  public final TextView latestOpportunityCountryUserProfileTxt;

  @NonNull
  public final TextView latestOpportunityDateUserProfileTxt;

  /**
   * One of three CircleImageView fields, along with companyPictureUserProfileImg and
   * userPictureUserProfileImg. Each requires that exact class or a subclass in the layout.
   */
  @NonNull
  public final CircleImageView latestOpportunityPictureUserProfileImg;

  @NonNull
  public final TextView latestOpportunitySummaryUserProfileTxt;

  @NonNull
  public final TextView latestOpportunityTitleUserProfileTxt;

  @NonNull
  public final ImageView latestPostDateUserProfileImg;

  @NonNull
  public final RelativeLayout latestPostDateUserProfileLayout;

  @NonNull
  public final TextView latestPostDateUserProfileTxt;

  @NonNull
  public final ImageView latestPostPictureUserProfileImg;

  @NonNull
  public final TextView latestPostSummaryUserProfileTxt;

  @NonNull
  public final TextView latestPostTitleUserProfileTxt;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  @NonNull
  public final ImageView messageOptionUserProfileMenu;

  @NonNull
  public final TextView nameUserProfileTxt;

  @NonNull
  public final TextView profileFollowers;

  @NonNull
  public final TextView profileFollowings;

  /**
   * A ConstraintLayout helper that draws nothing. Moving it at runtime, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline profileGuidelineImg;

  @NonNull
  public final Guideline profileGuidelineLable;

  @NonNull
  public final Guideline profileGuidelineLeft;

  @NonNull
  public final Guideline profileGuidelineRight;

  @NonNull
  public final Guideline profileGuidelineTop;

  @NonNull
  public final ImageView profileLable;

  @NonNull
  public final RelativeLayout profileLableLayout;

  @NonNull
  public final LinearLayout profileStarLayout;

  /**
   * Set with setRating, which takes a float number of stars. The bar draws the value according to
   * its numStars and stepSize from the layout.
   */
  @NonNull
  public final RatingBar ratingBarUserProfileStar;

  @NonNull
  public final TextView ratingCountUserProfileTxt;

  @NonNull
  public final TextView ratingUserProfileTxt;

  @NonNull
  public final TextView roleInCompanyUserProfileTxt;

  @NonNull
  public final ImageView seeMoreArticlesIcon;

  @NonNull
  public final TextView seeMoreArticlesLabel;

  @NonNull
  public final LinearLayout seeMoreOpportunityUserProfileLayout;

  @NonNull
  public final LinearLayout seeMorePostUserProfileLayout;

  @NonNull
  public final ImageView seeMorePostsIcon;

  @NonNull
  public final TextView seeMorePostsLabel;

  @NonNull
  public final TextView summaryUserProfileTxt;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtViwOffersRequestsTitle;

  @NonNull
  public final LinearLayout userArticles;

  @NonNull
  public final LinearLayout userLatestOpportunityUserProfileLayout;

  @NonNull
  public final RelativeLayout userLatestPostDate;

  @NonNull
  public final ImageView userLatestPostDateIcon;

  @NonNull
  public final LinearLayout userLatestPostUserProfileLayout;

  @NonNull
  public final LinearLayout userLocation;

  @NonNull
  public final ImageView userLocationLabel;

  @NonNull
  public final TextView userLocationUserProfileTxt;

  /**
   * A Guideline like the five profileGuideline fields. bind still requires it to be present in the
   * tree even though it is never drawn.
   */
  @NonNull
  public final Guideline userNameUserProfileGuideline;

  @NonNull
  public final CircleImageView userPictureUserProfileImg;

  @NonNull
  public final LinearLayout userPosts;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final FrameLayout userProfileFrameLayout;

  @NonNull
  public final LinearLayout userProfileName;

  /**
   * The only ConstraintLayout field. Constraints of its children can be changed at runtime through
   * their LayoutParams or a ConstraintSet, followed by a layout pass.
   */
  @NonNull
  public final ConstraintLayout userProfileTopInfo;

  /**
   * Only stores the views bind has already found and cast; it does no lookup or checking of its
   * own. bind calls it only after every lookup has succeeded, so every field is non-null once an
   * instance exists.
   */
  private FragmentUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull ImageView backUserProfileImg,
      @NonNull RelativeLayout btnEditProfile, @NonNull TextView categoriesUserProfileTxt,
      @NonNull TextView companyNameUserProfileTxt, @NonNull ScrollView companyOtherDetails,
      @NonNull CircleImageView companyPictureUserProfileImg,
      @NonNull View companyProfileFirstDivider, @NonNull View companyProfileSecondDivider,
      @NonNull TextView countriesUserProfileTxt, @NonNull TextView emptyOpportunityUserProfileTxt,
      @NonNull TextView emptyPostUserProfileTxt, @NonNull TextView followUnfollowUserProfileBtn,
      @NonNull LinearLayout followersCountUserProfileLayout,
      @NonNull TextView followersCountUserProfileTxt, @NonNull ImageView followersLable,
      @NonNull LinearLayout followingCountUserProfileLayout,
      @NonNull TextView followingCountUserProfileTxt, @NonNull ImageView followingLable,
      @NonNull TextView languagesUserProfileText,
      @NonNull TextView latestOpportunityCountryUserProfileTxt,
      @NonNull TextView latestOpportunityDateUserProfileTxt,
      @NonNull CircleImageView latestOpportunityPictureUserProfileImg,
      @NonNull TextView latestOpportunitySummaryUserProfileTxt,
      @NonNull TextView latestOpportunityTitleUserProfileTxt,
      @NonNull ImageView latestPostDateUserProfileImg,
      @NonNull RelativeLayout latestPostDateUserProfileLayout,
      @NonNull TextView latestPostDateUserProfileTxt,
      @NonNull ImageView latestPostPictureUserProfileImg,
      @NonNull TextView latestPostSummaryUserProfileTxt,
      @NonNull TextView latestPostTitleUserProfileTxt, @NonNull RelativeLayout lyoMessagesHeader,
      @NonNull ImageView messageOptionUserProfileMenu, @NonNull TextView nameUserProfileTxt,
      @NonNull TextView profileFollowers, @NonNull TextView profileFollowings,
      @NonNull Guideline profileGuidelineImg, @NonNull Guideline profileGuidelineLable,
      @NonNull Guideline profileGuidelineLeft, @NonNull Guideline profileGuidelineRight,
      @NonNull Guideline profileGuidelineTop, @NonNull ImageView profileLable,
      @NonNull RelativeLayout profileLableLayout, @NonNull LinearLayout profileStarLayout,
      @NonNull RatingBar ratingBarUserProfileStar, @NonNull TextView ratingCountUserProfileTxt,
      @NonNull TextView ratingUserProfileTxt, @NonNull TextView roleInCompanyUserProfileTxt,
      @NonNull ImageView seeMoreArticlesIcon, @NonNull TextView seeMoreArticlesLabel,
      @NonNull LinearLayout seeMoreOpportunityUserProfileLayout,
      @NonNull LinearLayout seeMorePostUserProfileLayout, @NonNull ImageView seeMorePostsIcon,
      @NonNull TextView seeMorePostsLabel, @NonNull TextView summaryUserProfileTxt,
      @NonNull View topDivider, @NonNull TextView txtViwOffersRequestsTitle,
      @NonNull LinearLayout userArticles,
      @NonNull LinearLayout userLatestOpportunityUserProfileLayout,
      @NonNull RelativeLayout userLatestPostDate, @NonNull ImageView userLatestPostDateIcon,
      @NonNull LinearLayout userLatestPostUserProfileLayout, @NonNull LinearLayout userLocation,
      @NonNull ImageView userLocationLabel, @NonNull TextView userLocationUserProfileTxt,
      @NonNull Guideline userNameUserProfileGuideline,
      @NonNull CircleImageView userPictureUserProfileImg, @NonNull LinearLayout userPosts,
      @NonNull FrameLayout userProfileFrameLayout, @NonNull LinearLayout userProfileName,
      @NonNull ConstraintLayout userProfileTopInfo) {
    // Each line copies one reference and none reads another field, so the order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.backUserProfileImg = backUserProfileImg;
    this.btnEditProfile = btnEditProfile;
    this.categoriesUserProfileTxt = categoriesUserProfileTxt;
    this.companyNameUserProfileTxt = companyNameUserProfileTxt;
    this.companyOtherDetails = companyOtherDetails;
    this.companyPictureUserProfileImg = companyPictureUserProfileImg;
    this.companyProfileFirstDivider = companyProfileFirstDivider;
    this.companyProfileSecondDivider = companyProfileSecondDivider;
    this.countriesUserProfileTxt = countriesUserProfileTxt;
    this.emptyOpportunityUserProfileTxt = emptyOpportunityUserProfileTxt;
    this.emptyPostUserProfileTxt = emptyPostUserProfileTxt;
    this.followUnfollowUserProfileBtn = followUnfollowUserProfileBtn;
    this.followersCountUserProfileLayout = followersCountUserProfileLayout;
    this.followersCountUserProfileTxt = followersCountUserProfileTxt;
    this.followersLable = followersLable;
    this.followingCountUserProfileLayout = followingCountUserProfileLayout;
    this.followingCountUserProfileTxt = followingCountUserProfileTxt;
    this.followingLable = followingLable;
    this.languagesUserProfileText = languagesUserProfileText;
    this.latestOpportunityCountryUserProfileTxt = latestOpportunityCountryUserProfileTxt;
    this.latestOpportunityDateUserProfileTxt = latestOpportunityDateUserProfileTxt;
    this.latestOpportunityPictureUserProfileImg = latestOpportunityPictureUserProfileImg;
    this.latestOpportunitySummaryUserProfileTxt = latestOpportunitySummaryUserProfileTxt;
    this.latestOpportunityTitleUserProfileTxt = latestOpportunityTitleUserProfileTxt;
    this.latestPostDateUserProfileImg = latestPostDateUserProfileImg;
    this.latestPostDateUserProfileLayout = latestPostDateUserProfileLayout;
    this.latestPostDateUserProfileTxt = latestPostDateUserProfileTxt;
    this.latestPostPictureUserProfileImg = latestPostPictureUserProfileImg;
    this.latestPostSummaryUserProfileTxt = latestPostSummaryUserProfileTxt;
    this.latestPostTitleUserProfileTxt = latestPostTitleUserProfileTxt;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.messageOptionUserProfileMenu = messageOptionUserProfileMenu;
    this.nameUserProfileTxt = nameUserProfileTxt;
    this.profileFollowers = profileFollowers;
    this.profileFollowings = profileFollowings;
    this.profileGuidelineImg = profileGuidelineImg;
    this.profileGuidelineLable = profileGuidelineLable;
    this.profileGuidelineLeft = profileGuidelineLeft;
    this.profileGuidelineRight = profileGuidelineRight;
    this.profileGuidelineTop = profileGuidelineTop;
    this.profileLable = profileLable;
    this.profileLableLayout = profileLableLayout;
    this.profileStarLayout = profileStarLayout;
    this.ratingBarUserProfileStar = ratingBarUserProfileStar;
    this.ratingCountUserProfileTxt = ratingCountUserProfileTxt;
    this.ratingUserProfileTxt = ratingUserProfileTxt;
    this.roleInCompanyUserProfileTxt = roleInCompanyUserProfileTxt;
    this.seeMoreArticlesIcon = seeMoreArticlesIcon;
    this.seeMoreArticlesLabel = seeMoreArticlesLabel;
    this.seeMoreOpportunityUserProfileLayout = seeMoreOpportunityUserProfileLayout;
    this.seeMorePostUserProfileLayout = seeMorePostUserProfileLayout;
    this.seeMorePostsIcon = seeMorePostsIcon;
    this.seeMorePostsLabel = seeMorePostsLabel;
    this.summaryUserProfileTxt = summaryUserProfileTxt;
    this.topDivider = topDivider;
    this.txtViwOffersRequestsTitle = txtViwOffersRequestsTitle;
    this.userArticles = userArticles;
    this.userLatestOpportunityUserProfileLayout = userLatestOpportunityUserProfileLayout;
    this.userLatestPostDate = userLatestPostDate;
    this.userLatestPostDateIcon = userLatestPostDateIcon;
    this.userLatestPostUserProfileLayout = userLatestPostUserProfileLayout;
    this.userLocation = userLocation;
    this.userLocationLabel = userLocationLabel;
    this.userLocationUserProfileTxt = userLocationUserProfileTxt;
    this.userNameUserProfileGuideline = userNameUserProfileGuideline;
    this.userPictureUserProfileImg = userPictureUserProfileImg;
    this.userPosts = userPosts;
    this.userProfileFrameLayout = userProfileFrameLayout;
    this.userProfileName = userProfileName;
    this.userProfileTopInfo = userProfileTopInfo;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use
   * FrameLayout methods without a cast. A fragment usually returns this value from onCreateView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout attributes on the root that need a parent's
   * LayoutParams are therefore dropped. Use the three-argument form when the future parent is
   * known.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the addView branch is never taken, so this overload cannot
    // fail on parent.addView. It still throws whatever bind throws.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly. A null parent with false is allowed and behaves like the
   * one-argument form.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, inflate
    // returns the layout's own root, which bind needs. With true, it would return parent instead.
    // The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same tree as inflating with attachToRoot true, while root
      // keeps pointing at the profile's FrameLayout. If parent is null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attachment. If a required child is missing, the view is already a child
    // of parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate, such as a view inflated elsewhere.
   * rootView must be a FrameLayout, and every id below must exist somewhere beneath it with a
   * compatible class.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the thrown exception.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw at the
    // end. The code after the block is reached only through a break, never by falling through.
    missingId: {
      // id is written before each lookup, not after it, so when a break happens it still equals
      // the id that failed, and that is what the message names.
      id = R.id.back_add_article_title;
      // findChildViewById searches only below rootView, never rootView itself. Its generic result
      // is cast on assignment, so a non-TextView found under this id throws ClassCastException
      // here rather than taking the missing-id path.
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. For example, a layout variant that
      // omits back_add_article_title ends bind at this check, and none of the later lookups run.
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.back_user_profile_img;
      ImageView backUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (backUserProfileImg == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing only the earliest is
      // reported. With both btnEditProfile and userPosts absent, bind breaks here and the message
      // names btnEditProfile's id; userPosts is never checked.
      id = R.id.btnEditProfile;
      RelativeLayout btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.categories_user_profile_txt;
      TextView categoriesUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoriesUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.company_name_user_profile_txt;
      TextView companyNameUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.companyOtherDetails;
      ScrollView companyOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyOtherDetails == null) {
        break missingId;
      }

      id = R.id.company_picture_user_profile_img;
      // The cast needs the view under this id to be a CircleImageView or a subclass of it. A plain
      // ImageView in its place throws ClassCastException.
      CircleImageView companyPictureUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (companyPictureUserProfileImg == null) {
        break missingId;
      }

      id = R.id.companyProfileFirstDivider;
      // Because the target type is plain View, any widget class under this id passes the cast.
      // This lookup can fail only if the id is absent.
      View companyProfileFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileFirstDivider == null) {
        break missingId;
      }

      id = R.id.companyProfileSecondDivider;
      View companyProfileSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileSecondDivider == null) {
        break missingId;
      }

      id = R.id.countries_user_profile_txt;
      TextView countriesUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (countriesUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.empty_opportunity_user_profile_txt;
      TextView emptyOpportunityUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyOpportunityUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.empty_post_user_profile_txt;
      TextView emptyPostUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.follow_unfollow_user_profile_btn;
      TextView followUnfollowUserProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (followUnfollowUserProfileBtn == null) {
        break missingId;
      }

      id = R.id.followers_count_user_profile_layout;
      LinearLayout followersCountUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersCountUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.followers_count_user_profile_txt;
      TextView followersCountUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (followersCountUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.followers_lable;
      ImageView followersLable = ViewBindings.findChildViewById(rootView, id);
      if (followersLable == null) {
        break missingId;
      }

      id = R.id.following_count_user_profile_layout;
      LinearLayout followingCountUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingCountUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.following_count_user_profile_txt;
      TextView followingCountUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (followingCountUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.following_lable;
      ImageView followingLable = ViewBindings.findChildViewById(rootView, id);
      if (followingLable == null) {
        break missingId;
      }

      id = R.id.languages_user_profile_text;
      TextView languagesUserProfileText = ViewBindings.findChildViewById(rootView, id);
      if (languagesUserProfileText == null) {
        break missingId;
      }

      id = R.id.latest_opportunity_country_user_profile_txt;
      TextView latestOpportunityCountryUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestOpportunityCountryUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.latest_opportunity_date_user_profile_txt;
      TextView latestOpportunityDateUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestOpportunityDateUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.latest_opportunity_picture_user_profile_img;
      CircleImageView latestOpportunityPictureUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (latestOpportunityPictureUserProfileImg == null) {
        break missingId;
      }

      id = R.id.latest_opportunity_summary_user_profile_txt;
      TextView latestOpportunitySummaryUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestOpportunitySummaryUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.latest_opportunity_title_user_profile_txt;
      TextView latestOpportunityTitleUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestOpportunityTitleUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.latest_post_date_user_profile_img;
      ImageView latestPostDateUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (latestPostDateUserProfileImg == null) {
        break missingId;
      }

      id = R.id.latest_post_date_user_profile_layout;
      RelativeLayout latestPostDateUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestPostDateUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.latest_post_date_user_profile_txt;
      TextView latestPostDateUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestPostDateUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.latest_post_picture_user_profile_img;
      ImageView latestPostPictureUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (latestPostPictureUserProfileImg == null) {
        break missingId;
      }

      id = R.id.latest_post_summary_user_profile_txt;
      TextView latestPostSummaryUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestPostSummaryUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.latest_post_title_user_profile_txt;
      TextView latestPostTitleUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestPostTitleUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.message_option_user_profile_menu;
      ImageView messageOptionUserProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (messageOptionUserProfileMenu == null) {
        break missingId;
      }

      id = R.id.name_user_profile_txt;
      TextView nameUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.profile_followers;
      TextView profileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowers == null) {
        break missingId;
      }

      id = R.id.profile_followings;
      TextView profileFollowings = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowings == null) {
        break missingId;
      }

      id = R.id.profile_guideline_img;
      // A Guideline is itself a View in the hierarchy, even though it draws nothing, so it is
      // found by the same child search as visible widgets.
      Guideline profileGuidelineImg = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineImg == null) {
        break missingId;
      }

      id = R.id.profile_guideline_lable;
      Guideline profileGuidelineLable = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineLable == null) {
        break missingId;
      }

      id = R.id.profile_guideline_left;
      Guideline profileGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.profile_guideline_right;
      Guideline profileGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineRight == null) {
        break missingId;
      }

      id = R.id.profile_guideline_top;
      Guideline profileGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineTop == null) {
        break missingId;
      }

      id = R.id.profile_lable;
      ImageView profileLable = ViewBindings.findChildViewById(rootView, id);
      if (profileLable == null) {
        break missingId;
      }

      id = R.id.profile_lable_layout;
      RelativeLayout profileLableLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLableLayout == null) {
        break missingId;
      }

      id = R.id.profile_star_layout;
      LinearLayout profileStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileStarLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_user_profile_star;
      // Only a RatingBar or a subclass passes this cast. A SeekBar or ProgressBar declared under
      // this id would throw ClassCastException.
      RatingBar ratingBarUserProfileStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarUserProfileStar == null) {
        break missingId;
      }

      id = R.id.rating_count_user_profile_txt;
      TextView ratingCountUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.rating_user_profile_txt;
      TextView ratingUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.role_in_company_user_profile_txt;
      TextView roleInCompanyUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (roleInCompanyUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.see_more_articles_icon;
      ImageView seeMoreArticlesIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreArticlesIcon == null) {
        break missingId;
      }

      id = R.id.see_more_articles_label;
      TextView seeMoreArticlesLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreArticlesLabel == null) {
        break missingId;
      }

      id = R.id.see_more_opportunity_user_profile_layout;
      LinearLayout seeMoreOpportunityUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreOpportunityUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.see_more_post_user_profile_layout;
      LinearLayout seeMorePostUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMorePostUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.see_more_posts_icon;
      ImageView seeMorePostsIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeMorePostsIcon == null) {
        break missingId;
      }

      id = R.id.see_more_posts_label;
      TextView seeMorePostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeMorePostsLabel == null) {
        break missingId;
      }

      id = R.id.summary_user_profile_txt;
      TextView summaryUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (summaryUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtViwOffersRequestsTitle;
      TextView txtViwOffersRequestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViwOffersRequestsTitle == null) {
        break missingId;
      }

      id = R.id.user_articles;
      LinearLayout userArticles = ViewBindings.findChildViewById(rootView, id);
      if (userArticles == null) {
        break missingId;
      }

      id = R.id.user_latest_opportunity_user_profile_layout;
      LinearLayout userLatestOpportunityUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLatestOpportunityUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.user_latest_post_date;
      RelativeLayout userLatestPostDate = ViewBindings.findChildViewById(rootView, id);
      if (userLatestPostDate == null) {
        break missingId;
      }

      id = R.id.user_latest_post_date_icon;
      ImageView userLatestPostDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLatestPostDateIcon == null) {
        break missingId;
      }

      id = R.id.user_latest_post_user_profile_layout;
      LinearLayout userLatestPostUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLatestPostUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.user_location;
      LinearLayout userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_location_label;
      ImageView userLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLocationLabel == null) {
        break missingId;
      }

      id = R.id.user_location_user_profile_txt;
      TextView userLocationUserProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (userLocationUserProfileTxt == null) {
        break missingId;
      }

      id = R.id.user_name_user_profile_guideline;
      Guideline userNameUserProfileGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userNameUserProfileGuideline == null) {
        break missingId;
      }

      id = R.id.user_picture_user_profile_img;
      CircleImageView userPictureUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userPictureUserProfileImg == null) {
        break missingId;
      }

      id = R.id.user_posts;
      LinearLayout userPosts = ViewBindings.findChildViewById(rootView, id);
      if (userPosts == null) {
        break missingId;
      }

      // The root is the FrameLayout itself, not a child, so it is taken by cast rather than by
      // lookup. The cast runs only after every earlier lookup has succeeded. A root of another
      // class therefore throws ClassCastException here, unless an earlier missing id already broke
      // out.
      FrameLayout userProfileFrameLayout = (FrameLayout) rootView;

      // Lookups resume after the cast. A missing user_profile_name or userProfileTopInfo is still
      // reported through the same break and message.
      id = R.id.user_profile_name;
      LinearLayout userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.userProfileTopInfo;
      ConstraintLayout userProfileTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTopInfo == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast to FrameLayout again,
      // so rootView and userProfileFrameLayout receive the same object. Arguments must stay in the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile but bind fields to the wrong views.
      return new FragmentUserProfileBinding((FrameLayout) rootView, backAddArticleTitle,
          backUserProfileImg, btnEditProfile, categoriesUserProfileTxt, companyNameUserProfileTxt,
          companyOtherDetails, companyPictureUserProfileImg, companyProfileFirstDivider,
          companyProfileSecondDivider, countriesUserProfileTxt, emptyOpportunityUserProfileTxt,
          emptyPostUserProfileTxt, followUnfollowUserProfileBtn, followersCountUserProfileLayout,
          followersCountUserProfileTxt, followersLable, followingCountUserProfileLayout,
          followingCountUserProfileTxt, followingLable, languagesUserProfileText,
          latestOpportunityCountryUserProfileTxt, latestOpportunityDateUserProfileTxt,
          latestOpportunityPictureUserProfileImg, latestOpportunitySummaryUserProfileTxt,
          latestOpportunityTitleUserProfileTxt, latestPostDateUserProfileImg,
          latestPostDateUserProfileLayout, latestPostDateUserProfileTxt,
          latestPostPictureUserProfileImg, latestPostSummaryUserProfileTxt,
          latestPostTitleUserProfileTxt, lyoMessagesHeader, messageOptionUserProfileMenu,
          nameUserProfileTxt, profileFollowers, profileFollowings, profileGuidelineImg,
          profileGuidelineLable, profileGuidelineLeft, profileGuidelineRight, profileGuidelineTop,
          profileLable, profileLableLayout, profileStarLayout, ratingBarUserProfileStar,
          ratingCountUserProfileTxt, ratingUserProfileTxt, roleInCompanyUserProfileTxt,
          seeMoreArticlesIcon, seeMoreArticlesLabel, seeMoreOpportunityUserProfileLayout,
          seeMorePostUserProfileLayout, seeMorePostsIcon, seeMorePostsLabel, summaryUserProfileTxt,
          topDivider, txtViwOffersRequestsTitle, userArticles,
          userLatestOpportunityUserProfileLayout, userLatestPostDate, userLatestPostDateIcon,
          userLatestPostUserProfileLayout, userLocation, userLocationLabel,
          userLocationUserProfileTxt, userNameUserProfileGuideline, userPictureUserProfileImg,
          userPosts, userProfileFrameLayout, userProfileName, userProfileTopInfo);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. A missing
    // companyOtherDetails therefore gives a message ending in id/companyOtherDetails rather than a
    // bare number. The lookup uses the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. Both
    // inflate overloads let this exception pass through unchanged to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
