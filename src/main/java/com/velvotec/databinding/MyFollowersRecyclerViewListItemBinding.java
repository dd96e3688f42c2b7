/*
 * Gives typed access to a follower list row: four text and image children looked up by id, plus
 * the LinearLayout root. inflate creates the row and passes it to bind. bind resolves the children
 * in order, returning a complete holder or throwing on the first id not found. Each binding
 * belongs to the one row view it was built from.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public final class MyFollowersRecyclerViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followerCompanyName;

  @NonNull
  public final TextView followerCountryFlag;

  @NonNull
  public final CircleImageView followerImage;

  /**
   * This field refers to the same object as getRoot(), because bind fills it from the root rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout followerItem;

  @NonNull
  public final TextView followerName;

  @NonNull
  public final TextView followerStatus;

  private MyFollowersRecyclerViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followerCompanyName, @NonNull TextView followerCountryFlag,
      @NonNull CircleImageView followerImage, @NonNull LinearLayout followerItem,
      @NonNull TextView followerName, @NonNull TextView followerStatus) {
    this.rootView = rootView;
    this.followerCompanyName = followerCompanyName;
    this.followerCountryFlag = followerCountryFlag;
    this.followerImage = followerImage;
    this.followerItem = followerItem;
    this.followerName = followerName;
    this.followerStatus = followerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowersRecyclerViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowersRecyclerViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row root itself, which bind expects; addView below attaches
    // it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.my_followers_recycler_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowersRecyclerViewListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the message. If follower_image and follower_status were both absent,
    // company name and flag would pass and the error would name follower_image.
    missingId: {
      id = R.id.follower_company_name;
      TextView followerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (followerCompanyName == null) {
        break missingId;
      }

      id = R.id.follower_country_flag;
      TextView followerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (followerCountryFlag == null) {
        break missingId;
      }

      id = R.id.follower_image;
      CircleImageView followerImage = ViewBindings.findChildViewById(rootView, id);
      if (followerImage == null) {
        break missingId;
      }

      // followerItem is the root cast to LinearLayout, not a lookup, because findChildViewById
      // searches only below the root. It can never trigger the missing-view error.
      LinearLayout followerItem = (LinearLayout) rootView;

      id = R.id.follower_name;
      TextView followerName = ViewBindings.findChildViewById(rootView, id);
      if (followerName == null) {
        break missingId;
      }

      id = R.id.follower_status;
      TextView followerStatus = ViewBindings.findChildViewById(rootView, id);
      if (followerStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so followerItem and rootView end up
      // as the same LinearLayout.
      return new MyFollowersRecyclerViewListItemBinding((LinearLayout) rootView,
          followerCompanyName, followerCountryFlag, followerImage, followerItem, followerName,
          followerStatus);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
