/*
 * Wraps the spinner_model layout, giving typed access to a code text, a flag image, a name text
 * and the root FrameLayout. The inflate overloads create the view tree and pass it to bind, which
 * checks the children in a fixed order and builds the binding only when all of them exist. The
 * constructor stores the found views and does nothing else.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class SpinnerModelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView spinnerCode;

    @NonNull
    public final ImageView spinnerFlag;

    @NonNull
    public final FrameLayout spinnerLyout;

    @NonNull
    public final TextView spinnerName;

    private SpinnerModelBinding(@NonNull FrameLayout rootView, @NonNull TextView spinnerCode,
            @NonNull ImageView spinnerFlag, @NonNull FrameLayout spinnerLyout,
            @NonNull TextView spinnerName) {
        this.rootView = rootView;
        this.spinnerCode = spinnerCode;
        this.spinnerFlag = spinnerFlag;
        this.spinnerLyout = spinnerLyout;
        this.spinnerName = spinnerName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerModelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is left detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root's layout params; it is attached afterwards by
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.spinner_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerModelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order code, flag, name, so the first one that is missing is the one
        // reported.
        missingId: {
            id = R.id.spinner_code;
            TextView spinnerCode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCode == null) {
                break missingId;
            }

            id = R.id.spinner_flag;
            ImageView spinnerFlag = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFlag == null) {
                break missingId;
            }

            // This cast runs between the flag and name lookups, so a root that is not a
            // FrameLayout throws ClassCastException before spinner_name is checked.
            FrameLayout spinnerLyout = (FrameLayout) rootView;

            id = R.id.spinner_name;
            TextView spinnerName = ViewBindings.findChildViewById(rootView, id);
            if (spinnerName == null) {
                break missingId;
            }

            return new SpinnerModelBinding((FrameLayout) rootView, spinnerCode, spinnerFlag,
                    spinnerLyout, spinnerName);
        }
        // The message names the last ID that was tried; for example, a layout missing only
        // spinner_flag fails with that name even though spinner_name was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
