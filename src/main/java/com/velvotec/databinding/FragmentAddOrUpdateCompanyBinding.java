/*
 * Gives typed access to every view with an id in the company add-or-update layout, so screen code
 * can reach form fields without searching the view tree. The constructor receives views that have
 * already been located and stores each one in a final field. Instances come only from the static
 * inflate and bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_add_or_update_company. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The class is abstract, so the static factories below are the only way to get an instance; they
 * return the subclass object the data binding library builds for this layout.
 */
public abstract class FragmentAddOrUpdateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySignUp;

  @NonNull
  public final RelativeLayout addCompanyPageHeader;

  @NonNull
  public final ImageView backAddArticleBtn;

  @NonNull
  public final MaterialButton btnPremiumApprove;

  @NonNull
  public final TextView chooseImagePageHeader;

  /**
   * The form's text entries are Material TextInputEditText views. This class only holds references
   * to them and never reads or writes their text.
   */
  @NonNull
  public final TextInputEditText companyAddress;

  @NonNull
  public final TextInputEditText companyCity;

  @NonNull
  public final TextInputEditText companyEstablishedYear;

  /**
   * companyFiles and the fields after it make up the file section: two ConstraintLayout rows and
   * four LinearLayout tiles (logo, documents, certification, photos), each with its own ImageView
   * icon field and TextView title field.
   */
  @NonNull
  public final LinearLayout companyFiles;

  @NonNull
  public final LinearLayout companyFilesCertification;

  @NonNull
  public final ImageView companyFilesCertificationIcon;

  @NonNull
  public final TextView companyFilesCertificationTitle;

  @NonNull
  public final LinearLayout companyFilesDocuments;

  @NonNull
  public final ImageView companyFilesDocumentsIcon;

  @NonNull
  public final TextView companyFilesDocumentsTitle;

  @NonNull
  public final LinearLayout companyFilesLogo;

  @NonNull
  public final ImageView companyFilesLogoIcon;

  @NonNull
  public final TextView companyFilesLogoTitle;

  @NonNull
  public final LinearLayout companyFilesPhotos;

  @NonNull
  public final ImageView companyFilesPhotosIcon;

  @NonNull
  public final TextView companyFilesPhotosTitle;

  @NonNull
  public final ConstraintLayout companyFilesRowOne;

  @NonNull
  public final ConstraintLayout companyFilesRowTwo;

  @NonNull
  public final TextInputEditText companyName;

  @NonNull
  public final TextInputEditText companySummary;

  @NonNull
  public final TextInputEditText companyUserFirstName;

  @NonNull
  public final TextInputEditText companyUserLastName;

  @NonNull
  public final TextInputEditText companyValue;

  @NonNull
  public final TextInputEditText companyWebsiteAddress;

  /**
   * countriesSpinner is typed as a ConstraintLayout, not as a Spinner widget, so it has no
   * built-in selection API. The chosen countries text goes through the separate selectedCountries
   * TextView.
   */
  @NonNull
  public final ConstraintLayout countriesSpinner;

  @NonNull
  public final ImageView expanded1Img;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ScrollView premiumScroll;

  @NonNull
  public final TextView selectedCountries;

  @NonNull
  public final View topDivider;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of views in the
   * layout, and a subclass must pass each view in exactly this position. Neighbours of the same
   * type, such as companyAddress and companyCity (both TextInputEditText), would compile if
   * swapped but would land in each other's fields.
   */
  protected FragmentAddOrUpdateCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activitySignUp, RelativeLayout addCompanyPageHeader,
      ImageView backAddArticleBtn, MaterialButton btnPremiumApprove, TextView chooseImagePageHeader,
      TextInputEditText companyAddress, TextInputEditText companyCity,
      TextInputEditText companyEstablishedYear, LinearLayout companyFiles,
      LinearLayout companyFilesCertification, ImageView companyFilesCertificationIcon,
      TextView companyFilesCertificationTitle, LinearLayout companyFilesDocuments,
      ImageView companyFilesDocumentsIcon, TextView companyFilesDocumentsTitle,
      LinearLayout companyFilesLogo, ImageView companyFilesLogoIcon,
      TextView companyFilesLogoTitle, LinearLayout companyFilesPhotos,
      ImageView companyFilesPhotosIcon, TextView companyFilesPhotosTitle,
      ConstraintLayout companyFilesRowOne, ConstraintLayout companyFilesRowTwo,
      TextInputEditText companyName, TextInputEditText companySummary,
      TextInputEditText companyUserFirstName, TextInputEditText companyUserLastName,
      TextInputEditText companyValue, TextInputEditText companyWebsiteAddress,
      ConstraintLayout countriesSpinner, ImageView expanded1Img, Guideline guidelineLeft,
      Guideline guidelineRight, ScrollView premiumScroll, TextView selectedCountries,
      View topDivider) {
    // The superclass is initialised first with the binding component, the root view and the count
    // of observed local fields; the view references are copied only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySignUp = activitySignUp;
    this.addCompanyPageHeader = addCompanyPageHeader;
    this.backAddArticleBtn = backAddArticleBtn;
    this.btnPremiumApprove = btnPremiumApprove;
    this.chooseImagePageHeader = chooseImagePageHeader;
    this.companyAddress = companyAddress;
    this.companyCity = companyCity;
    this.companyEstablishedYear = companyEstablishedYear;
    this.companyFiles = companyFiles;
    this.companyFilesCertification = companyFilesCertification;
    this.companyFilesCertificationIcon = companyFilesCertificationIcon;
    this.companyFilesCertificationTitle = companyFilesCertificationTitle;
    this.companyFilesDocuments = companyFilesDocuments;
    this.companyFilesDocumentsIcon = companyFilesDocumentsIcon;
    this.companyFilesDocumentsTitle = companyFilesDocumentsTitle;
    this.companyFilesLogo = companyFilesLogo;
    this.companyFilesLogoIcon = companyFilesLogoIcon;
    this.companyFilesLogoTitle = companyFilesLogoTitle;
    this.companyFilesPhotos = companyFilesPhotos;
    this.companyFilesPhotosIcon = companyFilesPhotosIcon;
    this.companyFilesPhotosTitle = companyFilesPhotosTitle;
    this.companyFilesRowOne = companyFilesRowOne;
    this.companyFilesRowTwo = companyFilesRowTwo;
    this.companyName = companyName;
    this.companySummary = companySummary;
    this.companyUserFirstName = companyUserFirstName;
    this.companyUserLastName = companyUserLastName;
    this.companyValue = companyValue;
    this.companyWebsiteAddress = companyWebsiteAddress;
    this.countriesSpinner = countriesSpinner;
    this.expanded1Img = expanded1Img;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.premiumScroll = premiumScroll;
    this.selectedCountries = selectedCountries;
    this.topDivider = topDivider;
  }

  @NonNull
  public static FragmentAddOrUpdateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the overload callers should prefer. It supplies the default binding component and
    // leaves the work to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrUpdateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_or_update_company and returns the binding for
    // the new root. With attachToRoot true the views are added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAddOrUpdateCompanyBinding>inflateInternal(inflater, R.layout.fragment_add_or_update_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrUpdateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here. The overload below inflates with root null and attachToRoot false,
    // so the returned root has no parent layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrUpdateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrUpdateCompanyBinding>inflateInternal(inflater, R.layout.fragment_add_or_update_company, null, false, component);
  }

  public static FragmentAddOrUpdateCompanyBinding bind(@NonNull View view) {
    // This wraps a view already inflated from this layout instead of inflating a new one, again
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrUpdateCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (FragmentAddOrUpdateCompanyBinding)bind(component, view, R.layout.fragment_add_or_update_company);
  }
}
