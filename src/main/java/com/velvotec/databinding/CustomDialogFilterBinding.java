/*
 * Declares the data-binding type for the custom_dialog_filter layout: public references to its
 * buttons, chip group, check boxes, country drop-down and containers, plus a bindable
 * FilterDialogViewModel slot. The class is abstract, so a subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods all route through ViewDataBinding with this
 * layout's resource id and cast the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;
import com.velvotec.a_new_code.search_member.FilterDialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomDialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addCategoryButton;

  @NonNull
  public final ImageButton btnCloseFilterDialog;

  @NonNull
  public final MaterialButton btnFiltersApplyUserCompany;

  @NonNull
  public final ChipGroup chipGroupFilterDialog;

  @NonNull
  public final CheckBox chkBxExporter;

  @NonNull
  public final CheckBox chkBxImporter;

  @NonNull
  public final TextInputLayout countryDropDown;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout lytImporterExporterContainer;

  @NonNull
  public final MaterialButton removeFiltersUserCompany;

  /**
   * Written by the subclass's setViewModel and read by its binding code; null until a view model
   * is set.
   */
  @Bindable
  protected FilterDialogViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding, where _localFieldCount is the
   * number of observable fields this binding can watch; the view arguments are stored as given in
   * the public fields.
   */
  protected CustomDialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addCategoryButton, ImageButton btnCloseFilterDialog,
      MaterialButton btnFiltersApplyUserCompany, ChipGroup chipGroupFilterDialog,
      CheckBox chkBxExporter, CheckBox chkBxImporter, TextInputLayout countryDropDown,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout lytImporterExporterContainer,
      MaterialButton removeFiltersUserCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCategoryButton = addCategoryButton;
    this.btnCloseFilterDialog = btnCloseFilterDialog;
    this.btnFiltersApplyUserCompany = btnFiltersApplyUserCompany;
    this.chipGroupFilterDialog = chipGroupFilterDialog;
    this.chkBxExporter = chkBxExporter;
    this.chkBxImporter = chkBxImporter;
    this.countryDropDown = countryDropDown;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.lytImporterExporterContainer = lytImporterExporterContainer;
    this.removeFiltersUserCompany = removeFiltersUserCompany;
  }

  public abstract void setViewModel(@Nullable FilterDialogViewModel viewModel);

  /**
   * Returns the last view model passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public FilterDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default component; attachToRoot is passed on
   * unchanged.
   */
  @NonNull
  public static CustomDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogFilterBinding>inflateInternal(inflater, R.layout.custom_dialog_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CustomDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogFilterBinding>inflateInternal(inflater, R.layout.custom_dialog_filter, null, false, component);
  }

  @NonNull
  public static CustomDialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the data-binding library which binding class to create for the view; the
   * result is cast to this base type.
   */
  @Deprecated
  public static CustomDialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogFilterBinding)bind(component, view, R.layout.custom_dialog_filter);
  }
}
