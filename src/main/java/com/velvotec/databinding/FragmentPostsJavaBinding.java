/*
 * Declares the data-binding base for the fragment_posts_java layout. It holds the eight child
 * views as final fields, which a concrete subclass fills in through the protected constructor. The
 * static inflate and bind overloads all reach ViewDataBinding, which inflates the layout or
 * attaches to an existing view and creates the matching binding. The non-deprecated overloads
 * differ from the deprecated ones only in supplying DataBindingUtil's default component instead of
 * a caller-given one.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;

public abstract class FragmentPostsJavaBinding extends ViewDataBinding {
  @NonNull
  public final TextView noPostExists;

  @NonNull
  public final ConstraintLayout posts;

  @NonNull
  public final Guideline postsGuideline;

  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final CustomEditText postsSearchView;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final View topDivider;

  /**
   * _bindingComponent and _root go straight to ViewDataBinding, along with _localFieldCount, the
   * number of observable fields the subclass will track.
   */
  protected FragmentPostsJavaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noPostExists, ConstraintLayout posts, Guideline postsGuideline,
      Guideline postsGuidelineRight, RecyclerView postsRecyclerView,
      CustomEditText postsSearchView, Guideline poststGuidelineLeft, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPostExists = noPostExists;
    this.posts = posts;
    this.postsGuideline = postsGuideline;
    this.postsGuidelineRight = postsGuidelineRight;
    this.postsRecyclerView = postsRecyclerView;
    this.postsSearchView = postsSearchView;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.topDivider = topDivider;
  }

  @NonNull
  public static FragmentPostsJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_posts_java and returns the binding ViewDataBinding creates for that layout
    // id, typed through the explicit generic argument.
    return ViewDataBinding.<FragmentPostsJavaBinding>inflateInternal(inflater, R.layout.fragment_posts_java, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsJavaBinding>inflateInternal(inflater, R.layout.fragment_posts_java, null, false, component);
  }

  public static FragmentPostsJavaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsJavaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast down to this type.
    return (FragmentPostsJavaBinding)bind(component, view, R.layout.fragment_posts_java);
  }
}
