/*
 * Declares the typed handle for the fragment_coiwall layout. Each public final field holds one
 * view and is set once by the constructor of a concrete subclass, while mArticlesViewModel holds
 * the bound view model. The static inflate and bind methods are how callers obtain an instance.
 * The overloads without a component fill in the library's default component and delegate to the
 * component-taking forms. Those forms ask ViewDataBinding to inflate or wrap the layout and return
 * the concrete subclass typed as this class.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;
import com.velvotec.viewModel.ArticlesViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCoiwallBinding extends ViewDataBinding {

  @NonNull
  public final CustomEditText articlesSearchBar;

  @NonNull
  public final ImageButton coiwallAddArticleBtn;

  @NonNull
  public final MaterialTextView coiwallListEmpty;

  @NonNull
  public final RelativeLayout coiwallPageTopHeader;

  @NonNull
  public final SwipeRefreshLayout coiwallRefreshArticles;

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
  public final RecyclerView recyclerViewCoiwall;

  @NonNull
  public final View topDivider;

  /**
   * Stays null until setArticlesViewModel stores a model; getArticlesViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ArticlesViewModel mArticlesViewModel;

  /**
   * View arguments are ordered by field name, and a subclass must pass them in that order. Three
   * parameters share the Guideline type, so a swapped argument still compiles and silently binds
   * the wrong guideline. _localFieldCount tells the base class how many observable fields the
   * subclass watches.
   */
  protected FragmentCoiwallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText articlesSearchBar, ImageButton coiwallAddArticleBtn,
      MaterialTextView coiwallListEmpty, RelativeLayout coiwallPageTopHeader,
      SwipeRefreshLayout coiwallRefreshArticles, ConstraintLayout layoutAppbarCoimex,
      ImageView mainAppBarIcCoimexImg, Guideline postsGuideline, Guideline postsGuidelineRight,
      Guideline poststGuidelineLeft, RecyclerView recyclerViewCoiwall, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesSearchBar = articlesSearchBar;
    this.coiwallAddArticleBtn = coiwallAddArticleBtn;
    this.coiwallListEmpty = coiwallListEmpty;
    this.coiwallPageTopHeader = coiwallPageTopHeader;
    this.coiwallRefreshArticles = coiwallRefreshArticles;
    this.layoutAppbarCoimex = layoutAppbarCoimex;
    this.mainAppBarIcCoimexImg = mainAppBarIcCoimexImg;
    this.postsGuideline = postsGuideline;
    this.postsGuidelineRight = postsGuidelineRight;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.recyclerViewCoiwall = recyclerViewCoiwall;
    this.topDivider = topDivider;
  }

  /**
   * Implemented by the concrete subclass; callers set the model here rather than writing the
   * field.
   */
  public abstract void setArticlesViewModel(@Nullable ArticlesViewModel articlesViewModel);

  @Nullable
  public ArticlesViewModel getArticlesViewModel() {
    return mArticlesViewModel;
  }

  @NonNull
  public static FragmentCoiwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which the component parameter allows to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoiwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root is used only for
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentCoiwallBinding>inflateInternal(inflater, R.layout.fragment_coiwall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoiwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoiwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach create a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentCoiwallBinding>inflateInternal(inflater, R.layout.fragment_coiwall, null, false, component);
  }

  public static FragmentCoiwallBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoiwallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coiwall.
    return (FragmentCoiwallBinding)bind(component, view, R.layout.fragment_coiwall);
  }
}
