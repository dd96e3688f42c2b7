/*
 * Gives typed access to the views of the fragment_posts layout: a text view, a constraint
 * container, three guidelines, a recycler view, a CustomEditText and a divider, all under a
 * FrameLayout root. Both inflate overloads funnel into bind, which resolves the eight children by
 * id one after another and builds the instance only when every one was found. getRoot returns the
 * root that the fragment should hand back as its view.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noPostExists;

  @NonNull
  public final ConstraintLayout posts;

  @NonNull
  public final Guideline postsGuideline;

  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final CustomEditText postsSearchView;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final View topDivider;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentPostsBinding(@NonNull FrameLayout rootView, @NonNull TextView noPostExists,
      @NonNull ConstraintLayout posts, @NonNull Guideline postsGuideline,
      @NonNull Guideline postsGuidelineRight, @NonNull RecyclerView postsRecyclerView,
      @NonNull CustomEditText postsSearchView, @NonNull Guideline poststGuidelineLeft,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.noPostExists = noPostExists;
    this.posts = posts;
    this.postsGuideline = postsGuideline;
    this.postsGuidelineRight = postsGuidelineRight;
    this.postsRecyclerView = postsRecyclerView;
    this.postsSearchView = postsSearchView;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root itself. The parent, if given, only shapes
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The first absent view in this order ends the search, so only that one id is reported even if
    // several are missing.
    missingId: {
      id = R.id.noPostExists;
      TextView noPostExists = ViewBindings.findChildViewById(rootView, id);
      if (noPostExists == null) {
        break missingId;
      }

      id = R.id.posts;
      ConstraintLayout posts = ViewBindings.findChildViewById(rootView, id);
      if (posts == null) {
        break missingId;
      }

      id = R.id.posts_guideline;
      Guideline postsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (postsGuideline == null) {
        break missingId;
      }

      id = R.id.posts_guideline_right;
      Guideline postsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (postsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.postsRecyclerView;
      RecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      id = R.id.posts_searchView;
      // The generic lookup is assigned to CustomEditText, so a view with that id but of another
      // class fails with ClassCastException rather than being treated as missing.
      CustomEditText postsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (postsSearchView == null) {
        break missingId;
      }

      id = R.id.postst_guideline_left;
      Guideline poststGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (poststGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views; a non-FrameLayout root still fails at
      // the cast.
      return new FragmentPostsBinding((FrameLayout) rootView, noPostExists, posts, postsGuideline,
          postsGuidelineRight, postsRecyclerView, postsSearchView, poststGuidelineLeft, topDivider);
    }
    // Converts the last attempted id into its package:type/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
