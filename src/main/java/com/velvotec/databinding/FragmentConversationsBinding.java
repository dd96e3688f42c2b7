/*
 * Declares the typed handle for the fragment_conversations layout. It has nine public final view
 * fields, set once by the constructor of a concrete subclass, plus mViewModel, the bindable
 * conversation view model. Instances come from the static inflate and bind methods, which resolve
 * R.layout.fragment_conversations through ViewDataBinding. The overloads without a component pass
 * the default one and delegate to the component forms.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotec.R;
import com.velvotec.a_new_code.conversation.ConversationViewModel;
import com.velvotec.customViews.CustomEditText;

public abstract class FragmentConversationsBinding extends ViewDataBinding {

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final SwipeRefreshLayout conversationSwipRefresh;

  @NonNull
  public final RecyclerView conversationsRecyclerView;

  @NonNull
  public final CustomEditText conversationsSearchBox;

  @NonNull
  public final LinearLayout lyoContactsHeader;

  @NonNull
  public final TextView noConversations;

  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final View topDivider;

  /**
   * Read back by getViewModel; it is null until a subclass stores a model here.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * View arguments are ordered by field name. The two Guideline and the two TextView parameters
   * share types, so a swapped pair still compiles but binds the wrong view.
   */
  protected FragmentConversationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backAddArticleTitle,
      SwipeRefreshLayout conversationSwipRefresh, RecyclerView conversationsRecyclerView,
      CustomEditText conversationsSearchBox, LinearLayout lyoContactsHeader,
      TextView noConversations, Guideline postsGuidelineRight, Guideline poststGuidelineLeft,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAddArticleTitle = backAddArticleTitle;
    this.conversationSwipRefresh = conversationSwipRefresh;
    this.conversationsRecyclerView = conversationsRecyclerView;
    this.conversationsSearchBox = conversationsSearchBox;
    this.lyoContactsHeader = lyoContactsHeader;
    this.noConversations = noConversations;
    this.postsGuidelineRight = postsGuidelineRight;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.topDivider = topDivider;
  }

  /**
   * Implemented by the concrete subclass; callers set the model here instead of writing
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only to build layout parameters.
    return ViewDataBinding.<FragmentConversationsBinding>inflateInternal(inflater, R.layout.fragment_conversations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentConversationsBinding>inflateInternal(inflater, R.layout.fragment_conversations, null, false, component);
  }

  public static FragmentConversationsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of fragment_conversations instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentConversationsBinding)bind(component, view, R.layout.fragment_conversations);
  }
}
