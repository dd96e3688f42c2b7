/*
 * Gives typed access to the ten views of the post_layout item layout. It builds that access either
 * by inflating the layout or by binding to a root view that is already inflated. Every inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.post_layout, and uses
 * DataBindingUtil's default component when none is passed. The protected constructor is the only
 * place the view fields are set, so a subclass must pass every view in when it is built.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public abstract class PostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView postCompany;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final TextView postImgCountry;

  @NonNull
  public final LinearLayout postItem;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView postOwner;

  @NonNull
  public final TextView postRateText;

  @NonNull
  public final RatingBar postStar;

  @NonNull
  public final TextView postSummary;

  @NonNull
  public final CircleImageView postUserImage;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view is stored once
   * in a final field and never replaced.
   */
  protected PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView postCompany, TextView postDateText, TextView postImgCountry, LinearLayout postItem, TextView postName, TextView postOwner, TextView postRateText, RatingBar postStar, TextView postSummary, CircleImageView postUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postCompany = postCompany;
    this.postDateText = postDateText;
    this.postImgCountry = postImgCountry;
    this.postItem = postItem;
    this.postName = postName;
    this.postOwner = postOwner;
    this.postRateText = postRateText;
    this.postStar = postStar;
    this.postSummary = postSummary;
    this.postUserImage = postUserImage;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies the layout params for the
    // layout's top view.
    return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, R.layout.post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, R.layout.post_layout, null, false, component);
  }

  public static PostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PostItemBinding, so view should be the root of a post_layout tree.
    return (PostItemBinding)bind(component, view, R.layout.post_layout);
  }
}
