/*
 * Binds a spinner row layout: a ConstraintLayout root holding a Guideline and two TextViews for a
 * country code and a country name. inflate creates the row and passes it to bind. bind checks each
 * child in a fixed order and either returns a holder or throws naming the first id it could not
 * find. Spinner adapters can reuse one binding per row view.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class MySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineSpinner;

  @NonNull
  public final TextView spinnerCountrycode;

  @NonNull
  public final TextView spinnerCountryname;

  private MySpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineSpinner, @NonNull TextView spinnerCountrycode,
      @NonNull TextView spinnerCountryname) {
    this.rootView = rootView;
    this.guidelineSpinner = guidelineSpinner;
    this.spinnerCountrycode = spinnerCountrycode;
    this.spinnerCountryname = spinnerCountryname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the ConstraintLayout itself comes back. It is attached
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySpinnerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The Guideline is a required view like the TextViews. A layout without guideline_spinner
      // fails bind even though the guideline draws nothing.
      id = R.id.guideline_spinner;
      Guideline guidelineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSpinner == null) {
        break missingId;
      }

      // Country code is checked before country name, so if both are missing the error names
      // spinner_countrycode.
      id = R.id.spinner_countrycode;
      TextView spinnerCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountrycode == null) {
        break missingId;
      }

      id = R.id.spinner_countryname;
      TextView spinnerCountryname = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryname == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, or it throws ClassCastException.
      return new MySpinnerItemBinding((ConstraintLayout) rootView, guidelineSpinner,
          spinnerCountrycode, spinnerCountryname);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
