/*
 * Declares the data-binding type for the user articles list item layout: seven view fields plus
 * static factories. Every inflate and bind overload resolves to the library's inflateInternal or
 * bind with the layout id user_articles_recycler_view_list_item. The overloads without a component
 * pass DataBindingUtil's default component, and the component-taking overloads are deprecated. The
 * object that comes back is the binding the data-binding library builds for that layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

/**
 * The class is abstract and its constructor protected, so the view fields are filled by a subclass
 * that passes them up already resolved.
 */
public abstract class MyArticlesItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myArticleItem;

  @NonNull
  public final RelativeLayout myArticlesItemDate;

  @NonNull
  public final ImageView myArticlesItemDateIcon;

  @NonNull
  public final TextView myArticlesItemDateText;

  @NonNull
  public final ImageView myArticlesItemImage;

  @NonNull
  public final TextView myArticlesItemSummary;

  @NonNull
  public final View userPostItemDivider;

  protected MyArticlesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myArticleItem, RelativeLayout myArticlesItemDate,
      ImageView myArticlesItemDateIcon, TextView myArticlesItemDateText,
      ImageView myArticlesItemImage, TextView myArticlesItemSummary, View userPostItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myArticleItem = myArticleItem;
    this.myArticlesItemDate = myArticlesItemDate;
    this.myArticlesItemDateIcon = myArticlesItemDateIcon;
    this.myArticlesItemDateText = myArticlesItemDateText;
    this.myArticlesItemImage = myArticlesItemImage;
    this.myArticlesItemSummary = myArticlesItemSummary;
    this.userPostItemDivider = userPostItemDivider;
  }

  @NonNull
  public static MyArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true would leave nothing to attach to, so attaching needs a
    // real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The explicit
    // type argument lets the result be returned without a cast.
    return ViewDataBinding.<MyArticlesItemBinding>inflateInternal(inflater, R.layout.user_articles_recycler_view_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, through the deprecated
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyArticlesItemBinding>inflateInternal(inflater, R.layout.user_articles_recycler_view_list_item, null, false, component);
  }

  /**
   * The view must already be inflated from user_articles_recycler_view_list_item, since the layout
   * id passed below selects which binding is built.
   */
  public static MyArticlesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyArticlesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this type.
    // That cast holds only when the layout id maps to a subclass of it.
    return (MyArticlesItemBinding)bind(component, view, R.layout.user_articles_recycler_view_list_item);
  }
}
