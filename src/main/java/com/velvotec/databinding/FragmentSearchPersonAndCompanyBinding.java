/*
 * Declares typed fields for the search-person-and-company layout and the static ways to obtain
 * them through the data binding library, with no direct lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads delegate to
 * ViewDataBinding.bind, and the result is cast to this abstract type. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotec.R;

public abstract class FragmentSearchPersonAndCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final RecyclerView recyclerViewSearchPersonCompany;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSearchMemberCompany;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtViwNoResult;

  /**
   * _localFieldCount goes straight to the superclass. The view fields are assigned only after
   * super returns, so they are still null while the superclass constructor runs.
   */
  protected FragmentSearchPersonAndCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline postsGuidelineRight,
      Guideline poststGuidelineLeft, RecyclerView recyclerViewSearchPersonCompany,
      SwipeRefreshLayout swipeRefreshSearchMemberCompany, TextView textView7,
      TextView txtViwNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.postsGuidelineRight = postsGuidelineRight;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.recyclerViewSearchPersonCompany = recyclerViewSearchPersonCompany;
    this.swipeRefreshSearchMemberCompany = swipeRefreshSearchMemberCompany;
    this.textView7 = textView7;
    this.txtViwNoResult = txtViwNoResult;
  }

  @NonNull
  public static FragmentSearchPersonAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so a component set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPersonAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPersonAndCompanyBinding>inflateInternal(inflater, R.layout.fragment_search_person_and_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPersonAndCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPersonAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view is inflated standalone and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentSearchPersonAndCompanyBinding>inflateInternal(inflater, R.layout.fragment_search_person_and_company, null, false, component);
  }

  public static FragmentSearchPersonAndCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPersonAndCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentSearchPersonAndCompanyBinding)bind(component, view, R.layout.fragment_search_person_and_company);
  }
}
