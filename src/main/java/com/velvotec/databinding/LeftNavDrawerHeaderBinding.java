/*
 * Gives typed access to the left navigation drawer header's six child views and its
 * ConstraintLayout root, so callers skip repeated findViewById calls. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up each view once, in a fixed order, and either
 * returns a fully filled binding or throws. Each binding owns only the view tree it was built from
 * and shares no state with other instances.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * binding exists.
 */
public final class LeftNavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView leftNavUserCompanyProfilePhoto;

  @NonNull
  public final LinearLayout leftNavUserProfileInfo;

  @NonNull
  public final TextView leftNavUserProfileInfoCompany;

  @NonNull
  public final TextView leftNavUserProfileInfoName;

  @NonNull
  public final CircleImageView leftNavUserProfilePhoto;

  @NonNull
  public final RelativeLayout leftNavUserProfileViewBtn;

  private LeftNavDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView leftNavUserCompanyProfilePhoto,
      @NonNull LinearLayout leftNavUserProfileInfo,
      @NonNull TextView leftNavUserProfileInfoCompany,
      @NonNull TextView leftNavUserProfileInfoName,
      @NonNull CircleImageView leftNavUserProfilePhoto,
      @NonNull RelativeLayout leftNavUserProfileViewBtn) {
    this.rootView = rootView;
    this.leftNavUserCompanyProfilePhoto = leftNavUserCompanyProfilePhoto;
    this.leftNavUserProfileInfo = leftNavUserProfileInfo;
    this.leftNavUserProfileInfoCompany = leftNavUserProfileInfoCompany;
    this.leftNavUserProfileInfoName = leftNavUserProfileInfoName;
    this.leftNavUserProfilePhoto = leftNavUserProfilePhoto;
    this.leftNavUserProfileViewBtn = leftNavUserProfileViewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, so bind
    // always receives the header's own view, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.left_nav_drawer_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftNavDrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup that fails breaks out of this block with id still set to that view's
    // resource. For example, if both the company photo and the name view were absent, the error
    // would name left_nav_user_company_profile_photo, because it is checked first.
    missingId: {
      id = R.id.left_nav_user_company_profile_photo;
      CircleImageView leftNavUserCompanyProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftNavUserCompanyProfilePhoto == null) {
        break missingId;
      }

      id = R.id.left_nav_user_profile_info;
      LinearLayout leftNavUserProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftNavUserProfileInfo == null) {
        break missingId;
      }

      id = R.id.left_nav_user_profile_info_company;
      TextView leftNavUserProfileInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (leftNavUserProfileInfoCompany == null) {
        break missingId;
      }

      id = R.id.left_nav_user_profile_info_name;
      TextView leftNavUserProfileInfoName = ViewBindings.findChildViewById(rootView, id);
      if (leftNavUserProfileInfoName == null) {
        break missingId;
      }

      id = R.id.left_nav_user_profile_photo;
      CircleImageView leftNavUserProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftNavUserProfilePhoto == null) {
        break missingId;
      }

      id = R.id.left_nav_user_profile_view_btn;
      RelativeLayout leftNavUserProfileViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftNavUserProfileViewBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LeftNavDrawerHeaderBinding((ConstraintLayout) rootView,
          leftNavUserCompanyProfilePhoto, leftNavUserProfileInfo, leftNavUserProfileInfoCompany,
          leftNavUserProfileInfoName, leftNavUserProfilePhoto, leftNavUserProfileViewBtn);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
