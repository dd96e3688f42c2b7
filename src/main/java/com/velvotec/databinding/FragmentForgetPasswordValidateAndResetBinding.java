/*
 * Holds typed references to the seven views of the fragment_forget_password_validate_and_reset
 * layout and to the ForgotPasswordViewModel they are bound to. It also offers static factories
 * that build an instance from a LayoutInflater or from an already-inflated view. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with that one layout id, and each bind
 * overload into ViewDataBinding.bind. Callers therefore receive whatever subclass the data binding
 * runtime registers for the layout. The view-model field is written only through the abstract
 * setViewModel, so the subclass decides how a new model refreshes the views.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.velvotec.R;
import com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel;

public abstract class FragmentForgetPasswordValidateAndResetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView changePasswordButton;

  @NonNull
  public final SpinKitView changePasswordButtonSpinKit;

  @NonNull
  public final TextView changePasswordButtonText;

  @NonNull
  public final TextInputEditText forgetPassNewPasswordInputEditText;

  @NonNull
  public final TextInputEditText forgetPassNewPasswordRepeatInputEditText;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final EditText verificationCode;

  /**
   * Last model handed to setViewModel; it is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount tells the base class how
   * many observable fields it may need to register listeners on.
   */
  protected FragmentForgetPasswordValidateAndResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView changePasswordButton, SpinKitView changePasswordButtonSpinKit, TextView changePasswordButtonText, TextInputEditText forgetPassNewPasswordInputEditText, TextInputEditText forgetPassNewPasswordRepeatInputEditText, TextView resendCode, EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.changePasswordButtonSpinKit = changePasswordButtonSpinKit;
    this.changePasswordButtonText = changePasswordButtonText;
    this.forgetPassNewPasswordInputEditText = forgetPassNewPasswordInputEditText;
    this.forgetPassNewPasswordRepeatInputEditText = forgetPassNewPasswordRepeatInputEditText;
    this.resendCode = resendCode;
    this.verificationCode = verificationCode;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordValidateAndResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default component DataBindingUtil currently holds; with attachToRoot true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordValidateAndResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordValidateAndResetBinding>inflateInternal(inflater, R.layout.fragment_forget_password_validate_and_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordValidateAndResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordValidateAndResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentForgetPasswordValidateAndResetBinding>inflateInternal(inflater, R.layout.fragment_forget_password_validate_and_reset, null, false, component);
  }

  public static FragmentForgetPasswordValidateAndResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordValidateAndResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and casts the result to this type.
    return (FragmentForgetPasswordValidateAndResetBinding)bind(component, view, R.layout.fragment_forget_password_validate_and_reset);
  }
}
