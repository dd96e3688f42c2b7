/*
 * Wraps a gallery item layout whose root view is itself the ShapeableImageView, so the root and
 * imgViw are the same object and no child lookup is needed. inflate always inflates unattached,
 * optionally adds the view to parent, then hands it to bind.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvotec.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImgeGalleryHolderViewBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgViw;

  private ImgeGalleryHolderViewBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgViw) {
    this.rootView = rootView;
    this.imgViw = imgViw;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgeGalleryHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgeGalleryHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, while the view is added only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.imge_gallery_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgeGalleryHolderViewBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException naming rootView; a root of another type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView imgViw = (ShapeableImageView) rootView;

    return new ImgeGalleryHolderViewBinding((ShapeableImageView) rootView, imgViw);
  }
}
