/*
 * Ties the activity_splash layout's five required children, two ImageViews and three Guideline
 * views, to final fields. Both inflate methods produce the layout and pass its root to bind. bind
 * looks up each id in order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSplashCoimexFont;

  @NonNull
  public final ImageView imgSplashLogo;

  /**
   * Guideline views are treated like any other child: bind fails if any of the three is absent.
   */
  @NonNull
  public final Guideline splashGuideline;

  @NonNull
  public final Guideline splashGuidelineLeft;

  @NonNull
  public final Guideline splashGuidelineRight;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSplashCoimexFont, @NonNull ImageView imgSplashLogo,
      @NonNull Guideline splashGuideline, @NonNull Guideline splashGuidelineLeft,
      @NonNull Guideline splashGuidelineRight) {
    this.rootView = rootView;
    this.imgSplashCoimexFont = imgSplashCoimexFont;
    this.imgSplashLogo = imgSplashLogo;
    this.splashGuideline = splashGuideline;
    this.splashGuidelineLeft = splashGuidelineLeft;
    this.splashGuidelineRight = splashGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the returned view is the layout's root, not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSplashCoimexFont;
      ImageView imgSplashCoimexFont = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashCoimexFont == null) {
        break missingId;
      }

      id = R.id.imgSplashLogo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      id = R.id.splash_guideline;
      Guideline splashGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splashGuideline == null) {
        break missingId;
      }

      id = R.id.splash_guideline_left;
      Guideline splashGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.splash_guideline_right;
      Guideline splashGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineRight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgSplashCoimexFont,
          imgSplashLogo, splashGuideline, splashGuidelineLeft, splashGuidelineRight);
    }
    // id still holds the last id tried. For example, if imgSplashLogo is absent, the message ends
    // in id/imgSplashLogo and the three guideline lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
