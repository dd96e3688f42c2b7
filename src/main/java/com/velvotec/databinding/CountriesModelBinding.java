/*
 * Binds the countries_model layout, a LinearLayout row holding an image view and a text view, so
 * callers reach both without repeated lookups. inflate always inflates unattached and then defers
 * to bind, which checks the two ids in order and throws on the first one not found under the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class CountriesModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryChecked;

  @NonNull
  public final TextView countryName;

  private CountriesModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryChecked,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryChecked = countryChecked;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row unattached even when a parent is given, while the parent still supplies
    // layout parameters; attachToParent then adds the row by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.countries_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesModelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only in the branch that breaks out, so it always names the first missing view
    // when the code after this block runs.
    missingId: {
      ImageView countryChecked = ViewBindings.findChildViewById(rootView, R.id.country_checked);
      if (countryChecked == null) {
        id = R.id.country_checked;
        break missingId;
      }

      TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
      if (countryName == null) {
        id = R.id.country_name;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CountriesModelBinding((LinearLayout) rootView, countryChecked, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
