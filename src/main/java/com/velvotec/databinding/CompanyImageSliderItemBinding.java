/*
 * Binds the company_image_slider_item layout: a ConstraintLayout root, exposed both by getRoot and
 * as companyImageSliderItem, with one ImageView below it. The inflate overloads inflate the layout
 * and pass the root to bind. bind builds the binding, or throws a NullPointerException naming
 * companyImageSliderItemImage when that view is missing.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

/**
 * A view binding used to reference 'company_image_slider_item.xml'
 */
public final class CompanyImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by cast since findChildViewById skips the root.
   */
  @NonNull
  public final ConstraintLayout companyImageSliderItem;

  @NonNull
  public final ImageView companyImageSliderItemImage;

  private CompanyImageSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyImageSliderItem,
      @NonNull ImageView companyImageSliderItemImage) {
    this.rootView = rootView;
    this.companyImageSliderItem = companyImageSliderItem;
    this.companyImageSliderItemImage = companyImageSliderItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_image_slider_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyImageSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the ImageView is checked.
      ConstraintLayout companyImageSliderItem = (ConstraintLayout) rootView;

      id = R.id.companyImageSliderItemImage;
      ImageView companyImageSliderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImageSliderItemImage == null) {
        break missingId;
      }

      return new CompanyImageSliderItemBinding((ConstraintLayout) rootView, companyImageSliderItem,
          companyImageSliderItemImage);
    }
    // The message then ends in "com.velvotec:id/companyImageSliderItemImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
