/*
 * Binds the dialog_restriction layout: a LinearLayout with title and caption text views and
 * positive and negative buttons, all exposed as public fields. inflate always inflates unattached
 * and defers to bind. bind looks the four views up in a fixed order and throws on the first one
 * missing.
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
import com.google.android.material.button.MaterialButton;

public final class DialogRestrictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextView txtViwDialogCaption;

  @NonNull
  public final TextView txtViwDialogTitle;

  private DialogRestrictionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull TextView txtViwDialogCaption, @NonNull TextView txtViwDialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtViwDialogCaption = txtViwDialogCaption;
    this.txtViwDialogTitle = txtViwDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog root as the returned view; when attachToParent is true the root is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestrictionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out, so the code after this block runs only on
    // failure; e.g. with btnPositive missing, btnNegative passes, id becomes R.id.btnPositive and
    // the caption and title are never checked.
    missingId: {
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, R.id.btnNegative);
      if (btnNegative == null) {
        id = R.id.btnNegative;
        break missingId;
      }

      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, R.id.btnPositive);
      if (btnPositive == null) {
        id = R.id.btnPositive;
        break missingId;
      }

      TextView txtViwDialogCaption = ViewBindings.findChildViewById(rootView, R.id.txtViwDialogCaption);
      if (txtViwDialogCaption == null) {
        id = R.id.txtViwDialogCaption;
        break missingId;
      }

      TextView txtViwDialogTitle = ViewBindings.findChildViewById(rootView, R.id.txtViwDialogTitle);
      if (txtViwDialogTitle == null) {
        id = R.id.txtViwDialogTitle;
        break missingId;
      }

      // Reached only once all four views are found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogRestrictionBinding((LinearLayout) rootView, btnNegative, btnPositive,
          txtViwDialogCaption, txtViwDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
