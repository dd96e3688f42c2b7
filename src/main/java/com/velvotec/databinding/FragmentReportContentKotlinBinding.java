/*
 * Finds and holds the views of the fragment_report_content_kotlin layout through plain view
 * binding, with no observable or rebind machinery. inflate inflates the layout detached, attaches
 * it by hand when asked, and then hands the root to bind. bind looks up each required child by id
 * and builds the instance only if every one is found. The root itself must be a LinearLayout,
 * because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentReportContentKotlinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView reasonsRecyclerView;

  @NonNull
  public final LinearLayout reportOtherReasonsTitle;

  @NonNull
  public final ImageView reportOtherReasonsTitleIcon;

  @NonNull
  public final TextView reportReasonSpam;

  private FragmentReportContentKotlinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView reasonsRecyclerView,
      @NonNull LinearLayout reportOtherReasonsTitle, @NonNull ImageView reportOtherReasonsTitleIcon,
      @NonNull TextView reportReasonSpam) {
    this.rootView = rootView;
    this.close = close;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.reportOtherReasonsTitle = reportOtherReasonsTitle;
    this.reportOtherReasonsTitleIcon = reportOtherReasonsTitleIcon;
    this.reportReasonSpam = reportReasonSpam;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportContentKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportContentKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, while parent
    // still supplies layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_content_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportContentKotlinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first one that returns null breaks out of this block with
    // id still holding the failing id, so that id is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reasonsRecyclerView;
      RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportOtherReasonsTitle;
      LinearLayout reportOtherReasonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportOtherReasonsTitle == null) {
        break missingId;
      }

      id = R.id.reportOtherReasonsTitleIcon;
      ImageView reportOtherReasonsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportOtherReasonsTitleIcon == null) {
        break missingId;
      }

      id = R.id.reportReasonSpam;
      TextView reportReasonSpam = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonSpam == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentReportContentKotlinBinding((LinearLayout) rootView, close,
          reasonsRecyclerView, reportOtherReasonsTitle, reportOtherReasonsTitleIcon,
          reportReasonSpam);
    }
    // Turns the numeric id into its resource name for the message, so a missing close view
    // produces a message naming the close id, and throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
