/*
 * Holds direct references to the views of the content_main layout: a ConstraintLayout root, an
 * included app bar whose own binding is built from the included view, a bottom navigation view and
 * a frame container. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an already inflated root to bind. bind looks up each child by id and throws on the first
 * one it cannot find.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMainInclude;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The same object as rootView: bind passes the root, cast to ConstraintLayout, for both.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarMainBinding appBarMainInclude, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.appBarMainInclude = appBarMainInclude;
    this.bottomNavigation = bottomNavigation;
    this.frameContainer = frameContainer;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent;
    // attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it holds the id of the
    // first view not found and the exception names it; e.g. a missing bottom_navigation leaves id
    // at R.id.bottom_navigation.
    missingId: {
      id = R.id.app_bar_main_include;
      View appBarMainInclude = ViewBindings.findChildViewById(rootView, R.id.app_bar_main_include);
      if (appBarMainInclude == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMainInclude = AppBarMainBinding.bind(appBarMainInclude);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new ContentMainBinding((ConstraintLayout) rootView, binding_appBarMainInclude,
          bottomNavigation, frameContainer, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
