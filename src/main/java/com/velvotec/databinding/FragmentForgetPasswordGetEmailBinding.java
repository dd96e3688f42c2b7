/*
 * Declares the data-binding class for the layout fragment_forget_password_get_email. It exposes
 * the email field and the request button as final views, plus a ForgotPasswordViewModel variable.
 * The inflate and bind factories all go through ViewDataBinding with the layout id, and that
 * returns the concrete implementation that writes the bindings. The view model field is set only
 * through setViewModel in that implementation.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velvotec.R;
import com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel;

public abstract class FragmentForgetPasswordGetEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText forgetPassGetEmailInputEditText;

  @NonNull
  public final MaterialButton requestCodeButton;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The views come in already found by the implementation, in the order of its id map.
   */
  protected FragmentForgetPasswordGetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText forgetPassGetEmailInputEditText, MaterialButton requestCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPassGetEmailInputEditText = forgetPassGetEmailInputEditText;
    this.requestCodeButton = requestCodeButton;
  }

  /**
   * Implemented by the concrete class, which also marks the bindings dirty so the email text is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordGetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordGetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by id, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentForgetPasswordGetEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_get_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordGetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout params are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordGetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordGetEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_get_email, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the view must come from this same layout, or the cast
   * fails.
   */
  public static FragmentForgetPasswordGetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordGetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view through ViewDataBinding and casts it to this
    // type.
    return (FragmentForgetPasswordGetEmailBinding)bind(component, view, R.layout.fragment_forget_password_get_email);
  }
}
