/*
 * Binds the choosed_image_model layout, whose ConstraintLayout root doubles as the imageItem
 * field, to typed fields. The inflate overloads inflate it and pass the root to bind. bind looks
 * up five child ids in order, takes imageItem from the root itself, and builds the binding through
 * the private constructor. The first missing child makes bind throw a NullPointerException naming
 * its id.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class ChoosedImageModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * Always the same object as rootView and getRoot(). bind takes it by cast because
   * findChildViewById never matches the root view.
   */
  @NonNull
  public final ConstraintLayout imageItem;

  @NonNull
  public final ImageView remove;

  private ChoosedImageModelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView fromIcon, @NonNull ImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull ConstraintLayout imageItem,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fromIcon = fromIcon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageItem = imageItem;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosedImageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams from parent
    // while still returning the root for bind.
    View root = inflater.inflate(R.layout.choosed_image_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosedImageModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fromIcon;
      ImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // There is no lookup and no break here, so id still holds R.id.imageContainer; a later
      // failure sets id again before breaking.
      ConstraintLayout imageItem = (ConstraintLayout) rootView;

      // remove is looked up after the root cast, so a root that is not a ConstraintLayout throws
      // ClassCastException on the line before, and remove is never checked.
      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ChoosedImageModelBinding((ConstraintLayout) rootView, cardView, fromIcon, image,
          imageContainer, imageItem, remove);
    }
    // For example, a missing remove view gives "Missing required view with ID:
    // com.velvotec:id/remove".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
