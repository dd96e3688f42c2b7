/*
 * Binds the user-products layout: a ConstraintLayout root holding a header RelativeLayout with a
 * back ImageView and a title TextView, a divider and a RecyclerView. inflate loads it detached,
 * adds it to a parent if asked, and calls bind. bind resolves the five children in that order and
 * throws with the resource name of the first missing id. Each field then points straight at its
 * view, so callers need no lookups of their own.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentUserProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the header container. Its back button and text are separate fields, each found
   * independently under the root, not under this layout.
   */
  @NonNull
  public final RelativeLayout myProductsPageHeader;

  @NonNull
  public final ImageView myProductsPageHeaderBackBtn;

  @NonNull
  public final TextView myProductsPageHeaderText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView userPostsRecyclerView;

  private FragmentUserProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout myProductsPageHeader,
      @NonNull ImageView myProductsPageHeaderBackBtn, @NonNull TextView myProductsPageHeaderText,
      @NonNull View topDivider, @NonNull RecyclerView userPostsRecyclerView) {
    this.rootView = rootView;
    this.myProductsPageHeader = myProductsPageHeader;
    this.myProductsPageHeaderBackBtn = myProductsPageHeaderBackBtn;
    this.myProductsPageHeaderText = myProductsPageHeaderText;
    this.topDivider = topDivider;
    this.userPostsRecyclerView = userPostsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually means bind always receives this layout's root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The header is looked up first, so if the whole header is missing, its id is the one
      // reported, even though its children are absent too.
      id = R.id.myProductsPageHeader;
      RelativeLayout myProductsPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (myProductsPageHeader == null) {
        break missingId;
      }

      id = R.id.myProductsPageHeaderBackBtn;
      ImageView myProductsPageHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (myProductsPageHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.myProductsPageHeaderText;
      TextView myProductsPageHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (myProductsPageHeaderText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.userPostsRecyclerView;
      RecyclerView userPostsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userPostsRecyclerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is unchecked, and any other root class throws
      // ClassCastException.
      return new FragmentUserProductsBinding((ConstraintLayout) rootView, myProductsPageHeader,
          myProductsPageHeaderBackBtn, myProductsPageHeaderText, topDivider, userPostsRecyclerView);
    }
    // getResourceName returns a package:type/name string for the failing id, and that string is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
