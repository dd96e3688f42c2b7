/*
 * Dialog where the user narrows a search by country, importer or exporter type and subcategory
 * chips, then applies or resets the filter through FilterDialogCallBack. Selections live in an
 * activity-scoped FilterDialogViewModel, so country and chosen subcategories persist between
 * openings, while the service type is recomputed in each onCreate. onViewCreated starts three
 * loads whose LiveData results fill the country dropdown, the category picker and the preselected
 * chips. A restrictions view model can lock the importer and exporter checkboxes to one value.
 */
package com.velvotec.a_new_code.search_member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.velvotec.R;
import com.velvotec.a_new_code.search_member.CategoryModel.SubCategory;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.CustomDialogFilterBinding;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;
import com.velvotec.viewModel.ViwMdlMixedSearchRestrictions;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FilterMemberCompanyDialog extends DialogFragment {

    private CustomDialogFilterBinding binding;
    private FilterDialogCallBack filterDialogCallBack;
    private FilterDialogViewModel viewModel;
    /**
     * Sorted country names for the dropdown, filled when the country list arrives.
     */
    private ArrayAdapter<String> countryListAdapter;
    /**
     * Sorted subcategory names shown by the category picker dialog.
     */
    private ArrayAdapter<String> categoryListAdapter;
    private ViwMdlMixedSearchRestrictions viewModelRestrictions;

    public FilterMemberCompanyDialog() {
        // Required empty public constructor: the fragment manager uses it when it recreates the
        // dialog, and onCreate takes the callback from the search page that shows it.
    }

    /**
     * Callback given directly by the caller; onCreate falls back to the parent fragment's view
     * model only when this is null.
     */
    public FilterMemberCompanyDialog(FilterDialogCallBack filterDialogCallBack) {
        this.filterDialogCallBack = filterDialogCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null after the system recreates the dialog through the empty constructor.
        // requireParentFragment throws if the dialog was not shown as a child fragment.
        if (filterDialogCallBack == null) {
            filterDialogCallBack = new ViewModelProvider(requireParentFragment()).get(SearchMemberCompanyViewModel.class).filterDialogCallBack;
        }
        // Set in onCreate because the style must be in place before the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        // Activity scope, not fragment scope, is what keeps selections across separate openings of
        // the dialog.
        viewModel = new ViewModelProvider(requireActivity()).get(FilterDialogViewModel.class);
        // Recomputed on every creation, so the importer or exporter choice from a previous opening
        // is not kept, unlike country and categories.
        viewModel.serviceType = getServiceType();
        // Built directly by the factory rather than through a ViewModelProvider, so each creation
        // gets a new instance held in no view model store.
        viewModelRestrictions = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(ViwMdlMixedSearchRestrictions.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = CustomDialogFilterBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);

        // Both adapters start empty; the observers in observe fill them.
        countryListAdapter = new ArrayAdapter<>(requireContext(), R.layout.drop_down_list_item);
        categoryListAdapter = new ArrayAdapter<>(requireContext(), R.layout.drop_down_list_item);


        binding.addCategoryButton.setOnClickListener((view) -> {
            showCategoryDialog();
        });
        return binding.getRoot();
    }

    /**
     * Returns the opposite of the stored company type. "Importer" gives EXPORTER, and any other
     * value gives IMPORTER, including "importer" in lower case, since the comparison is exact and
     * case-sensitive.
     */
    private ServiceType getServiceType() {
        UserLocalStore userLocalStore = new UserLocalStore(requireContext());
        String type = userLocalStore.getCompanyServiceType();
        if (type.equals("Importer")) {
            return ServiceType.EXPORTER;
        }
        return ServiceType.IMPORTER;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each time the view is created, all three lists are requested again; results land in the
        // LiveData watched by observe.
        viewModel.fetchCountryList();
        viewModel.fetchCategoryList();
        viewModel.getInterestCategory();

        // Runs before the change listeners below are attached, so setting this initial state does
        // not trigger them.
        if (viewModel.serviceType.equals(ServiceType.IMPORTER)) {
            binding.chkBxImporter.setChecked(true);
            binding.chkBxExporter.setChecked(false);
        } else {
            binding.chkBxImporter.setChecked(false);
            binding.chkBxExporter.setChecked(true);
        }

        // Rebuilds chips for subcategories kept in the view model from an earlier opening.
        if (viewModel.selectedCategory != null && !viewModel.selectedCategory.isEmpty()) {
            for (SubCategory subCategory : viewModel.selectedCategory) {
                addNewChip(subCategory);
            }
        }

        binding.countryDropDown.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Maps the entered name back to a country id; text that matches no country clears
                // the id.
                List<CountryModel> countryModels = viewModel.getCountryList().getValue();
                // Before the country list has loaded, typed text leaves the current id untouched.
                if (countryModels == null) {
                    return;
                }
                // Clears the id first, then takes the first exact, case-sensitive name match.
                // Typing "Ital" leaves the id empty; finishing "Italy" sets that country's id.
                viewModel.selectedCountry = "";
                for (CountryModel countryModel : countryModels) {
                    if (countryModel.name.equals(s.toString())) {
                        viewModel.selectedCountry = countryModel.id;
                        break;
                    }
                }
            }
        });

        // Acts only when a box becomes checked. Unchecking the importer box from here calls its
        // listener with false, which does nothing, so the two listeners do not loop.
        binding.chkBxExporter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.chkBxImporter.setChecked(false);
                binding.chkBxExporter.setChecked(true);
                viewModel.serviceType = ServiceType.EXPORTER;
            }
        });

        binding.chkBxImporter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.chkBxExporter.setChecked(false);
                binding.chkBxImporter.setChecked(true);
                viewModel.serviceType = ServiceType.IMPORTER;
            }
        });

        // Closes without calling the callback; selections stay in the view model.
        binding.btnCloseFilterDialog.setOnClickListener(v -> {
            dismiss();
        });

        // Tells the caller first, then clears the stored country and subcategories and restores
        // the default service type before closing.
        binding.removeFiltersUserCompany.setOnClickListener(v -> {
            filterDialogCallBack.onReset();
            viewModel.selectedCountry = "";
            viewModel.selectedCountryName.set("");
            viewModel.selectedCategory.clear();
            viewModel.serviceType = getServiceType();
            dismiss();
        });

        binding.btnFiltersApplyUserCompany.setOnClickListener((v) -> {

            // Passes the view model's own selectedCategory list, not a copy.
            filterDialogCallBack.onFilter(viewModel.selectedCountry, viewModel.selectedCategory, viewModel.serviceType);
            dismiss();
        });

        // Runs after the listeners are attached, so a locked value checked here also goes through
        // a listener and updates viewModel.serviceType.
        setFilterRestriction();

        observe(viewModel);
    }

    private void setFilterRestriction() {
        // A null, empty or "None" (in any case) restriction leaves both boxes usable and clears
        // their compound drawables.
        if (viewModelRestrictions.getSearchFilterType().getValue() == null || viewModelRestrictions.getSearchFilterType().getValue().equalsIgnoreCase("None") || viewModelRestrictions.getSearchFilterType().getValue().isEmpty()) {
            binding.chkBxExporter.setCompoundDrawables(null, null, null, null);
            binding.chkBxImporter.setCompoundDrawables(null, null, null, null);
        }
        else {

            // Any other value locks both boxes, so the user cannot change the type.
            binding.chkBxExporter.setFocusable(false);
            binding.chkBxExporter.setClickable(false);
            binding.chkBxExporter.setEnabled(false);

            binding.chkBxImporter.setFocusable(false);
            binding.chkBxImporter.setClickable(false);
            binding.chkBxImporter.setEnabled(false);

            // "importer" in any case forces importer, and every other value forces exporter. For
            // example, "Exporter" checks the exporter box, and its listener sets serviceType to
            // EXPORTER.
            if (viewModelRestrictions.getSearchFilterType().getValue().equalsIgnoreCase("importer")) {
                binding.chkBxImporter.setChecked(true);
                binding.chkBxExporter.setChecked(false);
            }
            else {
                binding.chkBxImporter.setChecked(false);
                binding.chkBxExporter.setChecked(true);
            }

            // Taps on the container open the upgrade dialog with the user's membership plan
            // instead of changing the type.
            binding.lytImporterExporterContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(requireActivity(), null, null, null, true, viewModelRestrictions.getUserMembershipPlan());
                }
            });
        }
    }

    // Method to handle category selection dialog
    private void showCategoryDialog() {

        new MaterialAlertDialogBuilder(requireContext())
                .setAdapter(categoryListAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The adapter holds sorted names while subCategoryList keeps load order,
                        // so the position which cannot index subCategoryList. The name is looked
                        // up instead, and among duplicate names the last match wins.
                        SubCategory category = null;
                        String selectedElement = categoryListAdapter.getItem(which);
                        for (SubCategory subCategory : viewModel.subCategoryList) {
                            if (subCategory.name.equals(selectedElement)) {
                                category = subCategory;
                            }
                        }

                        // contains compares by identity because SubCategory does not override
                        // equals, so only the very same object counts as already selected.
                        if (category != null && viewModel.selectedCategory.contains(category)) {
                            return;
                        }
                        addNewChip(category);
                        viewModel.selectedCategory.add(category);
                    }
                })
                .show();
    }

    private void observe(FilterDialogViewModel viewModel) {
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // start again with the next view.
        viewModel.getCountryList().observe(getViewLifecycleOwner(), countryModels -> {
            List<String> list = new ArrayList<>();
            if (countryModels != null) {
                for (CountryModel countryModel : countryModels) {
                    list.add(countryModel.name);
                }
                // Names are sorted alphabetically before being appended, and the adapter is then
                // attached to the dropdown's text field.
                Collections.sort(list);
                countryListAdapter.addAll(list);
                ((AutoCompleteTextView) Objects.requireNonNull(binding.countryDropDown.getEditText())).setAdapter(countryListAdapter);

            }
        });

        viewModel.getCategoryList().observe(getViewLifecycleOwner(), categoryModels -> {
            if (categoryModels != null) {
                List<String> list = new ArrayList<>();
                for (CategoryModel categoryModel : categoryModels) {
                    // Flattens every category's subcategories into one sorted name list, and into
                    // subCategoryList, which the picker uses to resolve names.
                    for (SubCategory subCategory : categoryModel.subCategories) {
                        list.add(subCategory.name);
                        viewModel.subCategoryList.add(subCategory);
                    }
                }
                Collections.sort(list);
                categoryListAdapter.addAll(list);
            }
        });

        viewModel.getInterestCategoryList().observe(getViewLifecycleOwner(), new Observer<List<CategoryModel>>() {
            @Override
            public void onChanged(List<CategoryModel> categoryModels) {
                if (categoryModels != null) {
                    // Turns each interest category into a selected entry and a chip, built from
                    // the category's own id and name. The labelled break leaves the outer loop at
                    // the first name already selected, so that category and every later one are
                    // skipped.
                    loop:
                    for (CategoryModel categoryModel : categoryModels) {
                        SubCategory subCategory = new SubCategory(categoryModel.id, categoryModel.name);
                        for (SubCategory subCategory1 : viewModel.selectedCategory) {
                            if (subCategory1.name.equals(subCategory.name)) {
                                break loop;
                            }
                        }
                        viewModel.selectedCategory.add(subCategory);
                        addNewChip(subCategory);
                    }
                }
            }
        });
    }

    /**
     * Each chip is tagged with its subcategory. Its close icon removes every selected entry with
     * the same name, not only that object, then removes the chip; with two selected entries both
     * named X, closing one chip drops both.
     */
    private void addNewChip(SubCategory subCategory) {
        Chip chip = new Chip(requireContext());
        chip.setText(subCategory.name);
        chip.setCloseIconVisible(true);
        chip.setTag(subCategory);
        chip.setOnCloseIconClickListener((view) -> {
            Iterator<SubCategory> iterator = viewModel.selectedCategory.iterator();
            while (iterator.hasNext()) {
                if (((SubCategory) view.getTag()).name.equals(iterator.next().name)) {
                    iterator.remove();
                }
            }
            binding.chipGroupFilterDialog.removeView(view);
        });
        binding.chipGroupFilterDialog.addView(chip);
    }
}
