/*
 * Binds the activity_become_a_member layout to typed fields, so callers can reach its views
 * without their own findViewById calls. Callers get an instance in one of two ways: an inflate
 * method builds the tree and hands its root to bind, or bind is called directly on a tree that
 * already exists. bind looks up each child view by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that ID. An instance therefore exists
 * only when every looked-up view was found. The fields are final and set once in the private
 * constructor, and getRoot returns the top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so generic code can accept any binding and call getRoot. The only
 * constructor is private and is called only from bind after every lookup has succeeded, so none of
 * the public fields is ever null.
 */
public final class ActivityBecomeAMemberBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to ConstraintLayout, so binding a tree whose
   * root is any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the passed root instead of looking it up,
   * because the child lookups search only below the root and would not find the root itself.
   */
  @NonNull
  public final ConstraintLayout activitySignUp;

  @NonNull
  public final ImageView backBecomeAMemberBtn;

  /**
   * Each TextInputEditText here has a matching TextInputLayout field with its own ID. bind looks
   * both up separately, so both IDs must be present in the layout or binding fails.
   */
  @NonNull
  public final TextInputEditText countryCodeBecomeAMemberEdit;

  @NonNull
  public final TextInputLayout countryCodeBecomeAMemberEditTextLayout;

  @NonNull
  public final TextInputEditText emailBecomeAMemberEdit;

  @NonNull
  public final TextInputLayout emailBecomeAMemberEditTextLayout;

  @NonNull
  public final LinearLayout formBecomeAMemberLayout;

  /**
   * Guideline is a View subclass that carries an ID, so bind requires each of these four like any
   * other child, even though they draw nothing.
   */
  @NonNull
  public final Guideline guideline2BecomeMember;

  @NonNull
  public final Guideline guideline3BecomeMember;

  @NonNull
  public final Guideline guideline4BecomeMember;

  @NonNull
  public final Guideline guidelineBecomeMember1;

  @NonNull
  public final ImageView imgLoginCoimexLogo;

  @NonNull
  public final ImageView imgLoginCoimexText;

  @NonNull
  public final LinearLayout linearLayoutWaitingToRecieveSms;

  @NonNull
  public final TextInputEditText passwordBecomeAMemberEdit;

  @NonNull
  public final TextInputLayout passwordBecomeAMemberEditTextLayout;

  @NonNull
  public final TextInputEditText passwordConfirmBecomeAMemberEdit;

  @NonNull
  public final TextInputLayout passwordConfirmBecomeAMemberEditTextLayout;

  @NonNull
  public final LinearLayout passwordStrenghBecomeAMemberLayout;

  @NonNull
  public final ProgressBar passwordStrenghBecomeAMemberProgressBar;

  @NonNull
  public final TextView passwordStrenghBecomeAMemberText;

  @NonNull
  public final TextInputEditText phoneNumberBecomeAMemberEdit;

  @NonNull
  public final TextInputLayout phoneNumberBecomeAMemberEditTextLayout;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton registerBecomeAMemberBtn;

  @NonNull
  public final TextView resendCodeBecomeAMemberText;

  @NonNull
  public final MaterialButton sendVerifyCodeBecomeAMemberBtn;

  @NonNull
  public final TextView timerBecomeAMemberText;

  @NonNull
  public final TextInputEditText verifyCodeBecomeAMemberEdit;

  @NonNull
  public final TextInputLayout verifyCodeBecomeAMemberEditTextLayout;

  @NonNull
  public final LinearLayout verifyCodeBecomeAMemberLayout;

  /**
   * Private and reached only from bind, which passes views it has already null-checked. Many
   * parameters share a type, so a swapped argument would still compile but put the wrong view in a
   * field; keep the argument order in bind identical to this parameter list.
   */
  private ActivityBecomeAMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySignUp, @NonNull ImageView backBecomeAMemberBtn,
      @NonNull TextInputEditText countryCodeBecomeAMemberEdit,
      @NonNull TextInputLayout countryCodeBecomeAMemberEditTextLayout,
      @NonNull TextInputEditText emailBecomeAMemberEdit,
      @NonNull TextInputLayout emailBecomeAMemberEditTextLayout,
      @NonNull LinearLayout formBecomeAMemberLayout, @NonNull Guideline guideline2BecomeMember,
      @NonNull Guideline guideline3BecomeMember, @NonNull Guideline guideline4BecomeMember,
      @NonNull Guideline guidelineBecomeMember1, @NonNull ImageView imgLoginCoimexLogo,
      @NonNull ImageView imgLoginCoimexText,
      @NonNull LinearLayout linearLayoutWaitingToRecieveSms,
      @NonNull TextInputEditText passwordBecomeAMemberEdit,
      @NonNull TextInputLayout passwordBecomeAMemberEditTextLayout,
      @NonNull TextInputEditText passwordConfirmBecomeAMemberEdit,
      @NonNull TextInputLayout passwordConfirmBecomeAMemberEditTextLayout,
      @NonNull LinearLayout passwordStrenghBecomeAMemberLayout,
      @NonNull ProgressBar passwordStrenghBecomeAMemberProgressBar,
      @NonNull TextView passwordStrenghBecomeAMemberText,
      @NonNull TextInputEditText phoneNumberBecomeAMemberEdit,
      @NonNull TextInputLayout phoneNumberBecomeAMemberEditTextLayout,
      @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull MaterialButton registerBecomeAMemberBtn,
      @NonNull TextView resendCodeBecomeAMemberText,
      @NonNull MaterialButton sendVerifyCodeBecomeAMemberBtn,
      @NonNull TextView timerBecomeAMemberText,
      @NonNull TextInputEditText verifyCodeBecomeAMemberEdit,
      @NonNull TextInputLayout verifyCodeBecomeAMemberEditTextLayout,
      @NonNull LinearLayout verifyCodeBecomeAMemberLayout) {
    this.rootView = rootView;
    this.activitySignUp = activitySignUp;
    this.backBecomeAMemberBtn = backBecomeAMemberBtn;
    this.countryCodeBecomeAMemberEdit = countryCodeBecomeAMemberEdit;
    this.countryCodeBecomeAMemberEditTextLayout = countryCodeBecomeAMemberEditTextLayout;
    this.emailBecomeAMemberEdit = emailBecomeAMemberEdit;
    this.emailBecomeAMemberEditTextLayout = emailBecomeAMemberEditTextLayout;
    this.formBecomeAMemberLayout = formBecomeAMemberLayout;
    this.guideline2BecomeMember = guideline2BecomeMember;
    this.guideline3BecomeMember = guideline3BecomeMember;
    this.guideline4BecomeMember = guideline4BecomeMember;
    this.guidelineBecomeMember1 = guidelineBecomeMember1;
    this.imgLoginCoimexLogo = imgLoginCoimexLogo;
    this.imgLoginCoimexText = imgLoginCoimexText;
    this.linearLayoutWaitingToRecieveSms = linearLayoutWaitingToRecieveSms;
    this.passwordBecomeAMemberEdit = passwordBecomeAMemberEdit;
    this.passwordBecomeAMemberEditTextLayout = passwordBecomeAMemberEditTextLayout;
    this.passwordConfirmBecomeAMemberEdit = passwordConfirmBecomeAMemberEdit;
    this.passwordConfirmBecomeAMemberEditTextLayout = passwordConfirmBecomeAMemberEditTextLayout;
    this.passwordStrenghBecomeAMemberLayout = passwordStrenghBecomeAMemberLayout;
    this.passwordStrenghBecomeAMemberProgressBar = passwordStrenghBecomeAMemberProgressBar;
    this.passwordStrenghBecomeAMemberText = passwordStrenghBecomeAMemberText;
    this.phoneNumberBecomeAMemberEdit = phoneNumberBecomeAMemberEdit;
    this.phoneNumberBecomeAMemberEditTextLayout = phoneNumberBecomeAMemberEditTextLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.registerBecomeAMemberBtn = registerBecomeAMemberBtn;
    this.resendCodeBecomeAMemberText = resendCodeBecomeAMemberText;
    this.sendVerifyCodeBecomeAMemberBtn = sendVerifyCodeBecomeAMemberBtn;
    this.timerBecomeAMemberText = timerBecomeAMemberText;
    this.verifyCodeBecomeAMemberEdit = verifyCodeBecomeAMemberEdit;
    this.verifyCodeBecomeAMemberEditTextLayout = verifyCodeBecomeAMemberEditTextLayout;
    this.verifyCodeBecomeAMemberLayout = verifyCodeBecomeAMemberLayout;
  }

  /**
   * Narrows the View return type declared by ViewBinding.getRoot to ConstraintLayout, so callers
   * need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is created detached, and
   * without a parent the inflater builds no LayoutParams from the root's own layout_ attributes.
   */
  @NonNull
  public static ActivityBecomeAMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build LayoutParams for the root that
   * match that parent type. Attaching is a separate step, decided by attachToParent.
   */
  @NonNull
  public static ActivityBecomeAMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is the view bind needs. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_become_a_member, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated and inflates nothing itself. The tree's root must be a
   * ConstraintLayout and must contain every ID checked below.
   */
  @NonNull
  public static ActivityBecomeAMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw below, with id still holding the
    // ID just tried. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all its children exist.
      ConstraintLayout activitySignUp = (ConstraintLayout) rootView;

      // The order of these blocks decides which ID gets reported. For example, if both
      // back_become_a_member_btn and timer_become_a_member_text are absent, only
      // back_become_a_member_btn is named, because it is checked first.
      id = R.id.back_become_a_member_btn;
      // findChildViewById takes its return type from the assignment. If a view with this ID exists
      // but is of another class, this line fails with ClassCastException instead of yielding null.
      ImageView backBecomeAMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBecomeAMemberBtn == null) {
        break missingId;
      }

      id = R.id.country_code_become_a_member_edit;
      TextInputEditText countryCodeBecomeAMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeBecomeAMemberEdit == null) {
        break missingId;
      }

      id = R.id.country_code_become_a_member_edit_textLayout;
      TextInputLayout countryCodeBecomeAMemberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeBecomeAMemberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.email_become_a_member_edit;
      TextInputEditText emailBecomeAMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailBecomeAMemberEdit == null) {
        break missingId;
      }

      id = R.id.email_become_a_member_edit_textLayout;
      TextInputLayout emailBecomeAMemberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailBecomeAMemberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.form_become_a_member_layout;
      LinearLayout formBecomeAMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (formBecomeAMemberLayout == null) {
        break missingId;
      }

      id = R.id.guideline2_become_member;
      Guideline guideline2BecomeMember = ViewBindings.findChildViewById(rootView, id);
      if (guideline2BecomeMember == null) {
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

      id = R.id.guideline_become_member1;
      Guideline guidelineBecomeMember1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBecomeMember1 == null) {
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

      id = R.id.linearLayoutWaitingToRecieveSms;
      LinearLayout linearLayoutWaitingToRecieveSms = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWaitingToRecieveSms == null) {
        break missingId;
      }

      id = R.id.password_become_a_member_edit;
      TextInputEditText passwordBecomeAMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordBecomeAMemberEdit == null) {
        break missingId;
      }

      id = R.id.password_become_a_member_edit_textLayout;
      TextInputLayout passwordBecomeAMemberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordBecomeAMemberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.password_confirm_become_a_member_edit;
      TextInputEditText passwordConfirmBecomeAMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmBecomeAMemberEdit == null) {
        break missingId;
      }

      id = R.id.password_confirm_become_a_member_edit_textLayout;
      TextInputLayout passwordConfirmBecomeAMemberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmBecomeAMemberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.password_strengh_become_a_member_layout;
      LinearLayout passwordStrenghBecomeAMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrenghBecomeAMemberLayout == null) {
        break missingId;
      }

      id = R.id.password_strengh_become_a_member_progressBar;
      ProgressBar passwordStrenghBecomeAMemberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrenghBecomeAMemberProgressBar == null) {
        break missingId;
      }

      id = R.id.password_strengh_become_a_member_text;
      TextView passwordStrenghBecomeAMemberText = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrenghBecomeAMemberText == null) {
        break missingId;
      }

      id = R.id.phone_number_become_a_member_edit;
      TextInputEditText phoneNumberBecomeAMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBecomeAMemberEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_become_a_member_edit_textLayout;
      TextInputLayout phoneNumberBecomeAMemberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBecomeAMemberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.register_become_a_member_btn;
      MaterialButton registerBecomeAMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBecomeAMemberBtn == null) {
        break missingId;
      }

      id = R.id.resend_code_become_a_member_text;
      TextView resendCodeBecomeAMemberText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBecomeAMemberText == null) {
        break missingId;
      }

      id = R.id.send_verify_code_become_a_member__btn;
      MaterialButton sendVerifyCodeBecomeAMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeBecomeAMemberBtn == null) {
        break missingId;
      }

      id = R.id.timer_become_a_member_text;
      TextView timerBecomeAMemberText = ViewBindings.findChildViewById(rootView, id);
      if (timerBecomeAMemberText == null) {
        break missingId;
      }

      id = R.id.verify_code_become_a_member_edit;
      TextInputEditText verifyCodeBecomeAMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBecomeAMemberEdit == null) {
        break missingId;
      }

      id = R.id.verify_code_become_a_member_edit_textLayout;
      TextInputLayout verifyCodeBecomeAMemberEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBecomeAMemberEditTextLayout == null) {
        break missingId;
      }

      id = R.id.verify_code_become_a_member_layout;
      LinearLayout verifyCodeBecomeAMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBecomeAMemberLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. rootView is cast again here, so
      // the first two constructor arguments are the same object.
      return new ActivityBecomeAMemberBinding((ConstraintLayout) rootView, activitySignUp,
          backBecomeAMemberBtn, countryCodeBecomeAMemberEdit, countryCodeBecomeAMemberEditTextLayout,
          emailBecomeAMemberEdit, emailBecomeAMemberEditTextLayout, formBecomeAMemberLayout,
          guideline2BecomeMember, guideline3BecomeMember, guideline4BecomeMember,
          guidelineBecomeMember1, imgLoginCoimexLogo, imgLoginCoimexText,
          linearLayoutWaitingToRecieveSms, passwordBecomeAMemberEdit,
          passwordBecomeAMemberEditTextLayout, passwordConfirmBecomeAMemberEdit,
          passwordConfirmBecomeAMemberEditTextLayout, passwordStrenghBecomeAMemberLayout,
          passwordStrenghBecomeAMemberProgressBar, passwordStrenghBecomeAMemberText,
          phoneNumberBecomeAMemberEdit, phoneNumberBecomeAMemberEditTextLayout,
          phoneNumberLayout, registerBecomeAMemberBtn, resendCodeBecomeAMemberText,
          sendVerifyCodeBecomeAMemberBtn, timerBecomeAMemberText, verifyCodeBecomeAMemberEdit,
          verifyCodeBecomeAMemberEditTextLayout, verifyCodeBecomeAMemberLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing timer gives the
    // message "Missing required view with ID: <package>:id/timer_become_a_member_text".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a plain NullPointerException rather than a dedicated type, so
    // a caller that wants to handle it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
