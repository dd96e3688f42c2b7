/*
 * Builds a typed holder of the views in the post-details layout, so that callers reach each view
 * through a final field instead of searching by ID themselves. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by ID in a fixed order and
 * either passes all of them to the private constructor or throws for the first one it cannot find.
 * The finished object keeps no other state. Its fields are assigned once and never change, so it
 * can be read from as long as its view tree is in use.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds references into one inflated view tree. Create it only through bind or inflate, because
 * the constructor is private and trusts its arguments to be non-null and correctly ordered.
 */
public final class FragmentPostDetailsBinding implements ViewBinding {
  /**
   * The top of the bound tree, cast to FrameLayout in bind. getRoot returns it, and it is the same
   * object stored in opportinityChildFrameLayout, so the two fields never differ.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the ID back_add_article_btn, so the field name and the layout ID are spelled
   * differently. Renaming either side needs the matching change in bind.
   */
  @NonNull
  public final ImageView backAddArticleBtn;

  /**
   * Typed as MaterialButton. If the layout declares a different view class under this ID, the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton btnProductDetails;

  @NonNull
  public final MaterialButton btnUpgrade;

  /**
   * A ScrollView found by ID beneath the root. Any children it holds that have IDs of their own
   * are bound separately below.
   */
  @NonNull
  public final ScrollView companyOtherDetails;

  @NonNull
  public final ConstraintLayout companyProfileHeader;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself. It is always identical to
   * rootView and exists only under this name.
   */
  @NonNull
  public final FrameLayout opportinityChildFrameLayout;

  @NonNull
  public final LinearLayout postDetailsCategories;

  /**
   * Declared with the project's own CircleImageView type, which bind casts to on lookup. The
   * layout must use that exact class or a subclass of it for this ID.
   */
  @NonNull
  public final CircleImageView postDetailsCompanyLogo;

  @NonNull
  public final TextView postDetailsCompanyName;

  @NonNull
  public final TextView postDetailsCountryFlag;

  /**
   * A RelativeLayout wrapping the date icon and date text. All three are bound separately, so
   * callers can act on the group or on either child.
   */
  @NonNull
  public final RelativeLayout postDetailsDate;

  @NonNull
  public final ImageView postDetailsDateIcon;

  @NonNull
  public final TextView postDetailsDateText;

  @NonNull
  public final TextView postDetailsMainCategory;

  @NonNull
  public final TextView postDetailsOwnerName;

  /**
   * First of ten row groups, each a LinearLayout plus a Label and a Value TextView. The same
   * pattern repeats for name, other, packaging, payment terms, price, quantity required, shipping
   * terms, specifications and suppliers. All thirty views are required by bind.
   */
  @NonNull
  public final LinearLayout postDetailsProductDestinationPort;

  @NonNull
  public final TextView postDetailsProductDestinationPortLabel;

  @NonNull
  public final TextView postDetailsProductDestinationPortValue;

  /**
   * Row container for the product name. Its Label and Value children follow as separate fields.
   */
  @NonNull
  public final LinearLayout postDetailsProductName;

  @NonNull
  public final TextView postDetailsProductNameLabel;

  @NonNull
  public final TextView postDetailsProductNameValue;

  @NonNull
  public final LinearLayout postDetailsProductOther;

  @NonNull
  public final TextView postDetailsProductOtherLabel;

  @NonNull
  public final TextView postDetailsProductOtherValue;

  @NonNull
  public final LinearLayout postDetailsProductPackaging;

  @NonNull
  public final TextView postDetailsProductPackagingLabel;

  @NonNull
  public final TextView postDetailsProductPackagingValue;

  @NonNull
  public final LinearLayout postDetailsProductPaymentTerms;

  @NonNull
  public final TextView postDetailsProductPaymentTermsLabel;

  @NonNull
  public final TextView postDetailsProductPaymentTermsValue;

  /**
   * Row container for the price. Like every row, it is bound even when callers only ever write the
   * Value text.
   */
  @NonNull
  public final LinearLayout postDetailsProductPrice;

