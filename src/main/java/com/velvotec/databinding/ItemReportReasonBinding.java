/*
 * Holds a report-reason item whose ConstraintLayout root is itself exposed as reasonItem, plus the
 * title text found beneath it. bind casts the root first and then looks up the single reasonTitle
 * child, throwing a NullPointerException naming that id when it is absent.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class ItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reasonItem;

  @NonNull
  public final TextView reasonTitle;

  private ItemReportReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reasonItem, @NonNull TextView reasonTitle) {
    this.rootView = rootView;
    this.reasonItem = reasonItem;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even if reasonTitle exists.
    ConstraintLayout reasonItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.reasonTitle;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // rootView and reasonItem refer to the same view, and both casts have already succeeded.
      return new ItemReportReasonBinding((ConstraintLayout) rootView, reasonItem, reasonTitle);
    }
    // Only the reasonTitle lookup can break to this point, so its full resource name is always the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
