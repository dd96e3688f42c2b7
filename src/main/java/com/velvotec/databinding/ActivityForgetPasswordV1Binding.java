/*
 * Binds the forgotten-password screen's layout to typed view references. inflate builds the layout
 * and hands its root to bind, or a caller passes an already inflated root to bind directly. bind
 * looks up every required child by id in a fixed order before it builds the holder. A layout that
 * lacks a view fails at bind time with a NullPointerException naming the first absent id, rather
 * than later where the view is used. Once construction succeeds, getRoot() and every public final
 * field are non-null.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

/**
 * Holds one reference per required view plus the root. Every field is final and is set only by the
 * private constructor, so an instance can only come from bind, called directly or through inflate.
 */
public final class ActivityForgetPasswordV1Binding implements ViewBinding {
  /**
   * This is the same object that bind received, typed by the cast in bind. It is private and
   * exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final Button btnForgetPassResetPass;

  @NonNull
  public final Button btnForgetPassSendEmail;

  /**
   * Each of the four text inputs is only checked for existence and type in bind; reading or
   * validating their text happens outside this class.
   */
  @NonNull
  public final EditText etForgetPasswordConfirmNewPassword;

  @NonNull
  public final EditText etForgetPasswordEmail;

  @NonNull
  public final EditText etForgetPasswordNewPassword;

  @NonNull
  public final EditText etForgetPasswordRecievedCode;

  /**
   * bind requires all five guidelines even though nothing in this class reads them, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3BecomeMember;

  @NonNull
  public final Guideline guideline4BecomeMember;

  @NonNull
  public final Guideline guideline5BecomeMember;

  @NonNull
  public final Guideline guidelineLogin1;

  @NonNull
  public final ImageView imgForgetPassBack;

  @NonNull
  public final ImageView imgForgetPasswordLockLogo;

  @NonNull
  public final TextView imgLoginCoimexText;

  @NonNull
  public final ConstraintLayout lyoMessagesHeader;

  @NonNull
  public final TextView tvForgetPasswordEnterMail;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Several parameters share a
   * type, such as the two Buttons and the four EditTexts, so a swapped argument in bind would
   * still compile and would silently give a field the wrong view.
   */
  private ActivityForgetPasswordV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull Button btnForgetPassResetPass,
      @NonNull Button btnForgetPassSendEmail, @NonNull EditText etForgetPasswordConfirmNewPassword,
      @NonNull EditText etForgetPasswordEmail, @NonNull EditText etForgetPasswordNewPassword,
      @NonNull EditText etForgetPasswordRecievedCode, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3BecomeMember, @NonNull Guideline guideline4BecomeMember,
      @NonNull Guideline guideline5BecomeMember, @NonNull Guideline guidelineLogin1,
      @NonNull ImageView imgForgetPassBack, @NonNull ImageView imgForgetPasswordLockLogo,
      @NonNull TextView imgLoginCoimexText, @NonNull ConstraintLayout lyoMessagesHeader,
      @NonNull TextView tvForgetPasswordEnterMail) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.btnForgetPassResetPass = btnForgetPassResetPass;
    this.btnForgetPassSendEmail = btnForgetPassSendEmail;
    this.etForgetPasswordConfirmNewPassword = etForgetPasswordConfirmNewPassword;
    this.etForgetPasswordEmail = etForgetPasswordEmail;
    this.etForgetPasswordNewPassword = etForgetPasswordNewPassword;
    this.etForgetPasswordRecievedCode = etForgetPasswordRecievedCode;
    this.guideline2 = guideline2;
    this.guideline3BecomeMember = guideline3BecomeMember;
    this.guideline4BecomeMember = guideline4BecomeMember;
    this.guideline5BecomeMember = guideline5BecomeMember;
    this.guidelineLogin1 = guidelineLogin1;
    this.imgForgetPassBack = imgForgetPassBack;
    this.imgForgetPasswordLockLogo = imgForgetPasswordLockLogo;
    this.imgLoginCoimexText = imgLoginCoimexText;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.tvForgetPasswordEnterMail = tvForgetPasswordEnterMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, for setContentView or for adding to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, and the caller has to attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent is used only to build
    // the root's layout params. The inflater then returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_forget_password_v1, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the incomplete layout
    // stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordV1Binding bind(@NonNull View rootView) {
    // Each lookup leaves this block with the id of the first missing view.
    int id;
    // A null lookup breaks out of the block, which skips the return and falls through to the
    // throw. Because lookups run in field order, the earliest missing view is the one reported: if
    // both back_add_article_title and tv_ForgetPasswordEnterMail are absent, the message names
    // back_add_article_title.
    missingId: {
      id = R.id.back_add_article_title;
      // findChildViewById searches the root's descendants but not the root itself. Assigning the
      // result to a typed local casts it, so a view that has this id but a different class throws
      // ClassCastException instead of breaking out of the block.
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.btnForgetPass_resetPass;
      Button btnForgetPassResetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassResetPass == null) {
        break missingId;
      }

      id = R.id.btnForgetPass_sendEmail;
      Button btnForgetPassSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassSendEmail == null) {
        break missingId;
      }

      id = R.id.etForgetPasswordConfirmNewPassword;
      EditText etForgetPasswordConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etForgetPasswordEmail;
      EditText etForgetPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordEmail == null) {
        break missingId;
      }

      id = R.id.etForgetPasswordNewPassword;
      EditText etForgetPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.etForgetPasswordRecievedCode;
      EditText etForgetPasswordRecievedCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordRecievedCode == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3_become_member;
      Guideline guideline3BecomeMember = ViewBindings.findChildViewById(rootView, id);
      if (guideline3BecomeMember == null) {
        break missingId;
      }

      id = R.id.guideline4_become_member;
      Guideline guideline4BecomeMember = ViewBindings.findChildViewById(rootView, id);
      if (guideline4BecomeMember == null) {
        break missingId;
      }

      id = R.id.guideline5_become_member;
      Guideline guideline5BecomeMember = ViewBindings.findChildViewById(rootView, id);
      if (guideline5BecomeMember == null) {
        break missingId;
      }

      id = R.id.guideline_login_1;
      Guideline guidelineLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin1 == null) {
        break missingId;
      }

      id = R.id.img_forgetPass_Back;
      ImageView imgForgetPassBack = ViewBindings.findChildViewById(rootView, id);
      if (imgForgetPassBack == null) {
        break missingId;
      }

      id = R.id.imgForgetPasswordLockLogo;
      ImageView imgForgetPasswordLockLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgForgetPasswordLockLogo == null) {
        break missingId;
      }

      id = R.id.imgLoginCoimexText;
      TextView imgLoginCoimexText = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginCoimexText == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      ConstraintLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.tv_ForgetPasswordEnterMail;
      TextView tvForgetPasswordEnterMail = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordEnterMail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all the children have been found.
      return new ActivityForgetPasswordV1Binding((ConstraintLayout) rootView, backAddArticleTitle,
          btnForgetPassResetPass, btnForgetPassSendEmail, etForgetPasswordConfirmNewPassword,
          etForgetPasswordEmail, etForgetPasswordNewPassword, etForgetPasswordRecievedCode,
          guideline2, guideline3BecomeMember, guideline4BecomeMember, guideline5BecomeMember,
          guidelineLogin1, imgForgetPassBack, imgForgetPasswordLockLogo, imgLoginCoimexText,
          lyoMessagesHeader, tvForgetPasswordEnterMail);
    }
    // Converts the numeric id into a readable name of the form package:id/entry, e.g.
    // com.velvotec:id/etForgetPasswordEmail, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partly filled binding, so no field of a built
    // instance can ever be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
