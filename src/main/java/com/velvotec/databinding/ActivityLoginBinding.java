/*
 * Binds the login screen's layout. inflate or bind yields one holder for the ConstraintLayout root
 * and typed references to its guidelines, two images, three MaterialButtons and two text inputs.
 * bind checks the twenty required children in a fixed order. It throws a NullPointerException that
 * names the first missing id, so a binding that succeeds never contains a null. Each input is a
 * pair, a TextInputLayout and a TextInputEditText, and bind looks both up from the root by their
 * own ids.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and is assigned once in the private constructor, so callers get a fixed set
 * of references to one inflated view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires all eleven guidelines, four shared-named ones and seven numbered login ones,
   * although nothing in this class reads them. Removing any of them from the layout makes bind
   * throw.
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
  public final Guideline guidelineLogin2;

  @NonNull
  public final Guideline guidelineLogin3;

  @NonNull
  public final Guideline guidelineLogin4;

  @NonNull
  public final Guideline guidelineLogin5;

  @NonNull
  public final Guideline guidelineLogin6;

  @NonNull
  public final Guideline guidelineLogin7;

  @NonNull
  public final ImageView imgLoginCoimexLogo;

  /**
   * This field is typed as ImageView, so the view with this id must be an ImageView or a subclass
   * of it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imgLoginCoimexText;

  @NonNull
  public final MaterialButton loginBtnBecomeAMember;

  @NonNull
  public final MaterialButton loginBtnForgotYourPassword;

  @NonNull
  public final MaterialButton loginBtnLogin;

  /**
   * In the Material library, the TextInputLayout field carries the hint and error display, while
   * the entered text lives in this edit field.
   */
  @NonNull
  public final TextInputEditText loginEmailEdit;

  @NonNull
  public final TextInputLayout loginEmailLayout;

  @NonNull
  public final TextInputEditText loginPasswordEdit;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Eleven Guideline parameters
   * sit in a row, followed by same-typed buttons and inputs, so swapped arguments would still
   * compile and would silently give a field the wrong view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3BecomeMember, @NonNull Guideline guideline4BecomeMember,
      @NonNull Guideline guideline5BecomeMember, @NonNull Guideline guidelineLogin1,
      @NonNull Guideline guidelineLogin2, @NonNull Guideline guidelineLogin3,
      @NonNull Guideline guidelineLogin4, @NonNull Guideline guidelineLogin5,
      @NonNull Guideline guidelineLogin6, @NonNull Guideline guidelineLogin7,
      @NonNull ImageView imgLoginCoimexLogo, @NonNull ImageView imgLoginCoimexText,
      @NonNull MaterialButton loginBtnBecomeAMember,
      @NonNull MaterialButton loginBtnForgotYourPassword, @NonNull MaterialButton loginBtnLogin,
      @NonNull TextInputEditText loginEmailEdit, @NonNull TextInputLayout loginEmailLayout,
      @NonNull TextInputEditText loginPasswordEdit, @NonNull TextInputLayout loginPasswordLayout) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3BecomeMember = guideline3BecomeMember;
    this.guideline4BecomeMember = guideline4BecomeMember;
    this.guideline5BecomeMember = guideline5BecomeMember;
    this.guidelineLogin1 = guidelineLogin1;
    this.guidelineLogin2 = guidelineLogin2;
    this.guidelineLogin3 = guidelineLogin3;
    this.guidelineLogin4 = guidelineLogin4;
    this.guidelineLogin5 = guidelineLogin5;
    this.guidelineLogin6 = guidelineLogin6;
    this.guidelineLogin7 = guidelineLogin7;
    this.imgLoginCoimexLogo = imgLoginCoimexLogo;
    this.imgLoginCoimexText = imgLoginCoimexText;
    this.loginBtnBecomeAMember = loginBtnBecomeAMember;
    this.loginBtnForgotYourPassword = loginBtnForgotYourPassword;
    this.loginBtnLogin = loginBtnLogin;
    this.loginEmailEdit = loginEmailEdit;
    this.loginEmailLayout = loginEmailLayout;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordLayout = loginPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so the caller can pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params, and bind gets the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root is attached before bind, so if bind throws, the incomplete layout stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves this block with the id of the first missing view.
    int id;
    // Twenty lookups run in field order, and the first null one breaks out of the block to the
    // throw. With several views missing, the earliest is reported: if guideline2 and
    // login_password_layout are both absent, the message names guideline2.
    missingId: {
      id = R.id.guideline2;
      // findChildViewById searches only the root's descendants. The typed assignment casts the
      // result, so a view with a matching id but the wrong class throws ClassCastException instead
      // of breaking out of the block.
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

      id = R.id.guideline_login_2;
      Guideline guidelineLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin2 == null) {
        break missingId;
      }

      id = R.id.guideline_login_3;
      Guideline guidelineLogin3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin3 == null) {
        break missingId;
      }

      id = R.id.guideline_login_4;
      Guideline guidelineLogin4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin4 == null) {
        break missingId;
      }

      id = R.id.guideline_login_5;
      Guideline guidelineLogin5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin5 == null) {
        break missingId;
      }

      id = R.id.guideline_login_6;
      Guideline guidelineLogin6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin6 == null) {
        break missingId;
      }

      id = R.id.guideline_login_7;
      Guideline guidelineLogin7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogin7 == null) {
        break missingId;
      }

      id = R.id.imgLoginCoimexLogo;
      ImageView imgLoginCoimexLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginCoimexLogo == null) {
        break missingId;
      }

      id = R.id.imgLoginCoimexText;
      ImageView imgLoginCoimexText = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginCoimexText == null) {
        break missingId;
      }

      id = R.id.login_btn_become_a_member;
      MaterialButton loginBtnBecomeAMember = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnBecomeAMember == null) {
        break missingId;
      }

      id = R.id.login_btn_forgot_your_password;
      MaterialButton loginBtnForgotYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnForgotYourPassword == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      MaterialButton loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_email_edit;
      // The edit field and its layout are found independently from the root, so bind does not
      // check that one is nested inside the other.
      TextInputEditText loginEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEdit == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      TextInputLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.login_password_edit;
      TextInputEditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      TextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // root, after all twenty lookups have succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, guideline2,
          guideline3BecomeMember, guideline4BecomeMember, guideline5BecomeMember,
          guidelineLogin1, guidelineLogin2, guidelineLogin3, guidelineLogin4, guidelineLogin5,
          guidelineLogin6, guidelineLogin7, imgLoginCoimexLogo, imgLoginCoimexText,
          loginBtnBecomeAMember, loginBtnForgotYourPassword, loginBtnLogin, loginEmailEdit,
          loginEmailLayout, loginPasswordEdit, loginPasswordLayout);
    }
    // This is reached only through a break, so id holds the failing lookup's id, and
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partial binding, which keeps the non-null promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