  @NonNull
  public final TextView postDetailsProductPriceLabel;

  @NonNull
  public final TextView postDetailsProductPriceValue;

  @NonNull
  public final LinearLayout postDetailsProductQuantityRequired;

  @NonNull
  public final TextView postDetailsProductQuantityRequiredLabel;

  @NonNull
  public final TextView postDetailsProductQuantityRequiredValue;

  @NonNull
  public final LinearLayout postDetailsProductShippingTerms;

  @NonNull
  public final TextView postDetailsProductShippingTermsLabel;

  @NonNull
  public final TextView postDetailsProductShippingTermsValue;

  @NonNull
  public final LinearLayout postDetailsProductSpecifications;

  @NonNull
  public final TextView postDetailsProductSpecificationsLabel;

  @NonNull
  public final TextView postDetailsProductSpecificationsValue;

  @NonNull
  public final LinearLayout postDetailsProductSuppliers;

  @NonNull
  public final TextView postDetailsProductSuppliersLabel;

  @NonNull
  public final TextView postDetailsProductSuppliersValue;

  /**
   * A RatingBar, paired with postDetailsRateText and grouped under postDetailsRating. All three
   * must exist in the layout, or bind fails.
   */
  @NonNull
  public final RatingBar postDetailsRateStar;

  @NonNull
  public final TextView postDetailsRateText;

  @NonNull
  public final LinearLayout postDetailsRating;

  /**
   * Typed as ImageButton, so the layout must declare an ImageButton or a subclass under
   * postDetailsSendMessageFabBtn.
   */
  @NonNull
  public final ImageButton postDetailsSendMessageFabBtn;

  /**
   * A LinearLayout that bind only requires to exist. Nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout postDetailsSliderDots;

  @NonNull
  public final TextView postDetailsSubCategory;

  @NonNull
  public final TextView postDetailsSummary;

  @NonNull
  public final ImageView productDetailsPageHeaderOptionMenu;

  @NonNull
  public final TextView productDetailsPageHeaderTitle;

  /**
   * Guidelines are ordinary views here. These five constraint guides are required IDs like any
   * other, and removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline profileGuidelineImg;

  @NonNull
  public final Guideline profileGuidelineImgHandel;

  @NonNull
  public final Guideline profileGuidelineLeft;

  @NonNull
  public final Guideline profileGuidelineRight;

  @NonNull
  public final Guideline profileGuidelineTop;

  @NonNull
  public final RelativeLayout relLayoutTopBanner;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept as plain View, the widest type, so any view class under topDivider satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View topDivider;

  /**
   * Found under txt_viw_top_bar_caption. As with the other snake_case IDs, the field name is the
   * camel-case form of the ID.
   */
  @NonNull
  public final TextView txtViwTopBarCaption;

  @NonNull
  public final CircleImageView userPicturePostDetailsImg;

  @NonNull
  public final LinearLayout userProfileTopInfo;

