/*
 * Gives typed access to every view with an id in the opportunity add-or-update layout: text views,
 * a scroll view, image views, two MaterialButtons, guidelines and the form entries. Most form
 * entries come as three fields that belong together: a LinearLayout container, an EditText input
 * and a TextView label, for example productName, productNameInput and productNameLabel. The
 * constructor receives the located views and stores each one in a final field. The static inflate
 * and bind methods end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_or_update_opportunity, filling in DataBindingUtil.getDefaultComponent()
 * where no component is given.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * The class is abstract, so instances come only from the static factories, which return the
 * binding object the data binding library creates for this layout.
 */
public abstract class FragmentAddOrUpdateOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySignUp;

  /**
   * addPostPageHeaderClear and addPostPageHeaderTitle are plain TextViews. This class sets no
   * listeners on them or on any other view.
   */
  @NonNull
  public final TextView addPostPageHeaderClear;

  @NonNull
  public final TextView addPostPageHeaderTitle;

  @NonNull
  public final ScrollView addPostScroll;

  /**
   * addProductPhoto is an ImageView and selectedImagesNumber is a TextView. This class keeps no
   * image list or count, so the number shown is whatever text the screen code writes into that
   * view.
   */
  @NonNull
  public final ImageView addProductPhoto;

  /**
   * btnUpgrade and postPreviewBtn are both MaterialButtons, and neither gets a click handler here.
   */
  @NonNull
  public final MaterialButton btnUpgrade;

  /**
   * categoriesSpinner is a ConstraintLayout, not a Spinner widget, so it offers no selection API.
   * The chosen categories text lives in the separate selectedCategories TextView.
   */
  @NonNull
  public final ConstraintLayout categoriesSpinner;

  /**
   * destinationPort, destinationPortInput and destinationPortLabel form one container, input and
   * label triple. The same pattern repeats for lookingForSuppliersFrom, others, packaging,
   * paymentTerms, productDetails, productName, quantityRequired, shippingTerms and specification:
   * ten triples in all.
   */
  @NonNull
  public final LinearLayout destinationPort;

  /**
   * The inputs in this layout are plain android EditText views, unlike the Material
   * TextInputEditText fields in the company form binding.
   */
  @NonNull
  public final EditText destinationPortInput;

  @NonNull
  public final TextView destinationPortLabel;

  @NonNull
  public final ImageView expanded2Img;

  /**
   * Guideline views only give positions to other ConstraintLayout children. They have fields here
   * only because they carry ids in the layout.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout lookingForSuppliersFrom;

  @NonNull
  public final EditText lookingForSuppliersFromInput;

  @NonNull
  public final TextView lookingForSuppliersFromLabel;

  /**
   * lyoMessagesHeader and lytTopUpgradeBanner are both RelativeLayouts, and their visibility is
   * not managed in this class.
   */
  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  @NonNull
  public final RelativeLayout lytTopUpgradeBanner;

  @NonNull
  public final LinearLayout others;

  @NonNull
  public final EditText othersInput;

  @NonNull
  public final TextView othersLabel;

  @NonNull
  public final LinearLayout packaging;

  @NonNull
  public final EditText packagingInput;

  @NonNull
  public final TextView packagingLabel;

  @NonNull
  public final LinearLayout paymentTerms;

  @NonNull
  public final EditText paymentTermsInput;

  @NonNull
  public final TextView paymentTermsLabel;

  /**
   * postCategory has a container and a label but no input field of its own, unlike the ten
   * triples.
   */
  @NonNull
  public final LinearLayout postCategory;

  @NonNull
  public final TextView postCategoryLabel;

  @NonNull
  public final MaterialButton postPreviewBtn;

  /**
   * postPrice has five views: the container, postPriceInput, postPriceLabel and the two TextViews
   * postPriceDollar and postPriceEuro. This class does not link those two text views to the input
   * in any way.
   */
  @NonNull
  public final LinearLayout postPrice;

  @NonNull
  public final TextView postPriceDollar;

  @NonNull
  public final TextView postPriceEuro;

  @NonNull
  public final EditText postPriceInput;

  @NonNull
  public final TextView postPriceLabel;

  @NonNull
  public final LinearLayout productDetails;

  @NonNull
  public final EditText productDetailsInput;

  @NonNull
  public final TextView productDetailsLabel;

  @NonNull
  public final LinearLayout productName;

  @NonNull
  public final EditText productNameInput;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final LinearLayout quantityRequired;

  @NonNull
  public final EditText quantityRequiredInput;

  @NonNull
  public final TextView quantityRequiredLabel;

  @NonNull
  public final TextView selectedCategories;

  @NonNull
  public final TextView selectedImagesNumber;

  @NonNull
  public final LinearLayout shippingTerms;

  @NonNull
  public final EditText shippingTermsInput;

  @NonNull
  public final TextView shippingTermsLabel;

  @NonNull
  public final LinearLayout specification;

  @NonNull
  public final EditText specificationInput;

  @NonNull
  public final TextView specificationLabel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtViwTopBarCaption;

  @NonNull
  public final TextView uploadPostPhotosLabel;

  /**
   * The parameters follow the alphabetical order of the fields, not the layout order, so each view
   * must be passed in exactly its position. Many neighbours share a type, such as the EditText
   * inputs, and swapping them would compile but store views in the wrong fields.
   */
  protected FragmentAddOrUpdateOpportunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activitySignUp, TextView addPostPageHeaderClear,
      TextView addPostPageHeaderTitle, ScrollView addPostScroll, ImageView addProductPhoto,
      MaterialButton btnUpgrade, ConstraintLayout categoriesSpinner, LinearLayout destinationPort,
      EditText destinationPortInput, TextView destinationPortLabel, ImageView expanded2Img,
      Guideline guidelineLeft, Guideline guidelineRight, LinearLayout lookingForSuppliersFrom,
      EditText lookingForSuppliersFromInput, TextView lookingForSuppliersFromLabel,
      RelativeLayout lyoMessagesHeader, RelativeLayout lytTopUpgradeBanner, LinearLayout others,
      EditText othersInput, TextView othersLabel, LinearLayout packaging, EditText packagingInput,
      TextView packagingLabel, LinearLayout paymentTerms, EditText paymentTermsInput,
      TextView paymentTermsLabel, LinearLayout postCategory, TextView postCategoryLabel,
      MaterialButton postPreviewBtn, LinearLayout postPrice, TextView postPriceDollar,
      TextView postPriceEuro, EditText postPriceInput, TextView postPriceLabel,
      LinearLayout productDetails, EditText productDetailsInput, TextView productDetailsLabel,
      LinearLayout productName, EditText productNameInput, TextView productNameLabel,
      LinearLayout quantityRequired, EditText quantityRequiredInput, TextView quantityRequiredLabel,
      TextView selectedCategories, TextView selectedImagesNumber, LinearLayout shippingTerms,
      EditText shippingTermsInput, TextView shippingTermsLabel, LinearLayout specification,
      EditText specificationInput, TextView specificationLabel, View topDivider,
      TextView txtViwTopBarCaption, TextView uploadPostPhotosLabel) {
    // The superclass is set up first with the component, the root and the observed field count,
    // before the view references are copied.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySignUp = activitySignUp;
    this.addPostPageHeaderClear = addPostPageHeaderClear;
    this.addPostPageHeaderTitle = addPostPageHeaderTitle;
    this.addPostScroll = addPostScroll;
    this.addProductPhoto = addProductPhoto;
    this.btnUpgrade = btnUpgrade;
    this.categoriesSpinner = categoriesSpinner;
    this.destinationPort = destinationPort;
    this.destinationPortInput = destinationPortInput;
    this.destinationPortLabel = destinationPortLabel;
    this.expanded2Img = expanded2Img;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lookingForSuppliersFrom = lookingForSuppliersFrom;
    this.lookingForSuppliersFromInput = lookingForSuppliersFromInput;
    this.lookingForSuppliersFromLabel = lookingForSuppliersFromLabel;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.lytTopUpgradeBanner = lytTopUpgradeBanner;
    this.others = others;
    this.othersInput = othersInput;
    this.othersLabel = othersLabel;
    this.packaging = packaging;
    this.packagingInput = packagingInput;
    this.packagingLabel = packagingLabel;
    this.paymentTerms = paymentTerms;
    this.paymentTermsInput = paymentTermsInput;
    this.paymentTermsLabel = paymentTermsLabel;
    this.postCategory = postCategory;
    this.postCategoryLabel = postCategoryLabel;
    this.postPreviewBtn = postPreviewBtn;
    this.postPrice = postPrice;
    this.postPriceDollar = postPriceDollar;
    this.postPriceEuro = postPriceEuro;
    this.postPriceInput = postPriceInput;
    this.postPriceLabel = postPriceLabel;
    this.productDetails = productDetails;
    this.productDetailsInput = productDetailsInput;
    this.productDetailsLabel = productDetailsLabel;
    this.productName = productName;
    this.productNameInput = productNameInput;
    this.productNameLabel = productNameLabel;
    this.quantityRequired = quantityRequired;
    this.quantityRequiredInput = quantityRequiredInput;
    this.quantityRequiredLabel = quantityRequiredLabel;
    this.selectedCategories = selectedCategories;
    this.selectedImagesNumber = selectedImagesNumber;
    this.shippingTerms = shippingTerms;
    this.shippingTermsInput = shippingTermsInput;
    this.shippingTermsLabel = shippingTermsLabel;
    this.specification = specification;
    this.specificationInput = specificationInput;
    this.specificationLabel = specificationLabel;
    this.topDivider = topDivider;
    this.txtViwTopBarCaption = txtViwTopBarCaption;
    this.uploadPostPhotosLabel = uploadPostPhotosLabel;
  }

  @NonNull
  public static FragmentAddOrUpdateOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the preferred inflate overload. It supplies the default binding component and leaves
    // the work to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrUpdateOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.fragment_add_or_update_opportunity and returns the binding for the
    // new root. When attachToRoot is true the views are added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAddOrUpdateOpportunityBinding>inflateInternal(inflater, R.layout.fragment_add_or_update_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrUpdateOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here. The overload below inflates with root null and attachToRoot false,
    // so the returned root is detached and has no parent layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrUpdateOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrUpdateOpportunityBinding>inflateInternal(inflater, R.layout.fragment_add_or_update_opportunity, null, false, component);
  }

  public static FragmentAddOrUpdateOpportunityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this binds it instead of inflating again,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrUpdateOpportunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding for any layout id, so the result is cast to
    // this class.
    return (FragmentAddOrUpdateOpportunityBinding)bind(component, view, R.layout.fragment_add_or_update_opportunity);
  }
}
