package com.velvotec.domain.models;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A spinner-like text field: it can't be typed into, a tap shows every choice of its adapter and
 * the chosen one becomes its text.
 */
public class MaterialBetterSpinner extends AppCompatAutoCompleteTextView {

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setOnClickListener(v -> {
            getFilter().filter(null);
            showDropDown();
        });
    }
}