  /**
   * The last required lookup in bind. Because of that, its absence is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only path that builds an instance. The many parameters share types, so
   * swapping two TextView arguments would still compile and silently bind the wrong views. Keep
   * this order identical to the call in bind and to the field order.
   */
  private FragmentPostDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backAddArticleBtn, @NonNull MaterialButton btnProductDetails,
      @NonNull MaterialButton btnUpgrade, @NonNull ScrollView companyOtherDetails,
      @NonNull ConstraintLayout companyProfileHeader, @NonNull RelativeLayout lyoMessagesHeader,
      @NonNull FrameLayout opportinityChildFrameLayout,
      @NonNull LinearLayout postDetailsCategories,
      @NonNull CircleImageView postDetailsCompanyLogo, @NonNull TextView postDetailsCompanyName,
      @NonNull TextView postDetailsCountryFlag, @NonNull RelativeLayout postDetailsDate,
      @NonNull ImageView postDetailsDateIcon, @NonNull TextView postDetailsDateText,
      @NonNull TextView postDetailsMainCategory, @NonNull TextView postDetailsOwnerName,
      @NonNull LinearLayout postDetailsProductDestinationPort,
      @NonNull TextView postDetailsProductDestinationPortLabel,
      @NonNull TextView postDetailsProductDestinationPortValue,
      @NonNull LinearLayout postDetailsProductName,
      @NonNull TextView postDetailsProductNameLabel,
      @NonNull TextView postDetailsProductNameValue,
      @NonNull LinearLayout postDetailsProductOther,
      @NonNull TextView postDetailsProductOtherLabel,
      @NonNull TextView postDetailsProductOtherValue,
      @NonNull LinearLayout postDetailsProductPackaging,
      @NonNull TextView postDetailsProductPackagingLabel,
      @NonNull TextView postDetailsProductPackagingValue,
      @NonNull LinearLayout postDetailsProductPaymentTerms,
      @NonNull TextView postDetailsProductPaymentTermsLabel,
      @NonNull TextView postDetailsProductPaymentTermsValue,
      @NonNull LinearLayout postDetailsProductPrice,
      @NonNull TextView postDetailsProductPriceLabel,
      @NonNull TextView postDetailsProductPriceValue,
      @NonNull LinearLayout postDetailsProductQuantityRequired,
      @NonNull TextView postDetailsProductQuantityRequiredLabel,
      @NonNull TextView postDetailsProductQuantityRequiredValue,
      @NonNull LinearLayout postDetailsProductShippingTerms,
      @NonNull TextView postDetailsProductShippingTermsLabel,
      @NonNull TextView postDetailsProductShippingTermsValue,
      @NonNull LinearLayout postDetailsProductSpecifications,
      @NonNull TextView postDetailsProductSpecificationsLabel,
      @NonNull TextView postDetailsProductSpecificationsValue,
      @NonNull LinearLayout postDetailsProductSuppliers,
      @NonNull TextView postDetailsProductSuppliersLabel,
      @NonNull TextView postDetailsProductSuppliersValue, @NonNull RatingBar postDetailsRateStar,
      @NonNull TextView postDetailsRateText, @NonNull LinearLayout postDetailsRating,
      @NonNull ImageButton postDetailsSendMessageFabBtn,
      @NonNull LinearLayout postDetailsSliderDots, @NonNull TextView postDetailsSubCategory,
      @NonNull TextView postDetailsSummary, @NonNull ImageView productDetailsPageHeaderOptionMenu,
      @NonNull TextView productDetailsPageHeaderTitle, @NonNull Guideline profileGuidelineImg,
      @NonNull Guideline profileGuidelineImgHandel, @NonNull Guideline profileGuidelineLeft,
      @NonNull Guideline profileGuidelineRight, @NonNull Guideline profileGuidelineTop,
      @NonNull RelativeLayout relLayoutTopBanner, @NonNull TabLayout tabLayout,
      @NonNull View topDivider, @NonNull TextView txtViwTopBarCaption,
      @NonNull CircleImageView userPicturePostDetailsImg,
      @NonNull LinearLayout userProfileTopInfo, @NonNull ViewPager viewPager) {
    // Each parameter goes straight into its final field with no checks. Non-null values depend
    // entirely on bind having found every view before calling here.
    this.rootView = rootView;
    this.backAddArticleBtn = backAddArticleBtn;
    this.btnProductDetails = btnProductDetails;
    this.btnUpgrade = btnUpgrade;
    this.companyOtherDetails = companyOtherDetails;
    this.companyProfileHeader = companyProfileHeader;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.opportinityChildFrameLayout = opportinityChildFrameLayout;
    this.postDetailsCategories = postDetailsCategories;
    this.postDetailsCompanyLogo = postDetailsCompanyLogo;
    this.postDetailsCompanyName = postDetailsCompanyName;
    this.postDetailsCountryFlag = postDetailsCountryFlag;
    this.postDetailsDate = postDetailsDate;
    this.postDetailsDateIcon = postDetailsDateIcon;
    this.postDetailsDateText = postDetailsDateText;
    this.postDetailsMainCategory = postDetailsMainCategory;
    this.postDetailsOwnerName = postDetailsOwnerName;
    this.postDetailsProductDestinationPort = postDetailsProductDestinationPort;
    this.postDetailsProductDestinationPortLabel = postDetailsProductDestinationPortLabel;
    this.postDetailsProductDestinationPortValue = postDetailsProductDestinationPortValue;
    this.postDetailsProductName = postDetailsProductName;
    this.postDetailsProductNameLabel = postDetailsProductNameLabel;
    this.postDetailsProductNameValue = postDetailsProductNameValue;
    this.postDetailsProductOther = postDetailsProductOther;
    this.postDetailsProductOtherLabel = postDetailsProductOtherLabel;
    this.postDetailsProductOtherValue = postDetailsProductOtherValue;
    this.postDetailsProductPackaging = postDetailsProductPackaging;
    this.postDetailsProductPackagingLabel = postDetailsProductPackagingLabel;
    this.postDetailsProductPackagingValue = postDetailsProductPackagingValue;
    this.postDetailsProductPaymentTerms = postDetailsProductPaymentTerms;
    this.postDetailsProductPaymentTermsLabel = postDetailsProductPaymentTermsLabel;
    this.postDetailsProductPaymentTermsValue = postDetailsProductPaymentTermsValue;
    this.postDetailsProductPrice = postDetailsProductPrice;
    this.postDetailsProductPriceLabel = postDetailsProductPriceLabel;
    this.postDetailsProductPriceValue = postDetailsProductPriceValue;
    this.postDetailsProductQuantityRequired = postDetailsProductQuantityRequired;
    this.postDetailsProductQuantityRequiredLabel = postDetailsProductQuantityRequiredLabel;
    this.postDetailsProductQuantityRequiredValue = postDetailsProductQuantityRequiredValue;
    this.postDetailsProductShippingTerms = postDetailsProductShippingTerms;
    this.postDetailsProductShippingTermsLabel = postDetailsProductShippingTermsLabel;
    this.postDetailsProductShippingTermsValue = postDetailsProductShippingTermsValue;
    this.postDetailsProductSpecifications = postDetailsProductSpecifications;
    this.postDetailsProductSpecificationsLabel = postDetailsProductSpecificationsLabel;
    this.postDetailsProductSpecificationsValue = postDetailsProductSpecificationsValue;
    this.postDetailsProductSuppliers = postDetailsProductSuppliers;
    this.postDetailsProductSuppliersLabel = postDetailsProductSuppliersLabel;
    this.postDetailsProductSuppliersValue = postDetailsProductSuppliersValue;
    this.postDetailsRateStar = postDetailsRateStar;
    this.postDetailsRateText = postDetailsRateText;
    this.postDetailsRating = postDetailsRating;
    this.postDetailsSendMessageFabBtn = postDetailsSendMessageFabBtn;
    this.postDetailsSliderDots = postDetailsSliderDots;
    this.postDetailsSubCategory = postDetailsSubCategory;
    this.postDetailsSummary = postDetailsSummary;
    this.productDetailsPageHeaderOptionMenu = productDetailsPageHeaderOptionMenu;
    this.productDetailsPageHeaderTitle = productDetailsPageHeaderTitle;
    this.profileGuidelineImg = profileGuidelineImg;
    this.profileGuidelineImgHandel = profileGuidelineImgHandel;
    this.profileGuidelineLeft = profileGuidelineLeft;
    this.profileGuidelineRight = profileGuidelineRight;
    this.profileGuidelineTop = profileGuidelineTop;
    this.relLayoutTopBanner = relLayoutTopBanner;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.txtViwTopBarCaption = txtViwTopBarCaption;
    this.userPicturePostDetailsImg = userPicturePostDetailsImg;
    this.userProfileTopInfo = userProfileTopInfo;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by exposing the root as the more specific FrameLayout type. Callers can
   * then use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance on every call. No copy or re-inflation happens here.
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root gets no LayoutParams from a parent and is not
   * attached anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. This keeps the two-argument path's
    // null-parent precondition satisfied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing a
    // non-null parent still lets LayoutInflater build matching LayoutParams for the root.
    // Attaching is done by hand on the next lines, so that the value returned here is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_post_details, parent, false);
    // With attachToParent true and parent null, this reaches parent.addView and throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attach. A missing view therefore throws while the root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Entry point for a view that was inflated elsewhere. rootView must be a FrameLayout, or the
   * casts at the root assignment and in the constructor call throw a ClassCastException.
   * ViewBindings.findChildViewById returns null when no view with the ID is found under rootView.
   * The sixty-six ID lookups run in field order.
   */
  @NonNull
  public static FragmentPostDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its ID.
    int id;
    // A labeled block used as a single exit. Any break skips the return and falls through to the
    // error path with id still set. Java keeps labels in a separate namespace, so the String named
    // missingId further down does not clash with this label.
    missingId: {
      // id is assigned before each lookup, so on any break it holds exactly the ID that failed.
      // For example, if the first two buttons resolve but btnUpgrade does not, id equals
      // R.id.btnUpgrade when control leaves the block.
      id = R.id.back_add_article_btn;
      // The generic return type is inferred from the declared variable. A view of the wrong class
      // under this ID surfaces as a ClassCastException at this assignment, not as a null.
      ImageView backAddArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleBtn == null) {
        break missingId;
      }

      id = R.id.btnProductDetails;
      MaterialButton btnProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnProductDetails == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.companyOtherDetails;
      ScrollView companyOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyOtherDetails == null) {
        break missingId;
      }

      id = R.id.companyProfileHeader;
      ConstraintLayout companyProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileHeader == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      // No lookup or null check: the root stands in for this field, and a non-FrameLayout root
      // fails here with a ClassCastException.
      FrameLayout opportinityChildFrameLayout = (FrameLayout) rootView;

      id = R.id.postDetailsCategories;
      LinearLayout postDetailsCategories = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsCategories == null) {
        break missingId;
      }

      id = R.id.postDetailsCompanyLogo;
      CircleImageView postDetailsCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsCompanyLogo == null) {
        break missingId;
      }

      id = R.id.postDetailsCompanyName;
      TextView postDetailsCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsCompanyName == null) {
        break missingId;
      }

      id = R.id.postDetailsCountryFlag;
      TextView postDetailsCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsCountryFlag == null) {
        break missingId;
      }

      id = R.id.postDetailsDate;
      RelativeLayout postDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsDate == null) {
        break missingId;
      }

      id = R.id.postDetailsDateIcon;
      ImageView postDetailsDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsDateIcon == null) {
        break missingId;
      }

      id = R.id.postDetailsDateText;
      TextView postDetailsDateText = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsDateText == null) {
        break missingId;
      }

      id = R.id.postDetailsMainCategory;
      TextView postDetailsMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsMainCategory == null) {
        break missingId;
      }

      id = R.id.postDetailsOwnerName;
      TextView postDetailsOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsOwnerName == null) {
        break missingId;
      }

      // Start of the ten row groups. Each container, Label and Value is checked in turn, so a
      // layout missing a whole row reports the container ID first, because it is searched before
      // its children.
      id = R.id.postDetailsProductDestinationPort;
      LinearLayout postDetailsProductDestinationPort = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductDestinationPort == null) {
        break missingId;
      }

      id = R.id.postDetailsProductDestinationPortLabel;
      TextView postDetailsProductDestinationPortLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductDestinationPortLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductDestinationPortValue;
      TextView postDetailsProductDestinationPortValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductDestinationPortValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductName;
      LinearLayout postDetailsProductName = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductName == null) {
        break missingId;
      }

      id = R.id.postDetailsProductNameLabel;
      TextView postDetailsProductNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductNameLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductNameValue;
      TextView postDetailsProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductNameValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductOther;
      LinearLayout postDetailsProductOther = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductOther == null) {
        break missingId;
      }

      id = R.id.postDetailsProductOtherLabel;
      TextView postDetailsProductOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductOtherLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductOtherValue;
      TextView postDetailsProductOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductOtherValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPackaging;
      LinearLayout postDetailsProductPackaging = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPackaging == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPackagingLabel;
      TextView postDetailsProductPackagingLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPackagingLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPackagingValue;
      TextView postDetailsProductPackagingValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPackagingValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPaymentTerms;
      LinearLayout postDetailsProductPaymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPaymentTerms == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPaymentTermsLabel;
      TextView postDetailsProductPaymentTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPaymentTermsLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPaymentTermsValue;
      TextView postDetailsProductPaymentTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPaymentTermsValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPrice;
      LinearLayout postDetailsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPrice == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPriceLabel;
      TextView postDetailsProductPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPriceLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductPriceValue;
      TextView postDetailsProductPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductPriceValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductQuantityRequired;
      LinearLayout postDetailsProductQuantityRequired = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductQuantityRequired == null) {
        break missingId;
      }

      id = R.id.postDetailsProductQuantityRequiredLabel;
      TextView postDetailsProductQuantityRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductQuantityRequiredLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductQuantityRequiredValue;
      TextView postDetailsProductQuantityRequiredValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductQuantityRequiredValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductShippingTerms;
      LinearLayout postDetailsProductShippingTerms = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductShippingTerms == null) {
        break missingId;
      }

      id = R.id.postDetailsProductShippingTermsLabel;
      TextView postDetailsProductShippingTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductShippingTermsLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductShippingTermsValue;
      TextView postDetailsProductShippingTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductShippingTermsValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductSpecifications;
      LinearLayout postDetailsProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductSpecifications == null) {
        break missingId;
      }

      id = R.id.postDetailsProductSpecificationsLabel;
      TextView postDetailsProductSpecificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductSpecificationsLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductSpecificationsValue;
      TextView postDetailsProductSpecificationsValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductSpecificationsValue == null) {
        break missingId;
      }

      id = R.id.postDetailsProductSuppliers;
      LinearLayout postDetailsProductSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductSuppliers == null) {
        break missingId;
      }

      id = R.id.postDetailsProductSuppliersLabel;
      TextView postDetailsProductSuppliersLabel = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductSuppliersLabel == null) {
        break missingId;
      }

      id = R.id.postDetailsProductSuppliersValue;
      TextView postDetailsProductSuppliersValue = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsProductSuppliersValue == null) {
        break missingId;
      }

      // Rating views are checked in field order, star, text, then container, even though the
      // container likely encloses the other two. The first missing ID reported follows this order.
      id = R.id.postDetailsRateStar;
      RatingBar postDetailsRateStar = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsRateStar == null) {
        break missingId;
      }

      id = R.id.postDetailsRateText;
      TextView postDetailsRateText = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsRateText == null) {
        break missingId;
      }

      id = R.id.postDetailsRating;
      LinearLayout postDetailsRating = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsRating == null) {
        break missingId;
      }

      id = R.id.postDetailsSendMessageFabBtn;
      ImageButton postDetailsSendMessageFabBtn = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSendMessageFabBtn == null) {
        break missingId;
      }

      id = R.id.postDetailsSliderDots;
      LinearLayout postDetailsSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSliderDots == null) {
        break missingId;
      }

      id = R.id.postDetailsSubCategory;
      TextView postDetailsSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSubCategory == null) {
        break missingId;
      }

      id = R.id.postDetailsSummary;
      TextView postDetailsSummary = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSummary == null) {
        break missingId;
      }

      id = R.id.productDetailsPageHeaderOptionMenu;
      ImageView productDetailsPageHeaderOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPageHeaderOptionMenu == null) {
        break missingId;
      }

      id = R.id.productDetailsPageHeaderTitle;
      TextView productDetailsPageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPageHeaderTitle == null) {
        break missingId;
      }

      // Guideline lookups use the snake_case IDs profile_guideline_*. Their position here means
      // their absence is reported only when every earlier field resolved.
      id = R.id.profile_guideline_img;
      Guideline profileGuidelineImg = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineImg == null) {
        break missingId;
      }

      id = R.id.profile_guideline_img_handel;
      Guideline profileGuidelineImgHandel = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineImgHandel == null) {
        break missingId;
      }

      id = R.id.profile_guideline_left;
      Guideline profileGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.profile_guideline_right;
      Guideline profileGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineRight == null) {
        break missingId;
      }

      id = R.id.profile_guideline_top;
      Guideline profileGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineTop == null) {
        break missingId;
      }

      id = R.id.relLayoutTopBanner;
      RelativeLayout relLayoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (relLayoutTopBanner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Declared as View, so any view class found under this ID is accepted. Only a missing ID can
      // fail this step.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_viw_top_bar_caption;
      TextView txtViwTopBarCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtViwTopBarCaption == null) {
        break missingId;
      }

      id = R.id.user_picture_post_details_img;
      CircleImageView userPicturePostDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (userPicturePostDetailsImg == null) {
        break missingId;
      }

      id = R.id.userProfileTopInfo;
      LinearLayout userProfileTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTopInfo == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below proves all sixty-six lookups returned non-null,
      // which is what lets the constructor assume non-null arguments.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already cast into
      // opportinityChildFrameLayout, so both fields end up identical. Argument order must match
      // the constructor exactly.
      return new FragmentPostDetailsBinding((FrameLayout) rootView, backAddArticleBtn,
          btnProductDetails, btnUpgrade, companyOtherDetails, companyProfileHeader,
          lyoMessagesHeader, opportinityChildFrameLayout, postDetailsCategories,
          postDetailsCompanyLogo, postDetailsCompanyName, postDetailsCountryFlag,
          postDetailsDate, postDetailsDateIcon, postDetailsDateText, postDetailsMainCategory,
          postDetailsOwnerName, postDetailsProductDestinationPort,
          postDetailsProductDestinationPortLabel, postDetailsProductDestinationPortValue,
          postDetailsProductName, postDetailsProductNameLabel, postDetailsProductNameValue,
          postDetailsProductOther, postDetailsProductOtherLabel, postDetailsProductOtherValue,
          postDetailsProductPackaging, postDetailsProductPackagingLabel,
          postDetailsProductPackagingValue, postDetailsProductPaymentTerms,
          postDetailsProductPaymentTermsLabel, postDetailsProductPaymentTermsValue,
          postDetailsProductPrice, postDetailsProductPriceLabel, postDetailsProductPriceValue,
          postDetailsProductQuantityRequired, postDetailsProductQuantityRequiredLabel,
          postDetailsProductQuantityRequiredValue, postDetailsProductShippingTerms,
          postDetailsProductShippingTermsLabel, postDetailsProductShippingTermsValue,
          postDetailsProductSpecifications, postDetailsProductSpecificationsLabel,
          postDetailsProductSpecificationsValue, postDetailsProductSuppliers,
          postDetailsProductSuppliersLabel, postDetailsProductSuppliersValue, postDetailsRateStar,
          postDetailsRateText, postDetailsRating, postDetailsSendMessageFabBtn,
          postDetailsSliderDots, postDetailsSubCategory, postDetailsSummary,
          productDetailsPageHeaderOptionMenu, productDetailsPageHeaderTitle, profileGuidelineImg,
          profileGuidelineImgHandel, profileGuidelineLeft, profileGuidelineRight,
          profileGuidelineTop, relLayoutTopBanner, tabLayout, topDivider, txtViwTopBarCaption,
          userPicturePostDetailsImg, userProfileTopInfo, viewPager);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // failing ID into a name of the form package:id/entry, for example ending in id/btnUpgrade. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, so one failure
    // message identifies the single first absent view, even if others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
