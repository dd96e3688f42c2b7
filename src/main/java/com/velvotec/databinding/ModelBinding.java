/*
 * Wraps a small CardView layout holding a circular image and a name label. inflate creates the
 * card and passes it to bind. bind fetches the two children by id and returns a holder, or throws
 * naming the first id it could not find.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public final class ModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView movieImage;

  @NonNull
  public final TextView nameTxt;

  private ModelBinding(@NonNull CardView rootView, @NonNull CircleImageView movieImage,
      @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.movieImage = movieImage;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so the returned view is the card itself, and it is attached
    // afterwards only on request.
    View root = inflater.inflate(R.layout.model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // movieImage is checked before nameTxt, so if both are absent the error names movieImage.
    missingId: {
      id = R.id.movieImage;
      CircleImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. A different root type raises
      // ClassCastException here.
      return new ModelBinding((CardView) rootView, movieImage, nameTxt);
    }
    // getResourceName converts id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
