/*
 * Gives typed access to the twenty-one views of the fragment_notification_details layout, among
 * them a CardView with nested texts, a RatingBar and a CircleImageView, plus a ProgressBar and a
 * MaterialButton. Static factories either inflate the layout or attach to a view already inflated
 * from it, and each path ends in a ViewDataBinding helper that creates the concrete subclass. That
 * subclass resolves every view and passes them to the protected constructor, which stores them in
 * final fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that accept one.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout notificationBody;

  @NonNull
  public final CardView post;

  @NonNull
  public final TextView postCompany;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final RelativeLayout postDetailsRating;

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

  /**
   * This field is the app's own CircleImageView type, so the view at this id in the layout must be
   * that class for the subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView postUserImage;

  @NonNull
  public final ImageView profileLable;

  @NonNull
  public final RelativeLayout profileLableLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtViwPostRemoved;

  @NonNull
  public final TextView txtViwPostRemovedDescription;

  /**
   * Views arrive positionally, so adding, removing or reordering a view means changing the
   * subclass's super call in step, or the wrong view is stored in a field of the same type without
   * any error.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, MaterialButton doneButton, ProgressBar loading,
      ConstraintLayout notificationBody, CardView post, TextView postCompany, TextView postDateText,
      RelativeLayout postDetailsRating, TextView postImgCountry, LinearLayout postItem,
      TextView postName, TextView postOwner, TextView postRateText, RatingBar postStar,
      TextView postSummary, CircleImageView postUserImage, ImageView profileLable,
      RelativeLayout profileLableLayout, TextView title, TextView txtViwPostRemoved,
      TextView txtViwPostRemovedDescription) {
    // Must run before the fields are stored; the rest of this constructor only copies each
    // argument into its matching public field.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doneButton = doneButton;
    this.loading = loading;
    this.notificationBody = notificationBody;
    this.post = post;
    this.postCompany = postCompany;
    this.postDateText = postDateText;
    this.postDetailsRating = postDetailsRating;
    this.postImgCountry = postImgCountry;
    this.postItem = postItem;
    this.postName = postName;
    this.postOwner = postOwner;
    this.postRateText = postRateText;
    this.postStar = postStar;
    this.postSummary = postSummary;
    this.postUserImage = postUserImage;
    this.profileLable = profileLable;
    this.profileLableLayout = profileLableLayout;
    this.title = title;
    this.txtViwPostRemoved = txtViwPostRemoved;
    this.txtViwPostRemovedDescription = txtViwPostRemovedDescription;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only provides
    // layout parameters for the inflated root.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root has no parent, so it must be added to a container before it is shown.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a fragment_notification_details tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id chooses the binding the library builds for this view, and the cast relies on
    // that result being this type.
    return (FragmentNotificationDetailsBinding)bind(bindingComponent, view, R.layout.fragment_notification_details);
  }
}
