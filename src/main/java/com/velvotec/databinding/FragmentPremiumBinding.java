/*
 * Gives typed, ready-made access to the fourteen child views of the fragment_premium layout, which
 * sit under a LinearLayout root. Both inflate overloads end in bind, which resolves each child by
 * id in a fixed order and builds the instance only when every lookup succeeded. Any missing view
 * aborts the whole bind with an exception naming that view's resource. getRoot returns the
 * LinearLayout for the fragment to use as its view.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.domain.models.MaterialBetterSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backAddArticleTitle;

  @NonNull
  public final MaterialButton btnPremiumApprove;

  @NonNull
  public final EditText edtPremiumCompanyAddress;

  @NonNull
  public final EditText edtPremiumCompanyCountry;

  @NonNull
  public final EditText edtPremiumCompanyName;

  @NonNull
  public final EditText edtPremiumName;

  @NonNull
  public final EditText edtPremiumSummary;

  @NonNull
  public final EditText edtPremiumSurname;

  @NonNull
  public final EditText edtPremiumWebAddress;

  @NonNull
  public final ImageView expanded1Img;

  @NonNull
  public final ImageView imgPremiumBack;

  @NonNull
  public final ConstraintLayout spinnerCountriesPremium;

  @NonNull
  public final MaterialBetterSpinner spinnerPremiumImporter;

  @NonNull
  public final MaterialTextView txtCountriesSpinnerSelectedPremiume;

  /**
   * Private so that only bind, after checking each view, can create an instance; every field is
   * therefore non-null.
   */
  private FragmentPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backAddArticleTitle, @NonNull MaterialButton btnPremiumApprove,
      @NonNull EditText edtPremiumCompanyAddress, @NonNull EditText edtPremiumCompanyCountry,
      @NonNull EditText edtPremiumCompanyName, @NonNull EditText edtPremiumName,
      @NonNull EditText edtPremiumSummary, @NonNull EditText edtPremiumSurname,
      @NonNull EditText edtPremiumWebAddress, @NonNull ImageView expanded1Img,
      @NonNull ImageView imgPremiumBack, @NonNull ConstraintLayout spinnerCountriesPremium,
      @NonNull MaterialBetterSpinner spinnerPremiumImporter,
      @NonNull MaterialTextView txtCountriesSpinnerSelectedPremiume) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.btnPremiumApprove = btnPremiumApprove;
    this.edtPremiumCompanyAddress = edtPremiumCompanyAddress;
    this.edtPremiumCompanyCountry = edtPremiumCompanyCountry;
    this.edtPremiumCompanyName = edtPremiumCompanyName;
    this.edtPremiumName = edtPremiumName;
    this.edtPremiumSummary = edtPremiumSummary;
    this.edtPremiumSurname = edtPremiumSurname;
    this.edtPremiumWebAddress = edtPremiumWebAddress;
    this.expanded1Img = expanded1Img;
    this.imgPremiumBack = imgPremiumBack;
    this.spinnerCountriesPremium = spinnerCountriesPremium;
    this.spinnerPremiumImporter = spinnerPremiumImporter;
    this.txtCountriesSpinnerSelectedPremiume = txtCountriesSpinnerSelectedPremiume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the inflated root itself. The parent only contributes
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The first null in this sequence ends the block, so if edtPremiumName and edtPremiumSurname
    // are both missing, only edtPremiumName is named.
    missingId: {
      id = R.id.back_add_article_title;
      ImageView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.btnPremiumApprove;
      MaterialButton btnPremiumApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumApprove == null) {
        break missingId;
      }

      id = R.id.edtPremiumCompanyAddress;
      EditText edtPremiumCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumCompanyAddress == null) {
        break missingId;
      }

      id = R.id.edtPremiumCompanyCountry;
      EditText edtPremiumCompanyCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumCompanyCountry == null) {
        break missingId;
      }

      id = R.id.edtPremiumCompanyName;
      EditText edtPremiumCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumCompanyName == null) {
        break missingId;
      }

      id = R.id.edtPremiumName;
      EditText edtPremiumName = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumName == null) {
        break missingId;
      }

      id = R.id.edtPremiumSummary;
      EditText edtPremiumSummary = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumSummary == null) {
        break missingId;
      }

      id = R.id.edtPremiumSurname;
      EditText edtPremiumSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumSurname == null) {
        break missingId;
      }

      id = R.id.edtPremiumWebAddress;
      EditText edtPremiumWebAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumWebAddress == null) {
        break missingId;
      }

      id = R.id.expanded1_img;
      ImageView expanded1Img = ViewBindings.findChildViewById(rootView, id);
      if (expanded1Img == null) {
        break missingId;
      }

      id = R.id.img_premium_Back;
      ImageView imgPremiumBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumBack == null) {
        break missingId;
      }

      id = R.id.spinner_countries_premium;
      ConstraintLayout spinnerCountriesPremium = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountriesPremium == null) {
        break missingId;
      }

      id = R.id.spinnerPremiumImporter;
      // The lookup result is typed as MaterialBetterSpinner, so a view of another class with this
      // id fails with ClassCastException instead of counting as missing.
      MaterialBetterSpinner spinnerPremiumImporter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremiumImporter == null) {
        break missingId;
      }

      id = R.id.txt_countries_spinner_selected_premiume;
      MaterialTextView txtCountriesSpinnerSelectedPremiume = ViewBindings.findChildViewById(rootView, id);
      if (txtCountriesSpinnerSelectedPremiume == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentPremiumBinding((LinearLayout) rootView, backAddArticleTitle,
          btnPremiumApprove, edtPremiumCompanyAddress, edtPremiumCompanyCountry,
          edtPremiumCompanyName, edtPremiumName, edtPremiumSummary, edtPremiumSurname,
          edtPremiumWebAddress, expanded1Img, imgPremiumBack, spinnerCountriesPremium,
          spinnerPremiumImporter, txtCountriesSpinnerSelectedPremiume);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it to
    // package:type/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; absence of any required view surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
