/*
 * Declares the typed binding for the chat layout. It holds thirteen views: a header with the other
 * user's photo, name and company; the message list with a SpinKitView; and a send section with an
 * image picker, a text input and a send button. It has no bindable variables. The static inflate
 * and bind methods resolve to R.layout.fragment_chat through ViewDataBinding, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAddArticleBtn;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final ConstraintLayout lyoMessagesHeader;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final EditText newMessageInput;

  @NonNull
  public final TextView otherSideUserCompanyName;

  @NonNull
  public final TextView otherSideUserFullName;

  /**
   * CircleImageView is the app's own class from customViews, so the implementing class must cast
   * the slot to exactly this type.
   */
  @NonNull
  public final CircleImageView otherSideUserProfilePhoto;

  @NonNull
  public final ConstraintLayout sendMessageSection;

  @NonNull
  public final ImageView sendNewTextMessageButton;

  @NonNull
  public final MaterialCardView sendmMessageCardView;

  /**
   * Parameters come in alphabetical field order, which the implementing class matches when it
   * passes its casts. Swapping two arguments of the same type, such as the two ConstraintLayouts
   * or the three ImageViews, would still compile but bind the wrong views.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backAddArticleBtn, CardView cardView2, ImageView chooseImage, SpinKitView loading,
      ConstraintLayout lyoMessagesHeader, RecyclerView messagesRecyclerView,
      EditText newMessageInput, TextView otherSideUserCompanyName, TextView otherSideUserFullName,
      CircleImageView otherSideUserProfilePhoto, ConstraintLayout sendMessageSection,
      ImageView sendNewTextMessageButton, MaterialCardView sendmMessageCardView) {
    // _localFieldCount goes straight to ViewDataBinding; the rest are plain assignments to the
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backAddArticleBtn = backAddArticleBtn;
    this.cardView2 = cardView2;
    this.chooseImage = chooseImage;
    this.loading = loading;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.messagesRecyclerView = messagesRecyclerView;
    this.newMessageInput = newMessageInput;
    this.otherSideUserCompanyName = otherSideUserCompanyName;
    this.otherSideUserFullName = otherSideUserFullName;
    this.otherSideUserProfilePhoto = otherSideUserProfilePhoto;
    this.sendMessageSection = sendMessageSection;
    this.sendNewTextMessageButton = sendNewTextMessageButton;
    this.sendmMessageCardView = sendmMessageCardView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated chat tree is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast holds only if that view
    // came from R.layout.fragment_chat.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
