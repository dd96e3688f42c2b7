/*
 * Binds the activity_forget_password layout, exposing a FragmentContainerView, a
 * CircularProgressBar and a nested ConstraintLayout alongside the root. inflate builds the tree
 * and passes it to bind, which requires all three IDs and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as a view reference; binding neither reads nor creates any fragment inside this
   * container.
   */
  @NonNull
  public final FragmentContainerView forgotPasswordNavHostFragment;

  @NonNull
  public final CircularProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout progressBarRootLayout;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView forgotPasswordNavHostFragment,
      @NonNull CircularProgressBar loadingProgressBar,
      @NonNull ConstraintLayout progressBarRootLayout) {
    this.rootView = rootView;
    this.forgotPasswordNavHostFragment = forgotPasswordNavHostFragment;
    this.loadingProgressBar = loadingProgressBar;
    this.progressBarRootLayout = progressBarRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that match the parent
    // without attaching it. attachToParent then decides attachment, and parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order forgot_password_nav_host_fragment, loading_progress_bar,
    // progress_bar_root_layout. If the last two are both absent, loading_progress_bar is the ID
    // reported.
    missingId: {
      id = R.id.forgot_password_nav_host_fragment;
      FragmentContainerView forgotPasswordNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNavHostFragment == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      CircularProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_root_layout;
      ConstraintLayout progressBarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRootLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found. A
      // root of another type fails at this point with ClassCastException, not with a missing-ID
      // message.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView,
          forgotPasswordNavHostFragment, loadingProgressBar, progressBarRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
