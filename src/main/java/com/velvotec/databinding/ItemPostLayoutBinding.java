/*
 * Holds typed references to a post card: name, owner, company, summary, date and country text, a
 * rating bar with its text and container, a circular user image, and a profile label image with
 * its layout. bind searches for twelve children under the CardView root and stops at the first
 * missing id, throwing a NullPointerException that names it. The root doubles as postItem, so one
 * CardView is reachable both through getRoot and through that field. inflate always goes through
 * bind, so a layout that drops any of these ids fails on every inflation.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public final class ItemPostLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView postCompany;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final RelativeLayout postDetailsRating;

  @NonNull
  public final TextView postImgCountry;

  /**
   * Same object as rootView; it is taken from the root rather than found as a child.
   */
  @NonNull
  public final CardView postItem;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView postOwner;

  @NonNull
  public final TextView postRateText;

  @NonNull
  public final RatingBar postStar;

  @NonNull
  public final TextView postSummary;

  /**
   * Typed as the app's own CircleImageView, so the view under post_UserImage must be that class or
   * a subclass.
   */
  @NonNull
  public final CircleImageView postUserImage;

  @NonNull
  public final ImageView profileLable;

  @NonNull
  public final RelativeLayout profileLableLayout;

  private ItemPostLayoutBinding(@NonNull CardView rootView, @NonNull TextView postCompany,
      @NonNull TextView postDateText, @NonNull RelativeLayout postDetailsRating,
      @NonNull TextView postImgCountry, @NonNull CardView postItem, @NonNull TextView postName,
      @NonNull TextView postOwner, @NonNull TextView postRateText, @NonNull RatingBar postStar,
      @NonNull TextView postSummary, @NonNull CircleImageView postUserImage,
      @NonNull ImageView profileLable, @NonNull RelativeLayout profileLableLayout) {
    this.rootView = rootView;
    this.postCompany = postCompany;
    this.postDateText = postDateText;
    this.postDetailsRating = postDetailsRating;
    this.postImgCountry = postImgCountry;
    this.postItem = postItem;
    this.postName = postName;
    this.postOwner = postOwner;
    this.postRateText = postRateText;
    this.postStar = postStar;
    this.postSummary = postSummary;
    this.postUserImage = postUserImage;
    this.profileLable = profileLable;
    this.profileLableLayout = profileLableLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.item_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the break path reports the missing view; lookups
    // after it never run.
    missingId: {
      id = R.id.postCompany;
      TextView postCompany = ViewBindings.findChildViewById(rootView, id);
      if (postCompany == null) {
        break missingId;
      }

      id = R.id.post_date_text;
      TextView postDateText = ViewBindings.findChildViewById(rootView, id);
      if (postDateText == null) {
        break missingId;
      }

      id = R.id.postDetailsRating;
      RelativeLayout postDetailsRating = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsRating == null) {
        break missingId;
      }

      id = R.id.post_img_country;
      TextView postImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (postImgCountry == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root that is not a CardView throws
      // ClassCastException after the first four searches succeed and before postName is searched.
      CardView postItem = (CardView) rootView;

      id = R.id.postName;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.postOwner;
      TextView postOwner = ViewBindings.findChildViewById(rootView, id);
      if (postOwner == null) {
        break missingId;
      }

      id = R.id.post_rate_text;
      TextView postRateText = ViewBindings.findChildViewById(rootView, id);
      if (postRateText == null) {
        break missingId;
      }

      id = R.id.post_star;
      // A view of another type under post_star fails at this assignment with ClassCastException
      // instead of taking the missing-id path.
      RatingBar postStar = ViewBindings.findChildViewById(rootView, id);
      if (postStar == null) {
        break missingId;
      }

      id = R.id.postSummary;
      TextView postSummary = ViewBindings.findChildViewById(rootView, id);
      if (postSummary == null) {
        break missingId;
      }

      id = R.id.post_UserImage;
      CircleImageView postUserImage = ViewBindings.findChildViewById(rootView, id);
      if (postUserImage == null) {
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

      // The root is passed twice, as rootView and as postItem, both the same CardView.
      return new ItemPostLayoutBinding((CardView) rootView, postCompany, postDateText,
          postDetailsRating, postImgCountry, postItem, postName, postOwner, postRateText, postStar,
          postSummary, postUserImage, profileLable, profileLableLayout);
    }
    // Example: a layout without profile_lable_layout passes eleven checks, breaks with that id,
    // and the message ends with the resource name for id/profile_lable_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
