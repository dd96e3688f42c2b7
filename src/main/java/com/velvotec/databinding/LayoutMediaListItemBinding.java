/*
 * Holds typed references to a media list item under a ConstraintLayout root: a media container
 * frame, cover and volume-control images, a further image, a progress bar, and title and
 * user-handle text. bind looks up the seven children in a fixed order and builds the holder once
 * all are found; otherwise it throws a NullPointerException naming the first missing id. Both
 * inflate overloads end in bind, so a holder exists only for a complete layout.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class LayoutMediaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserHandle;

  private LayoutMediaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivMediaCoverImage,
      @NonNull ImageView ivVolumeControl, @NonNull FrameLayout mediaContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle, @NonNull TextView tvUserHandle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivVolumeControl = ivVolumeControl;
    this.mediaContainer = mediaContainer;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvUserHandle = tvUserHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than parent; attaching, when asked,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so the break path knows which view was missing; any later
    // lookups are skipped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivVolumeControl;
      ImageView ivVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      // If the view under mediaContainer is not a FrameLayout, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHandle;
      TextView tvUserHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHandle == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root must be a ConstraintLayout for this
      // cast.
      return new LayoutMediaListItemBinding((ConstraintLayout) rootView, imageView,
          ivMediaCoverImage, ivVolumeControl, mediaContainer, progressBar, tvTitle, tvUserHandle);
    }
    // Example: with tvUserHandle missing, six lookups succeed, id holds tvUserHandle, and the
    // message ends with the full resource name for id/tvUserHandle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
