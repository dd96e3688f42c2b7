/*
 * Wraps the member and company search screen's layout: a header with a title and filter button, a
 * CustomEditText for search input, two guidelines, a divider and a FragmentContainerView for
 * hosting fragments. inflate builds R.layout.activity_search_member_company and passes the root to
 * bind. bind resolves all eight views by id before constructing, so either every public field is
 * non-null or no instance is returned.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;

public final class ActivitySearchMemberCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnCoUserFilter;

  @NonNull
  public final RelativeLayout pageHeader;

  @NonNull
  public final TextView pageTitle;

  /**
   * Guidelines are views in the tree, so they are looked up and required like every other field.
   */
  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final FragmentContainerView searchMemberCompnayNavHostFragment;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topDivider;

  /**
   * Reached only from bind, after all eight lookups have succeeded.
   */
  private ActivitySearchMemberCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnCoUserFilter, @NonNull RelativeLayout pageHeader,
      @NonNull TextView pageTitle, @NonNull Guideline postsGuidelineRight,
      @NonNull Guideline poststGuidelineLeft, @NonNull CustomEditText searchInput,
      @NonNull FragmentContainerView searchMemberCompnayNavHostFragment, @NonNull View topDivider) {
    this.rootView = rootView;
    this.imgBtnCoUserFilter = imgBtnCoUserFilter;
    this.pageHeader = pageHeader;
    this.pageTitle = pageTitle;
    this.postsGuidelineRight = postsGuidelineRight;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.searchInput = searchInput;
    this.searchMemberCompnayNavHostFragment = searchMemberCompnayNavHostFragment;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false yields layout params for parent without adding the
    // view; the optional addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_member_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.imgBtnCoUserFilter;
      ImageButton imgBtnCoUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCoUserFilter == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      RelativeLayout pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.posts_guideline_right;
      Guideline postsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (postsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.postst_guideline_left;
      Guideline poststGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (poststGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // The local's type is CustomEditText, so the view with id searchInput must be of that class,
      // or the assignment throws ClassCastException.
      CustomEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_member_compnay_nav_host_fragment;
      FragmentContainerView searchMemberCompnayNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchMemberCompnayNavHostFragment == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView is cast unchecked to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ActivitySearchMemberCompanyBinding((ConstraintLayout) rootView,
          imgBtnCoUserFilter, pageHeader, pageTitle, postsGuidelineRight, poststGuidelineLeft,
          searchInput, searchMemberCompnayNavHostFragment, topDivider);
    }
    // Example: with pageHeader present and pageTitle absent, id holds R.id.pageTitle, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
