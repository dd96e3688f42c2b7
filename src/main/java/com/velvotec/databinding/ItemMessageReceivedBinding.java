/*
 * Holds typed references to a received-message item: an image body, a text body, a date-time label
 * and a progress bar inside a ConstraintLayout root. bind looks up the four children in order
 * (image body, date-time, progress bar, text body) and stops at the first missing one, turning its
 * id into a NullPointerException message. Both inflate variants funnel into bind, so a layout
 * missing any of these ids fails as soon as inflate is called.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMessageBody;

  @NonNull
  public final TextView messageDateTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMessageBody;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMessageBody, @NonNull TextView messageDateTime,
      @NonNull ProgressBar progressBar, @NonNull TextView textMessageBody) {
    this.rootView = rootView;
    this.imgMessageBody = imgMessageBody;
    this.messageDateTime = messageDateTime;
    this.progressBar = progressBar;
    this.textMessageBody = textMessageBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done by addView, so the view still gets parent's
    // layout params even when it is not attached.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the break path always reports the view that
    // was not found; views found earlier are simply dropped.
    missingId: {
      id = R.id.img_message_body;
      ImageView imgMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageBody == null) {
        break missingId;
      }

      id = R.id.messageDateTime;
      TextView messageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, imgMessageBody,
          messageDateTime, progressBar, textMessageBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix with the resource name appended; for example, a missing
    // text_message_body yields a name ending in id/text_message_body.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
