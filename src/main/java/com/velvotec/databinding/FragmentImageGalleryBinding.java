/*
 * Holds typed references to the views of the fragment_image_gallery layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper, which builds the concrete subclass; that subclass
 * resolves the seven views and passes them to the protected constructor. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;

public abstract class FragmentImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView imageGalleryTitle;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final RelativeLayout pageHeader;

  @NonNull
  public final View topDivider;

  /**
   * Only a subclass calls this, with every view already resolved, so each public field is set once
   * here and stays fixed for the binding's lifetime.
   */
  protected FragmentImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Guideline guidelineLeft, Guideline guidelineRight,
      TextView imageGalleryTitle, RecyclerView imagesList, RelativeLayout pageHeader,
      View topDivider) {
    // The parent must be initialised before the fields are stored; _localFieldCount is the number
    // of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageGalleryTitle = imageGalleryTitle;
    this.imagesList = imagesList;
    this.pageHeader = pageHeader;
    this.topDivider = topDivider;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_image_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_image_gallery, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // it producing this type.
    return (FragmentImageGalleryBinding)bind(bindingComponent, view, R.layout.fragment_image_gallery);
  }
}
