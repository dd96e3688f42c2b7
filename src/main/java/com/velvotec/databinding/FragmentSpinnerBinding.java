/*
 * Binds the spinner layout. inflate loads it detached, adds it to the parent if asked, and calls
 * bind. bind resolves a divider, a ListView and an OK Button by id, and fails at the first absent
 * one, naming its resource. The root must be a FrameLayout, because bind casts it.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View spinnerDivider;

  @NonNull
  public final ListView spinnerListView;

  @NonNull
  public final Button spinnerOkBtn;

  private FragmentSpinnerBinding(@NonNull FrameLayout rootView, @NonNull View spinnerDivider,
      @NonNull ListView spinnerListView, @NonNull Button spinnerOkBtn) {
    this.rootView = rootView;
    this.spinnerDivider = spinnerDivider;
    this.spinnerListView = spinnerListView;
    this.spinnerOkBtn = spinnerOkBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so that bind gets the layout root. Attaching
    // happens below when requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spinner_divider;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View spinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivider == null) {
        break missingId;
      }

      id = R.id.spinner_list_view;
      ListView spinnerListView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListView == null) {
        break missingId;
      }

      id = R.id.spinner_ok_btn;
      Button spinnerOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOkBtn == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a FrameLayout throws ClassCastException
      // here, even after all three lookups succeeded.
      return new FragmentSpinnerBinding((FrameLayout) rootView, spinnerDivider, spinnerListView,
          spinnerOkBtn);
    }
    // id is the last value assigned before the break; for example, it is R.id.spinner_ok_btn when
    // only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
