/*
 * Binds the drop_down_list_item layout, whose root is itself a TextView, so no child lookup is
 * needed.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvotec.R;

public final class DropDownListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dropDownItemText;

  private DropDownListItemBinding(@NonNull TextView rootView, @NonNull TextView dropDownItemText) {
    this.rootView = rootView;
    this.dropDownItemText = dropDownItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the TextView itself is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.drop_down_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListItemBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView, since the root is
    // the only view to bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same TextView; a root of another type throws ClassCastException
    // here.
    TextView dropDownItemText = (TextView) rootView;

    return new DropDownListItemBinding((TextView) rootView, dropDownItemText);
  }
}
