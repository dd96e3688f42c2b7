/*
 * Declares the typed binding for the choose-image layout. It holds ten views: a header with a back
 * button, a title and a done label; two guidelines; the image list with a label for the empty
 * state; an add-photo container; and a divider. It has no bindable variables. The static inflate
 * and bind methods resolve to R.layout.fragment_choose_image through ViewDataBinding, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;

public abstract class FragmentChooseImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final ImageView backAddArticleBtn;

  @NonNull
  public final TextView chooseImagePageDone;

  @NonNull
  public final TextView chooseImagePageHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final TextView noImageSelectedYet;

  @NonNull
  public final RelativeLayout pageHeader;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View topDivider;

  /**
   * Parameters follow alphabetical field order. The two Guidelines and the three TextViews share a
   * type, so swapping them would compile but bind the wrong views.
   */
  protected FragmentChooseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPhoto, ImageView backAddArticleBtn, TextView chooseImagePageDone,
      TextView chooseImagePageHeader, Guideline guidelineLeft, Guideline guidelineRight,
      RecyclerView imagesList, TextView noImageSelectedYet, RelativeLayout pageHeader,
      View topDivider) {
    // _localFieldCount goes to ViewDataBinding; the view fields are then assigned exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.backAddArticleBtn = backAddArticleBtn;
    this.chooseImagePageDone = chooseImagePageDone;
    this.chooseImagePageHeader = chooseImagePageHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imagesList = imagesList;
    this.noImageSelectedYet = noImageSelectedYet;
    this.pageHeader = pageHeader;
    this.topDivider = topDivider;
  }

  @NonNull
  public static FragmentChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChooseImageBinding>inflateInternal(inflater, R.layout.fragment_choose_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentChooseImageBinding>inflateInternal(inflater, R.layout.fragment_choose_image, null, false, component);
  }

  public static FragmentChooseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from R.layout.fragment_choose_image; for a view from
    // another layout the cast does not hold.
    return (FragmentChooseImageBinding)bind(component, view, R.layout.fragment_choose_image);
  }
}
