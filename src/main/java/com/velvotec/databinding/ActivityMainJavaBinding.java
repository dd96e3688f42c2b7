/*
 * Wraps the main screen's inflated layout, whose root is a DrawerLayout, and exposes its filter
 * controls, category and country lists, both navigation views and the logout views as typed,
 * non-null fields. Callers enter through inflate, which builds the view tree from
 * R.layout.activity_main_java, or through bind on a tree that already exists. Both paths end in
 * bind, which looks up every view by id and only then calls the private constructor. A missing id
 * stops construction with an exception, so a returned instance never holds a null field. The
 * included content area is wrapped in its own ContentMainBinding rather than exposed view by view.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.domain.models.MaterialBetterSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainJavaBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout btnCategories;

  @NonNull
  public final ConstraintLayout btnCountries;

  @NonNull
  public final Button btnCountriesSelected;

  @NonNull
  public final MaterialButton btnFiltersApply;

  @NonNull
  public final Button btnPrice;

  @NonNull
  public final ConstraintLayout btnPriceContainer;

  @NonNull
  public final TextView categoriesFloatingTv;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final ChipGroup chipGrpCategories;

  /**
   * Nested binding for the included content_main view; views inside that include are reached
   * through this object, which is built by ContentMainBinding.bind during this class's bind.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final TextView countriesFloatingTv;

  @NonNull
  public final LinearLayout countriesLayout;

  /**
   * Not found by id: bind sets it to the root view itself, so it is always identical to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtPriceFrom;

  @NonNull
  public final EditText edtPriceTo;

  @NonNull
  public final LinearLayout filterPriceLayout;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView leftDrawerNavBottomSettingIcon;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ListView lvCategories;

  @NonNull
  public final ListView lvCountries;

  @NonNull
  public final ConstraintLayout mainLogoutUser;

  @NonNull
  public final NavigationView navViewLeft;

  @NonNull
  public final NavigationView navViewRight;

  @NonNull
  public final MaterialButton removeFilters;

  @NonNull
  public final MaterialBetterSpinner spinnerDate;

  @NonNull
  public final MaterialBetterSpinner spinnerListingType;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and the constructor just stores them.
   */
  private ActivityMainJavaBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout btnCategories, @NonNull ConstraintLayout btnCountries,
      @NonNull Button btnCountriesSelected, @NonNull MaterialButton btnFiltersApply,
      @NonNull Button btnPrice, @NonNull ConstraintLayout btnPriceContainer,
      @NonNull TextView categoriesFloatingTv, @NonNull LinearLayout categoriesLayout,
      @NonNull ChipGroup chipGrpCategories, @NonNull ContentMainBinding contentMain,
      @NonNull TextView countriesFloatingTv, @NonNull LinearLayout countriesLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText edtPriceFrom,
      @NonNull EditText edtPriceTo, @NonNull LinearLayout filterPriceLayout,
      @NonNull LinearLayout filters, @NonNull ImageView leftDrawerNavBottomSettingIcon,
      @NonNull TextView logout, @NonNull ListView lvCategories, @NonNull ListView lvCountries,
      @NonNull ConstraintLayout mainLogoutUser, @NonNull NavigationView navViewLeft,
      @NonNull NavigationView navViewRight, @NonNull MaterialButton removeFilters,
      @NonNull MaterialBetterSpinner spinnerDate,
      @NonNull MaterialBetterSpinner spinnerListingType) {
    this.rootView = rootView;
    this.btnCategories = btnCategories;
    this.btnCountries = btnCountries;
    this.btnCountriesSelected = btnCountriesSelected;
    this.btnFiltersApply = btnFiltersApply;
    this.btnPrice = btnPrice;
    this.btnPriceContainer = btnPriceContainer;
    this.categoriesFloatingTv = categoriesFloatingTv;
    this.categoriesLayout = categoriesLayout;
    this.chipGrpCategories = chipGrpCategories;
    this.contentMain = contentMain;
    this.countriesFloatingTv = countriesFloatingTv;
    this.countriesLayout = countriesLayout;
    this.drawerLayout = drawerLayout;
    this.edtPriceFrom = edtPriceFrom;
    this.edtPriceTo = edtPriceTo;
    this.filterPriceLayout = filterPriceLayout;
    this.filters = filters;
    this.leftDrawerNavBottomSettingIcon = leftDrawerNavBottomSettingIcon;
    this.logout = logout;
    this.lvCategories = lvCategories;
    this.lvCountries = lvCountries;
    this.mainLogoutUser = mainLogoutUser;
    this.navViewLeft = navViewLeft;
    this.navViewRight = navViewRight;
    this.removeFilters = removeFilters;
    this.spinnerDate = spinnerDate;
    this.spinnerListingType = spinnerListingType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attaching is always
    // false here so the inflater returns the layout root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_main_java, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainJavaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the labeled block is left with
    // id still set to that view's id, which the error message then names.
    int id;
    // Each break missingId skips the constructor call and jumps to the error path after the block;
    // lookups run in this fixed order, so if several views are missing, only the first one checked
    // is reported.
    missingId: {
      id = R.id.btn_categories;
      // findChildViewById searches the root's descendants and returns null when no view has that
      // id; the typed local also requires the found view to be of this class, or a
      // ClassCastException follows.
      ConstraintLayout btnCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnCategories == null) {
        break missingId;
      }

      id = R.id.btn_countries;
      ConstraintLayout btnCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnCountries == null) {
        break missingId;
      }

      id = R.id.btn_countries_selected;
      Button btnCountriesSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnCountriesSelected == null) {
        break missingId;
      }

      id = R.id.btn_filters_apply;
      MaterialButton btnFiltersApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltersApply == null) {
        break missingId;
      }

      id = R.id.btn_Price;
      Button btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_Price_container;
      ConstraintLayout btnPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceContainer == null) {
        break missingId;
      }

      id = R.id.categories_floating_tv;
      TextView categoriesFloatingTv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFloatingTv == null) {
        break missingId;
      }

      id = R.id.categories_layout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.chipGrpCategories;
      ChipGroup chipGrpCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipGrpCategories == null) {
        break missingId;
      }

      id = R.id.content_main;
      // Kept as a plain View because only its presence is checked here; the typed wrapper is built
      // on the next step.
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // Any exception raised while binding the included subtree comes from ContentMainBinding.bind
      // and propagates from here, not from this block's error path.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.countries_floating_tv;
      TextView countriesFloatingTv = ViewBindings.findChildViewById(rootView, id);
      if (countriesFloatingTv == null) {
        break missingId;
      }

      id = R.id.countries_layout;
      LinearLayout countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      // The drawer is the root view itself, so no lookup or null check is needed; the cast assumes
      // the layout's root element is a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edt_price_from;
      EditText edtPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceFrom == null) {
        break missingId;
      }

      id = R.id.edt_price_to;
      EditText edtPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceTo == null) {
        break missingId;
      }

      id = R.id.filter_price_layout;
      LinearLayout filterPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceLayout == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.left_drawer_nav_bottom_setting_icon;
      ImageView leftDrawerNavBottomSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerNavBottomSettingIcon == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.lv_categories;
      ListView lvCategories = ViewBindings.findChildViewById(rootView, id);
      if (lvCategories == null) {
        break missingId;
      }

      id = R.id.lv_countries;
      ListView lvCountries = ViewBindings.findChildViewById(rootView, id);
      if (lvCountries == null) {
        break missingId;
      }

      id = R.id.main_logout_user;
      ConstraintLayout mainLogoutUser = ViewBindings.findChildViewById(rootView, id);
      if (mainLogoutUser == null) {
        break missingId;
      }

      id = R.id.nav_view_left;
      NavigationView navViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (navViewLeft == null) {
        break missingId;
      }

      id = R.id.nav_view_right;
      NavigationView navViewRight = ViewBindings.findChildViewById(rootView, id);
      if (navViewRight == null) {
        break missingId;
      }

      id = R.id.removeFilters;
      MaterialButton removeFilters = ViewBindings.findChildViewById(rootView, id);
      if (removeFilters == null) {
        break missingId;
      }

      id = R.id.spinnerDate;
      MaterialBetterSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.spinnerListingType;
      MaterialBetterSpinner spinnerListingType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListingType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private root
      // field, giving the same object as drawerLayout.
      return new ActivityMainJavaBinding((DrawerLayout) rootView, btnCategories, btnCountries,
          btnCountriesSelected, btnFiltersApply, btnPrice, btnPriceContainer, categoriesFloatingTv,
          categoriesLayout, chipGrpCategories, binding_contentMain, countriesFloatingTv,
          countriesLayout, drawerLayout, edtPriceFrom, edtPriceTo, filterPriceLayout, filters,
          leftDrawerNavBottomSettingIcon, logout, lvCategories, lvCountries, mainLogoutUser,
          navViewLeft, navViewRight, removeFilters, spinnerDate, spinnerListingType);
    }
    // Example: if btn_categories is found but btn_countries is not, id equals R.id.btn_countries
    // here, and getResourceName returns its full name in package:id/btn_countries form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than returned as null, which is
    // what lets every field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
