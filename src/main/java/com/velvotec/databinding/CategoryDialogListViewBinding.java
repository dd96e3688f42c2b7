/*
 * Binds the category_dialog_list_view layout. bind finds the category_list ListView under the
 * ConstraintLayout root, and the inflate overloads inflate that layout and pass its root to bind.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

/**
 * A view binding used to reference 'category_dialog_list_view.xml'
 */
public final class CategoryDialogListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up below the root, never as the root itself, since findChildViewById skips the view it
   * is given.
   */
  @NonNull
  public final ListView categoryList;

  private CategoryDialogListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView categoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets LayoutParams only from a parent that
   * adds it later.
   */
  @NonNull
  public static CategoryDialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDialogListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_dialog_list_view, parent, false);
    // Requires a non-null parent when true. The root is added after inflating with attachToRoot
    // false, so the new root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDialogListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_list;
      ListView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      return new CategoryDialogListViewBinding((ConstraintLayout) rootView, categoryList);
    }
    // Reached only when category_list is missing; the message then ends in
    // "com.velvotec:id/category_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
