/*
 * Wraps the spinner_model2 layout so callers get typed handles to its list, its header text and
 * its root ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which
 * finds each child by ID once and hands the views to the private constructor; after that the
 * instance only holds these references.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class SpinnerModel2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView spinerSubListview;

    @NonNull
    public final TextView spinnerHeader;

    @NonNull
    public final ConstraintLayout spinnerLyout2;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private SpinnerModel2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ListView spinerSubListview, @NonNull TextView spinnerHeader,
            @NonNull ConstraintLayout spinnerLyout2) {
        this.rootView = rootView;
        this.spinerSubListview = spinerSubListview;
        this.spinnerHeader = spinnerHeader;
        this.spinnerLyout2 = spinnerLyout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerModel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerModel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from the parent without adding it; the addView below does the attaching, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.spinner_model2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerModel2Binding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the return; id still holds the ID
        // that was not found, and that ID is used for the error message below.
        missingId: {
            id = R.id.spiner_sub_listview;
            ListView spinerSubListview = ViewBindings.findChildViewById(rootView, id);
            if (spinerSubListview == null) {
                break missingId;
            }

            id = R.id.spinner_header;
            TextView spinnerHeader = ViewBindings.findChildViewById(rootView, id);
            if (spinnerHeader == null) {
                break missingId;
            }

            // The root serves as both rootView and spinnerLyout2; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout spinnerLyout2 = (ConstraintLayout) rootView;

            return new SpinnerModel2Binding((ConstraintLayout) rootView, spinerSubListview,
                    spinnerHeader, spinnerLyout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
