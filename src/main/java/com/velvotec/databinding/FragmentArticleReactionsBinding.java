/*
 * Declares the typed binding for the article reactions layout: one RecyclerView field plus a
 * bindable view-model variable whose setter the implementing class supplies. Every static inflate
 * and bind method ends in ViewDataBinding with R.layout.fragment_article_reactions. The shorter
 * overloads only add DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.viewModel.ArticleReactionsViewModel;

public abstract class FragmentArticleReactionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleReactionsRecyclerView;

  /**
   * Written by the subclass setter; it stays null until a view model is set.
   */
  @Bindable
  protected ArticleReactionsViewModel mArticleReactionsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The list view arrives
   * already cast by the subclass.
   */
  protected FragmentArticleReactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articleReactionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleReactionsRecyclerView = articleReactionsRecyclerView;
  }

  public abstract void setArticleReactionsViewModel(
      @Nullable ArticleReactionsViewModel articleReactionsViewModel);

  @Nullable
  public ArticleReactionsViewModel getArticleReactionsViewModel() {
    // Returns whatever was last set, including null.
    return mArticleReactionsViewModel;
  }

  @NonNull
  public static FragmentArticleReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentArticleReactionsBinding>inflateInternal(inflater, R.layout.fragment_article_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentArticleReactionsBinding>inflateInternal(inflater, R.layout.fragment_article_reactions, null, false, component);
  }

  public static FragmentArticleReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleReactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view. The
    // cast holds only if the view came from this layout.
    return (FragmentArticleReactionsBinding)bind(component, view, R.layout.fragment_article_reactions);
  }
}
