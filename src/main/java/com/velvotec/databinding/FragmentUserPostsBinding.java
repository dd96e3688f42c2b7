/*
 * Binds the user-posts layout to nine typed child views under a ConstraintLayout root: a back
 * button, a progress bar, a retry button, a swipe-refresh container, a title bar with its text, a
 * divider, a RecyclerView and an empty-list text. inflate loads the layout detached, adds it to a
 * parent if asked, and passes the root to bind. bind checks the children in a fixed order and
 * throws at the first absent one. So if a layout change drops any of these views, the failure
 * shows up at bind time, not when the field is first used.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUserPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myProductsPageHeaderBackBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The lookup result is cast to MaterialButton, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUserPosts;

  @NonNull
  public final RelativeLayout titleUserPostLayout;

  @NonNull
  public final TextView titleUserPostTxt;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView userPostRv;

  @NonNull
  public final MaterialTextView userPostsListEmpty;

  private FragmentUserPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myProductsPageHeaderBackBtn, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton retryButton, @NonNull SwipeRefreshLayout swipeRefreshUserPosts,
      @NonNull RelativeLayout titleUserPostLayout, @NonNull TextView titleUserPostTxt,
      @NonNull View topDivider, @NonNull RecyclerView userPostRv,
      @NonNull MaterialTextView userPostsListEmpty) {
    this.rootView = rootView;
    this.myProductsPageHeaderBackBtn = myProductsPageHeaderBackBtn;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.swipeRefreshUserPosts = swipeRefreshUserPosts;
    this.titleUserPostLayout = titleUserPostLayout;
    this.titleUserPostTxt = titleUserPostTxt;
    this.topDivider = topDivider;
    this.userPostRv = userPostRv;
    this.userPostsListEmpty = userPostsListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the root handed to bind is this layout's ConstraintLayout, not the
    // parent. A null parent with attachToParent true throws when the view is added.
    View root = inflater.inflate(R.layout.fragment_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which missing view gets reported when several are absent: the
      // first one in this sequence wins.
      id = R.id.myProductsPageHeaderBackBtn;
      ImageView myProductsPageHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (myProductsPageHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_user_posts;
      SwipeRefreshLayout swipeRefreshUserPosts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshUserPosts == null) {
        break missingId;
      }

      id = R.id.title_user_post_layout;
      RelativeLayout titleUserPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleUserPostLayout == null) {
        break missingId;
      }

      id = R.id.title_user_post_txt;
      TextView titleUserPostTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleUserPostTxt == null) {
        break missingId;
      }

      // The same id name appears in the user-products layout. Lookups search only under this root,
      // so the two do not collide.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.user_post_rv;
      RecyclerView userPostRv = ViewBindings.findChildViewById(rootView, id);
      if (userPostRv == null) {
        break missingId;
      }

      id = R.id.user_posts_list_empty;
      // This is the last lookup; the binding is built only if it succeeds.
      MaterialTextView userPostsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userPostsListEmpty == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is unchecked. Any other root type throws
      // ClassCastException here, even after all nine lookups passed.
      return new FragmentUserPostsBinding((ConstraintLayout) rootView, myProductsPageHeaderBackBtn,
          progressBar, retryButton, swipeRefreshUserPosts, titleUserPostLayout, titleUserPostTxt,
          topDivider, userPostRv, userPostsListEmpty);
    }
    // For example, if both retry_button and topDivider are absent, the break after retry_button
    // leaves id at that value, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
