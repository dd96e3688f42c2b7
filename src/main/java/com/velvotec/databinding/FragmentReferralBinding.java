/*
 * Holds typed references to the six views of the fragment_referral layout, with static factories
 * that create the binding by inflating that layout or from an already-inflated view. There is no
 * bindable variable, so callers fill the code, counts and loading state themselves through the
 * public fields. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeUsageCountValue;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView rankValue;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final ImageView share;

  /**
   * Stores view references the subclass has already looked up; the base constructor receives the
   * component, root and observed-field count.
   */
  protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeUsageCountValue, ImageView copy, ProgressBar loading, TextView rankValue, TextView referralCode, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeUsageCountValue = codeUsageCountValue;
    this.copy = copy;
    this.loading = loading;
    this.rankValue = rankValue;
    this.referralCode = referralCode;
    this.share = share;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
  }

  public static FragmentReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for this layout id and casts the result.
    return (FragmentReferralBinding)bind(component, view, R.layout.fragment_referral);
  }
}
