/*
 * Holds typed references to a sent-message item under a ConstraintLayout root: image and text
 * bodies, a content container, a date-time label, a seen-status icon and two progress bars. bind
 * resolves the seven children one by one and builds the holder only when all are present; the
 * first missing id is named in a NullPointerException. Besides the four ids also searched by the
 * received-message binding, it requires messageContent, messageSeenStatus and progress_circular.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class ItemMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMessageBody;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView messageDateTime;

  @NonNull
  public final ImageView messageSeenStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second progress bar found by progress_circular, separate from progressBar; the layout must
   * contain both.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView textMessageBody;

  private ItemMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMessageBody, @NonNull LinearLayout messageContent,
      @NonNull TextView messageDateTime, @NonNull ImageView messageSeenStatus,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressCircular,
      @NonNull TextView textMessageBody) {
    this.rootView = rootView;
    this.imgMessageBody = imgMessageBody;
    this.messageContent = messageContent;
    this.messageDateTime = messageDateTime;
    this.messageSeenStatus = messageSeenStatus;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.textMessageBody = textMessageBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view, the same as the three-argument form with a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the item root rather than
    // parent, which the root cast in bind relies on.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order; the first null jumps past the constructor call
    // with id still set to that view's id.
    missingId: {
      id = R.id.img_message_body;
      ImageView imgMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageBody == null) {
        break missingId;
      }

      id = R.id.messageContent;
      LinearLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageDateTime;
      TextView messageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTime == null) {
        break missingId;
      }

      id = R.id.messageSeenStatus;
      ImageView messageSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if the layout lacks progress_circular but has every view searched before it, the
      // checks stop here and text_message_body is never searched.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root is cast only at this point.
      return new ItemMessageSentBinding((ConstraintLayout) rootView, imgMessageBody, messageContent,
          messageDateTime, messageSeenStatus, progressBar, progressCircular, textMessageBody);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
