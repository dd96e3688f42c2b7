/*
 * Binds a search-result card layout to ten typed child views, with the MaterialCardView itself as
 * the root. Callers either inflate the layout here or pass an already inflated card to bind. bind
 * resolves each id in turn and builds an immutable holder only when all ten are present. Otherwise
 * it reports the first missing id in an exception.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and set once in the private constructor, so a binding always points at one
 * card's views for its whole life.
 */
public final class MixedSearchResultModelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ConstraintLayout postDetailsRating;

  @NonNull
  public final RatingBar rateStar;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView type;

  private MixedSearchResultModelBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView image, @NonNull LinearLayout item,
      @NonNull ConstraintLayout postDetailsRating, @NonNull RatingBar rateStar,
      @NonNull TextView rateText, @NonNull TextView subtitle1, @NonNull TextView subtitle2,
      @NonNull TextView title, @NonNull ConstraintLayout top, @NonNull TextView type) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.postDetailsRating = postDetailsRating;
    this.rateStar = rateStar;
    this.rateText = rateText;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.top = top;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The card returned here is the view to place in a list or parent when the binding was
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static MixedSearchResultModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedSearchResultModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately keeps the return value the card
    // itself. inflate with attachToRoot true would instead return the parent.
    View root = inflater.inflate(R.layout.mixed_search_result_model, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedSearchResultModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run image, item, postDetailsRating, rateStar, rateText, subtitle1, subtitle2, title,
    // top, type. If only title were missing, the seven earlier lookups would pass, id would be set
    // to R.id.title, and the break would produce an error naming title.
    missingId: {
      id = R.id.image;
      // findChildViewById searches below the root, so an id that sits only on the root card would
      // not be found here.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.postDetailsRating;
      ConstraintLayout postDetailsRating = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsRating == null) {
        break missingId;
      }

      id = R.id.rateStar;
      RatingBar rateStar = ViewBindings.findChildViewById(rootView, id);
      if (rateStar == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so calling bind on a view whose root is another type
      // throws ClassCastException instead of the missing-view error.
      return new MixedSearchResultModelBinding((MaterialCardView) rootView, image, item,
          postDetailsRating, rateStar, rateText, subtitle1, subtitle2, title, top, type);
    }
    // id always holds the lookup that failed, because every break happens right after the
    // assignment it belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
