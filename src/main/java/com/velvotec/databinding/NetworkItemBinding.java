/*
 * Holds typed references to the progress bar and error text of the item_network_state layout.
 * Static factories create the binding by inflating that layout or from an already-inflated view.
 * No variable is bound, so callers show, hide or fill the two views themselves. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public abstract class NetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  protected NetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ProgressBar progressBar) {
    // The base constructor keeps the component, root and observed-field count; the two views
    // arrive already looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkItemBinding>inflateInternal(inflater, R.layout.item_network_state, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout params.
    return ViewDataBinding.<NetworkItemBinding>inflateInternal(inflater, R.layout.item_network_state, null, false, component);
  }

  public static NetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for item_network_state and casts the result.
    return (NetworkItemBinding)bind(component, view, R.layout.item_network_state);
  }
}
