/*
 * Binds the app_bar_main layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, toolbar, two image buttons, two images and one inner ConstraintLayout. Both inflate methods
 * end in bind. bind checks seven ids in order and throws a NullPointerException for the first one
 * missing. The coimex_img and main_app_bar_ic_coimex_img ids are also looked up by
 * ActivitySingleArticleBinding, and each binding searches for them only under its own root.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CoordinatorLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView coimexImg;

  @NonNull
  public final ConstraintLayout layoutAppbarCoimex;

  @NonNull
  public final ImageView mainAppBarIcCoimexImg;

  @NonNull
  public final ImageButton menuLeft;

  @NonNull
  public final ImageButton menuRight;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView coimexImg, @NonNull ConstraintLayout layoutAppbarCoimex,
      @NonNull ImageView mainAppBarIcCoimexImg, @NonNull ImageButton menuLeft,
      @NonNull ImageButton menuRight, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coimexImg = coimexImg;
    this.layoutAppbarCoimex = layoutAppbarCoimex;
    this.mainAppBarIcCoimexImg = mainAppBarIcCoimexImg;
    this.menuLeft = menuLeft;
    this.menuRight = menuRight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the view is added as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The search covers every depth below rootView, so nested views such as the toolbar are
      // found by id wherever they sit in the tree.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coimex_img;
      ImageView coimexImg = ViewBindings.findChildViewById(rootView, id);
      if (coimexImg == null) {
        break missingId;
      }

      id = R.id.layout_appbar_coimex;
      ConstraintLayout layoutAppbarCoimex = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbarCoimex == null) {
        break missingId;
      }

      id = R.id.main_app_bar_ic_coimex_img;
      ImageView mainAppBarIcCoimexImg = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBarIcCoimexImg == null) {
        break missingId;
      }

      id = R.id.menuLeft;
      ImageButton menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.menuRight;
      ImageButton menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class, so a view of a different toolbar class at
      // this id fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. menuLeft and menuRight share a type,
      // so swapping them would compile but bind each button to the other's field.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarLayout, coimexImg,
          layoutAppbarCoimex, mainAppBarIcCoimexImg, menuLeft, menuRight, toolbar);
    }
    // The message holds the resource name of the first missing view, for example
    // com.velvotec:id/toolbar when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id ends the search, so later ids are not checked. If appBarLayout is
    // absent, the message names appBarLayout even if other views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
