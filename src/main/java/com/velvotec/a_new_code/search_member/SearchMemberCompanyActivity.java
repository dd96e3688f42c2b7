/*
 * Hosts the person and company search screen. It inflates its view binding, finds the navigation
 * host fragment and exposes the search bar and filter button to the screens it shows. Those
 * screens register a filter listener, text watchers and a search-icon listener through the
 * setters. The filter button forwards each tap to the filter listener registered last.
 */
package com.velvotec.a_new_code.search_member;

import android.os.Bundle;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.velvotec.Deligates.DrawableClickListener;
import com.velvotec.R;
import com.velvotec.databinding.ActivitySearchMemberCompanyBinding;

public class SearchMemberCompanyActivity extends AppCompatActivity {

    private ActivitySearchMemberCompanyBinding binding;
    private NavHostFragment navHostFragment;
    private FilterDialogOnClickListener onDialogClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySearchMemberCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_member_compnay_nav_host_fragment);

        // The lambda reads the field at tap time, so a listener set after onCreate still receives
        // taps.
        binding.imgBtnCoUserFilter.setOnClickListener(v -> onDialogClickListener.onClick());
    }

    public void setOnDialogClickListener(FilterDialogOnClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void setSearchBarTextChange(TextWatcher listener) {
        // Watchers are added, not replaced, so each call adds one more watcher that fires on every
        // edit.
        binding.searchInput.addTextChangedListener(listener);
    }

    public void setSearchBarSearchButton(DrawableClickListener listener) {
        binding.searchInput.setDrawableClickListener(listener);
    }
}
