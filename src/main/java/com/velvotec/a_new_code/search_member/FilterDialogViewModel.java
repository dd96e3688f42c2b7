/*
 * Holds the filter dialog's data and selections. The three fetch methods pass a private callback
 * to SearchMemberCompanyRepository. Each callback posts only a successful result into its
 * LiveData; its start, error and failure methods do nothing, so a failed load leaves the LiveData
 * unchanged. FilterMemberCompanyDialog reads and writes the public fields directly and scopes this
 * view model to the activity, so selections survive the dialog being closed and reopened.
 */
package com.velvotec.a_new_code.search_member;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class FilterDialogViewModel extends AndroidViewModel {

    private final SearchMemberCompanyRepository repository;
    private final MutableLiveData<List<CountryModel>> countryList;
    private final MutableLiveData<List<CategoryModel>> categoryList;
    private final MutableLiveData<List<CategoryModel>> interestCategoryList;
    public ServiceType serviceType;
    /**
     * Subcategories the user has picked. The dialog adds, removes and clears entries, and hands
     * this list to the filter callback.
     */
    public ArrayList<CategoryModel.SubCategory> selectedCategory;
    /**
     * Every subcategory loaded so far; the dialog uses it to map a picked name back to its object.
     */
    public List<CategoryModel.SubCategory> subCategoryList;
    /**
     * Holds a country id, not a name; an empty string means no country filter.
     */
    public String selectedCountry;
    /**
     * Observable, so layout expressions bound to this view model update when it changes; a reset
     * sets it back to an empty string.
     */
    public ObservableField<String> selectedCountryName;

    public FilterDialogViewModel(@NonNull Application application) {
        super(application);
        repository = new SearchMemberCompanyRepository(application);
        countryList = new MutableLiveData<>();
        categoryList = new MutableLiveData<>();
        interestCategoryList = new MutableLiveData<>();
        selectedCategory = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        selectedCountry = "";
        selectedCountryName = new ObservableField<>("");
    }

    /**
     * Interest categories get their own LiveData, separate from the full category list, because
     * the dialog turns them into preselected chips.
     */
    private final DialogCategoryResponse interestCategoryCallback = new DialogCategoryResponse() {
        @Override
        public void onSuccess(List<CategoryModel> category) {
            interestCategoryList.postValue(category);
        }

        @Override
        public void onError() {

        }

        @Override
        public void onFail() {

        }

        @Override
        public void onStart() {

        }
    };

    private final DialogCategoryResponse categoryCallback = new DialogCategoryResponse() {
        @Override
        public void onSuccess(List<CategoryModel> category) {
            categoryList.postValue(category);
        }

        @Override
        public void onError() {

        }

        @Override
        public void onFail() {

        }

        @Override
        public void onStart() {

        }
    };

    public MutableLiveData<List<CategoryModel>> getInterestCategoryList() {
        return interestCategoryList;
    }

    public void fetchCountryList() {
        repository.fetchCountryList(countryCallback);
    }

    private final DialogCountryResponseCallback countryCallback = new DialogCountryResponseCallback() {
        @Override
        public void onSuccess(List<CountryModel> country) {
            countryList.postValue(country);
        }

        @Override
        public void onError() {
        }

        @Override
        public void onFail() {
        }

        @Override
        public void onStart() {

        }
    };

    public MutableLiveData<List<CountryModel>> getCountryList() {
        return countryList;
    }

    public MutableLiveData<List<CategoryModel>> getCategoryList() {
        return categoryList;
    }

    public void fetchCategoryList() {
        repository.fetchCategoryList(categoryCallback);
    }

    public void getInterestCategory() {
        repository.getInterestCategory(interestCategoryCallback);
    }

}
