/*
 * Binds the contacts_model layout to typed fields: a MaterialCardView root, three TextViews, a
 * CircleImageView and two Guidelines. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up six ids in order and hands them to the private constructor. The first
 * missing id stops bind with a NullPointerException naming it. The root cast to MaterialCardView
 * comes only after all six lookups succeed.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.material.card.MaterialCardView;

public final class ContactsModelBinding implements ViewBinding {
  /**
   * The view given to bind. If it is not a MaterialCardView, bind fails with ClassCastException
   * after finding every child.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView contactCompanyNameTxt;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final TextView contactNameTxt;

  /**
   * The two Guidelines are required like any other child, so removing either from the layout makes
   * bind throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline postsGuidelineBottom;

  @NonNull
  public final Guideline poststGuidelineLeft;

  @NonNull
  public final TextView tvContactsNotification;

  /**
   * Private and reached only from bind, after all six lookups return non-null.
   */
  private ContactsModelBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView contactCompanyNameTxt, @NonNull CircleImageView contactImage,
      @NonNull TextView contactNameTxt, @NonNull Guideline postsGuidelineBottom,
      @NonNull Guideline poststGuidelineLeft, @NonNull TextView tvContactsNotification) {
    this.rootView = rootView;
    this.contactCompanyNameTxt = contactCompanyNameTxt;
    this.contactImage = contactImage;
    this.contactNameTxt = contactNameTxt;
    this.postsGuidelineBottom = postsGuidelineBottom;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.tvContactsNotification = tvContactsNotification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the return value, while parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.contacts_model, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsModelBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing lookup's id survives the break.
    int id;
    missingId: {
      id = R.id.contact_companyNameTxt;
      TextView contactCompanyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactCompanyNameTxt == null) {
        break missingId;
      }

      id = R.id.contact_Image;
      // A view under contact_Image that is not a CircleImageView fails with ClassCastException
      // here, not with the missing-view message.
      CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_nameTxt;
      TextView contactNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTxt == null) {
        break missingId;
      }

      id = R.id.posts_guideline_bottom;
      Guideline postsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (postsGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.postst_guideline_left;
      Guideline poststGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (poststGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.tv_contacts_notification;
      TextView tvContactsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNotification == null) {
        break missingId;
      }

      return new ContactsModelBinding((MaterialCardView) rootView, contactCompanyNameTxt,
          contactImage, contactNameTxt, postsGuidelineBottom, poststGuidelineLeft,
          tvContactsNotification);
    }
    // For example, a missing postst_guideline_left gives "Missing required view with ID:
    // com.velvotec:id/postst_guideline_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
