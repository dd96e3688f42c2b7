/*
 * Wraps the view tree of the fragment_edit_post layout so callers reach its root and fourteen
 * named child views through typed fields instead of repeated id lookups. The inflate overloads
 * create the layout and hand its root to bind, and bind can also take a root inflated elsewhere.
 * bind looks up each id in a fixed order and calls the private constructor only when every lookup
 * found a view, so a returned instance holds a view in every field. The first absent id stops the
 * lookups and raises an exception naming that id.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so the view
 * references are fixed for the life of the instance.
 */
public final class FragmentEditPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once from bind's lookup and is never null in an
   * instance that bind returned.
   */
  @NonNull
  public final ConstraintLayout activitySignUp;

  @NonNull
  public final ImageView attachAddArticleImage;

  @NonNull
  public final LinearLayout attachAddArticleLayout;

  @NonNull
  public final VideoView attachAddArticleVideo;

  @NonNull
  public final MaterialTextView attachFileNameAddArticleTxt;

  @NonNull
  public final ImageView backAddArticleBtn;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final TextInputEditText captionEditArticleEdit;

  @NonNull
  public final TextInputLayout captionEditArticleEditLayout;

  @NonNull
  public final CircleImageView deleteAttachAddArticleImage;

  @NonNull
  public final MaterialTextView describeAddArticleTxt;

  @NonNull
  public final ImageView doneAddArticleBtn;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  @NonNull
  public final View topDivider;

  /**
   * Stores each argument as given, without checks, because bind has already rejected any null
   * before calling this. Several parameters share a type, so swapping two of them here or in
   * bind's call would compile but bind the wrong view.
   */
  private FragmentEditPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySignUp, @NonNull ImageView attachAddArticleImage,
      @NonNull LinearLayout attachAddArticleLayout, @NonNull VideoView attachAddArticleVideo,
      @NonNull MaterialTextView attachFileNameAddArticleTxt, @NonNull ImageView backAddArticleBtn,
      @NonNull TextView backAddArticleTitle, @NonNull TextInputEditText captionEditArticleEdit,
      @NonNull TextInputLayout captionEditArticleEditLayout,
      @NonNull CircleImageView deleteAttachAddArticleImage,
      @NonNull MaterialTextView describeAddArticleTxt, @NonNull ImageView doneAddArticleBtn,
      @NonNull RelativeLayout lyoMessagesHeader, @NonNull View topDivider) {
    this.rootView = rootView;
    this.activitySignUp = activitySignUp;
    this.attachAddArticleImage = attachAddArticleImage;
    this.attachAddArticleLayout = attachAddArticleLayout;
    this.attachAddArticleVideo = attachAddArticleVideo;
    this.attachFileNameAddArticleTxt = attachFileNameAddArticleTxt;
    this.backAddArticleBtn = backAddArticleBtn;
    this.backAddArticleTitle = backAddArticleTitle;
    this.captionEditArticleEdit = captionEditArticleEdit;
    this.captionEditArticleEditLayout = captionEditArticleEditLayout;
    this.deleteAttachAddArticleImage = deleteAttachAddArticleImage;
    this.describeAddArticleTxt = describeAddArticleTxt;
    this.doneAddArticleBtn = doneAddArticleBtn;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.topDivider = topDivider;
  }

  /**
   * Returns the view that was passed to bind. On the inflate path this is the inflated layout
   * itself, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build params
   * from. The view is left unattached, and the caller must place getRoot in a hierarchy.
   */
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root. When attachToParent is false, a given parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view and returning the parent, so root
    // is always the layout's own top view, which is what bind needs. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to parent at this point, so it stays attached even if bind
    // throws for a missing view.
    return bind(root);
  }

  /**
   * Checks the ids in the order written and never returns a partial binding. For example, if
   * attach_add_article_video were removed from the layout, the first three lookups succeed, the
   * fourth breaks out with id set to R.id.attach_add_article_video, and the exception names that
   * id.
   */
  @NonNull
  public static FragmentEditPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block with id still holding the id just tried and skips the return at
    // its end. The throw after the block therefore runs only on a miss and can report that id.
    missingId: {
      // findChildViewById yields null when no view under rootView has this id, and each null check
      // routes that case to the error path.
      id = R.id.activity_sign_up;
      // The generic result is cast on assignment, so a view with the right id but a different
      // class fails with ClassCastException here, not at the null check.
      ConstraintLayout activitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUp == null) {
        break missingId;
      }

      id = R.id.attach_add_article_image;
      ImageView attachAddArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (attachAddArticleImage == null) {
        break missingId;
      }

      id = R.id.attach_add_article_layout;
      LinearLayout attachAddArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachAddArticleLayout == null) {
        break missingId;
      }

      id = R.id.attach_add_article_video;
      VideoView attachAddArticleVideo = ViewBindings.findChildViewById(rootView, id);
      if (attachAddArticleVideo == null) {
        break missingId;
      }

      id = R.id.attach_file_name_add_article_txt;
      MaterialTextView attachFileNameAddArticleTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachFileNameAddArticleTxt == null) {
        break missingId;
      }

      id = R.id.back_add_article_btn;
      ImageView backAddArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleBtn == null) {
        break missingId;
      }

      id = R.id.back_add_article_title;
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.caption_edit_article_edit;
      TextInputEditText captionEditArticleEdit = ViewBindings.findChildViewById(rootView, id);
      if (captionEditArticleEdit == null) {
        break missingId;
      }

      id = R.id.caption_edit_article_edit_layout;
      TextInputLayout captionEditArticleEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionEditArticleEditLayout == null) {
        break missingId;
      }

      id = R.id.delete_attach_add_article_image;
      CircleImageView deleteAttachAddArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachAddArticleImage == null) {
        break missingId;
      }

      id = R.id.describe_add_article_txt;
      MaterialTextView describeAddArticleTxt = ViewBindings.findChildViewById(rootView, id);
      if (describeAddArticleTxt == null) {
        break missingId;
      }

      id = R.id.done_add_article_btn;
      ImageView doneAddArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneAddArticleBtn == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentEditPostBinding((ConstraintLayout) rootView, activitySignUp,
          attachAddArticleImage, attachAddArticleLayout, attachAddArticleVideo,
          attachFileNameAddArticleTxt, backAddArticleBtn, backAddArticleTitle,
          captionEditArticleEdit, captionEditArticleEditLayout, deleteAttachAddArticleImage,
          describeAddArticleTxt, doneAddArticleBtn, lyoMessagesHeader, topDivider);
    }
    // Converts the int id to its resource name, of the form package:id/entry, so the message shows
    // attach_add_article_video rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never ran, so a layout missing several ids reports only the
    // first in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
