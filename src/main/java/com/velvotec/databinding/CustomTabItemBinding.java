/*
 * Binds the custom_tab_item layout, a LinearLayout holding one title TextView, so callers can set
 * the tab text without a lookup; inflate always ends in bind.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTitle;

  private CustomTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemTitle) {
    this.rootView = rootView;
    this.tabItemTitle = tabItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item itself; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    // With a single required view the check throws directly, naming tab_item_title's resource; the
    // root cast below throws ClassCastException for any root that is not a LinearLayout.
    TextView tabItemTitle = ViewBindings.findChildViewById(rootView, R.id.tab_item_title);
    if (tabItemTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_item_title)));
    }
    return new CustomTabItemBinding((LinearLayout) rootView, tabItemTitle);
  }
}
