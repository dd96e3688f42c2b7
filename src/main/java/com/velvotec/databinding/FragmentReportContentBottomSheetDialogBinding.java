/*
 * Holds typed references to the close icon, spam reason text, other-reasons header with its icon,
 * and reasons RecyclerView of the fragment_report_content_bottom_sheet_dialog layout. Static
 * factories build the binding by inflating that layout or from an existing view tree, and all of
 * them resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * There is no bindable variable, so the list's adapter and click handling must be set by whoever
 * holds the binding.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;

public abstract class FragmentReportContentBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView reasonsRecyclerView;

  @NonNull
  public final LinearLayout reportOtherReasonsTitle;

  @NonNull
  public final ImageView reportOtherReasonsTitleIcon;

  @NonNull
  public final TextView reportReasonSpam;

  /**
   * Stores view references the subclass has already looked up; the base class keeps the component,
   * root and observed-field count.
   */
  protected FragmentReportContentBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView reasonsRecyclerView, LinearLayout reportOtherReasonsTitle, ImageView reportOtherReasonsTitleIcon, TextView reportReasonSpam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.reportOtherReasonsTitle = reportOtherReasonsTitle;
    this.reportOtherReasonsTitleIcon = reportOtherReasonsTitleIcon;
    this.reportReasonSpam = reportReasonSpam;
  }

  @NonNull
  public static FragmentReportContentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportContentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportContentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_report_content_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportContentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportContentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<FragmentReportContentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_report_content_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentReportContentBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportContentBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for this layout id and casts it to this type.
    return (FragmentReportContentBottomSheetDialogBinding)bind(component, view, R.layout.fragment_report_content_bottom_sheet_dialog);
  }
}
