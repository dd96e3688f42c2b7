/*
 * Wraps the views of the activity_add_post layout in one object, so callers reach each view
 * through a typed, non-null field instead of looking it up by id. Both inflate overloads end in
 * bind. bind finds twenty views under the root in a fixed order, stops at the first one that is
 * absent and throws an exception naming it. Otherwise it passes them all, with the root, to the
 * private constructor. The binding holds only these view references, and getRoot hands back the
 * top ConstraintLayout.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there, so a binding keeps pointing at the same views for its whole lifetime.
 */
public final class ActivityAddPostBinding implements ViewBinding {
  /**
   * The layout's top view; it is kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is a view found by its id under the root in bind; none can
   * be null once the object exists, because bind throws before building it if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout activitySignUp;

  @NonNull
  public final ImageView addPostLock;

  @NonNull
  public final LinearLayout attachAddArticleLayout;

  @NonNull
  public final ImageView attachAddPostImage;

  @NonNull
  public final VideoView attachAddPostVideo;

  @NonNull
  public final MaterialTextView attachFileNameAddPostTxt;

  @NonNull
  public final ImageView backAddArticleBtn;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final TextInputEditText captionAddArticleEdit;

  @NonNull
  public final TextInputLayout captionAddArticleEditLayout;

  @NonNull
  public final CircleImageView deleteAttachAddPostImage;

  @NonNull
  public final MaterialTextView describeAddArticleTxt;

  @NonNull
  public final ImageView doneAddPostBtn;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton imageAttachAddPostBtn;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  @NonNull
  public final ImageButton pdfAttachAddArticleBtn;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageButton videoAttachAddArticleBtn;

  @NonNull
  public final View viewAddPost;

  /**
   * Takes the root first and then the children in the same order bind looks them up. The call in
   * bind must keep that order: several parameters share a type, such as the ImageView and
   * ImageButton ones, so a swap there would still compile.
   */
  private ActivityAddPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySignUp, @NonNull ImageView addPostLock,
      @NonNull LinearLayout attachAddArticleLayout, @NonNull ImageView attachAddPostImage,
      @NonNull VideoView attachAddPostVideo, @NonNull MaterialTextView attachFileNameAddPostTxt,
      @NonNull ImageView backAddArticleBtn, @NonNull TextView backAddArticleTitle,
      @NonNull TextInputEditText captionAddArticleEdit,
      @NonNull TextInputLayout captionAddArticleEditLayout,
      @NonNull CircleImageView deleteAttachAddPostImage,
      @NonNull MaterialTextView describeAddArticleTxt, @NonNull ImageView doneAddPostBtn,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull ImageButton imageAttachAddPostBtn, @NonNull RelativeLayout lyoMessagesHeader,
      @NonNull ImageButton pdfAttachAddArticleBtn, @NonNull View topDivider,
      @NonNull ImageButton videoAttachAddArticleBtn, @NonNull View viewAddPost) {
    this.rootView = rootView;
    this.activitySignUp = activitySignUp;
    this.addPostLock = addPostLock;
    this.attachAddArticleLayout = attachAddArticleLayout;
    this.attachAddPostImage = attachAddPostImage;
    this.attachAddPostVideo = attachAddPostVideo;
    this.attachFileNameAddPostTxt = attachFileNameAddPostTxt;
    this.backAddArticleBtn = backAddArticleBtn;
    this.backAddArticleTitle = backAddArticleTitle;
    this.captionAddArticleEdit = captionAddArticleEdit;
    this.captionAddArticleEditLayout = captionAddArticleEditLayout;
    this.deleteAttachAddPostImage = deleteAttachAddPostImage;
    this.describeAddArticleTxt = describeAddArticleTxt;
    this.doneAddPostBtn = doneAddPostBtn;
    this.floatingActionButton = floatingActionButton;
    this.imageAttachAddPostBtn = imageAttachAddPostBtn;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.pdfAttachAddArticleBtn = pdfAttachAddArticleBtn;
    this.topDivider = topDivider;
    this.videoAttachAddArticleBtn = videoAttachAddArticleBtn;
    this.viewAddPost = viewAddPost;
  }

  /**
   * Returns the view that bind received, typed as the ConstraintLayout it was cast to there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against any
   * container and the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but never attaches
    // here. Inflating with true would return the parent instead of the new root, so attaching is
    // done by hand below and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_add_post, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout for the cast at the end to
   * succeed; a missing child ends in a NullPointerException rather than a partly filled binding.
   */
  @NonNull
  public static ActivityAddPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The checks run in field order and only the first absent view is reported. For example, if
    // add_post_lock is missing, id holds R.id.add_post_lock when the break leaves the block, and
    // none of the later views are looked up.
    missingId: {
      id = R.id.activity_sign_up;
      // findChildViewById searches the views below rootView and returns the match cast to the
      // declared type, or null when no view carries the id.
      ConstraintLayout activitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUp == null) {
        break missingId;
      }

      id = R.id.add_post_lock;
      ImageView addPostLock = ViewBindings.findChildViewById(rootView, id);
      if (addPostLock == null) {
        break missingId;
      }

      id = R.id.attach_add_article_layout;
      LinearLayout attachAddArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachAddArticleLayout == null) {
        break missingId;
      }

      id = R.id.attach_add_post_image;
      ImageView attachAddPostImage = ViewBindings.findChildViewById(rootView, id);
      if (attachAddPostImage == null) {
        break missingId;
      }

      id = R.id.attach_add_post_video;
      VideoView attachAddPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (attachAddPostVideo == null) {
        break missingId;
      }

      id = R.id.attach_file_name_add_post_txt;
      MaterialTextView attachFileNameAddPostTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachFileNameAddPostTxt == null) {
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

      id = R.id.caption_add_article_edit;
      TextInputEditText captionAddArticleEdit = ViewBindings.findChildViewById(rootView, id);
      if (captionAddArticleEdit == null) {
        break missingId;
      }

      id = R.id.caption_add_article_edit_layout;
      TextInputLayout captionAddArticleEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionAddArticleEditLayout == null) {
        break missingId;
      }

      id = R.id.delete_attach_add_post_image;
      CircleImageView deleteAttachAddPostImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachAddPostImage == null) {
        break missingId;
      }

      id = R.id.describe_add_article_txt;
      MaterialTextView describeAddArticleTxt = ViewBindings.findChildViewById(rootView, id);
      if (describeAddArticleTxt == null) {
        break missingId;
      }

      id = R.id.done_add_post_btn;
      ImageView doneAddPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneAddPostBtn == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.image_attach_add_post_btn;
      ImageButton imageAttachAddPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachAddPostBtn == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.pdf_attach_add_article_btn;
      ImageButton pdfAttachAddArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfAttachAddArticleBtn == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.video_attach_add_article_btn;
      ImageButton videoAttachAddArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAttachAddArticleBtn == null) {
        break missingId;
      }

      // The last lookup; because it comes last, a missing view_add_post is reported only after all
      // nineteen earlier views have been found.
      id = R.id.view_add_post;
      View viewAddPost = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPost == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; the cast throws ClassCastException if
      // rootView is some other kind of view.
      return new ActivityAddPostBinding((ConstraintLayout) rootView, activitySignUp, addPostLock,
          attachAddArticleLayout, attachAddPostImage, attachAddPostVideo, attachFileNameAddPostTxt,
          backAddArticleBtn, backAddArticleTitle, captionAddArticleEdit, captionAddArticleEditLayout,
          deleteAttachAddPostImage, describeAddArticleTxt, doneAddPostBtn, floatingActionButton,
          imageAttachAddPostBtn, lyoMessagesHeader, pdfAttachAddArticleBtn, topDivider,
          videoAttachAddArticleBtn, viewAddPost);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
