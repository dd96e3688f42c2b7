/*
 * Declares the typed handle for the fragment_coiwall_kotlin layout. It holds a search bar, header,
 * three guidelines, list, empty-state text and divider, plus a progress bar, a retry button and a
 * swipe-refresh view. It declares no bindable variable. Each public final field is set once by the
 * constructor of a concrete subclass. The static inflate and bind methods are how callers obtain
 * an instance, with the component-less overloads delegating to the component forms using the
 * default component.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCoiwallKotlinBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton addPostCoiwall;

  @NonNull
  public final CustomEditText articlesSearchBar;

  @NonNull
  public final MaterialTextView coiwallListEmpty;

  @NonNull
  public final RelativeLayout coiwallPageTopHeader;

  @NonNull
  public final ConstraintLayout layoutAppbarCoimex;

  @NonNull
  public final ImageView mainAppBarIcCoimexImg;

  @NonNull
  public final Guideline postsGuideline;

  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCoiwall;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCoiwall;

  @NonNull
  public final View topDivider;

  /**
   * View arguments are ordered by field name. Three share the Guideline type, so a swapped
   * argument compiles and binds the wrong guideline; a subclass must pass them in exactly this
   * order.
   */
  protected FragmentCoiwallKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addPostCoiwall, CustomEditText articlesSearchBar,
      MaterialTextView coiwallListEmpty, RelativeLayout coiwallPageTopHeader,
      ConstraintLayout layoutAppbarCoimex, ImageView mainAppBarIcCoimexImg, Guideline postsGuideline,
      Guideline postsGuidelineRight, Guideline poststGuidelineLeft, ProgressBar progressBar,
      RecyclerView recyclerViewCoiwall, MaterialButton retryButton,
      SwipeRefreshLayout swipeRefreshCoiwall, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostCoiwall = addPostCoiwall;
    this.articlesSearchBar = articlesSearchBar;
    this.coiwallListEmpty = coiwallListEmpty;
    this.coiwallPageTopHeader = coiwallPageTopHeader;
    this.layoutAppbarCoimex = layoutAppbarCoimex;
    this.mainAppBarIcCoimexImg = mainAppBarIcCoimexImg;
    this.postsGuideline = postsGuideline;
    this.postsGuidelineRight = postsGuidelineRight;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.progressBar = progressBar;
    this.recyclerViewCoiwall = recyclerViewCoiwall;
    this.retryButton = retryButton;
    this.swipeRefreshCoiwall = swipeRefreshCoiwall;
    this.topDivider = topDivider;
  }

  @NonNull
  public static FragmentCoiwallKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null per the parameter's annotation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoiwallKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCoiwallKotlinBinding>inflateInternal(inflater, R.layout.fragment_coiwall_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoiwallKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form below with the default component: no parent, no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoiwallKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentCoiwallKotlinBinding>inflateInternal(inflater, R.layout.fragment_coiwall_kotlin, null, false, component);
  }

  public static FragmentCoiwallKotlinBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoiwallKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_coiwall_kotlin.
    return (FragmentCoiwallKotlinBinding)bind(component, view, R.layout.fragment_coiwall_kotlin);
  }
}
