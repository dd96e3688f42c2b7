/*
 * Keeps the search screen's filter state and runs searches through SearchMemberCompanyRepository.
 * Search text comes from searchTextWatcher and filter values come from filterDialogCallBack.
 * fetchFilltredList builds a request from the current fields, and the results arrive through
 * callBack. They are posted to listData, which screens observe along with progressBar. Typing only
 * stores the text; a request is sent only when fetchFilltredList runs, either directly or after a
 * filter or reset.
 */
package com.velvotec.a_new_code.search_member;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberCompanyViewModel extends AndroidViewModel {

    private SearchMemberCompanyRepository repository;

    public String search;
    public ArrayList<String> categoryList;
    public String country;
    /**
     * Starts as MEMBER and is never changed by this class.
     */
    public ListType listType;
    public ServiceType serviceType;

    private MutableLiveData<Boolean> progressBar;
    private MutableLiveData<List<SearchMemberCompanyResponseModel>> listData;

    public SearchMemberCompanyViewModel(@NonNull Application application) {
        super(application);
        repository = new SearchMemberCompanyRepository(application);

        search = "";
        categoryList = new ArrayList<>();
        country = "";
        listType = ListType.MEMBER;
        serviceType = getUserServiceType();

        progressBar = new MutableLiveData<>(false);
        listData = new MutableLiveData<>();
    }

    private ServiceType getUserServiceType() {
        // search for the opposite side of the user's own service type
        String userServiceType = repository.getUserType();
        if (userServiceType.equals("Importer"))
            return ServiceType.EXPORTER;
        else
            return ServiceType.IMPORTER;
    }

    public String getUserId() {
        return repository.getUserId();
    }


    public void fetchFilltredList() {

        if (serviceType == null) serviceType = getUserServiceType();

        // Every call sends take_per_section "10000" and page "1". The empty user id is filled in
        // by the repository.
        SearchMemberCompanyRequestModel model = new SearchMemberCompanyRequestModel("10000", "", search, "1",
                country, categoryList, listType, serviceType);
        repository.fetchSearchMemberCompany(model, progressBar, callBack);
    }

    public FilterDialogCallBack filterDialogCallBack = new FilterDialogCallBack() {
        @Override
        public void onReset() {

            serviceType = getUserServiceType();
            country = "";
            categoryList = new ArrayList<>();
            fetchFilltredList();
        }

        @Override
        public void onFilter(String country, ArrayList<CategoryModel.SubCategory> categories, ServiceType serviceType) {

            // A filter only adds or replaces values. A null or empty country, empty categories or
            // a null service type keep the earlier value, so only onReset clears them.
            if (country != null && !country.isEmpty()) SearchMemberCompanyViewModel.this.country = country;

            if (categories != null && !categories.isEmpty()) {
                // Non-empty categories replace the old ones, and only each subcategory's id is
                // sent.
                categoryList.clear();
                String id;
                for (CategoryModel.SubCategory model : categories) {
                    id = model.id;
                    SearchMemberCompanyViewModel.this.categoryList.add(id);
                }
            }

            if (serviceType != null) SearchMemberCompanyViewModel.this.serviceType = serviceType;

            fetchFilltredList();
        }
    };

    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            SearchMemberCompanyViewModel.this.search = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private SearchResponseCallBack callBack = new SearchResponseCallBack() {
        @Override
        public void onSuccess(List<SearchMemberCompanyResponseModel> list) {
            // postValue can be called from any thread, and observers receive the latest value on
            // the main thread.
            listData.postValue(list);
        }

        @Override
        public void onError() {
            // onError and onFail both post null, so observers must handle a null list and cannot
            // tell the two cases apart.
            listData.postValue(null);
        }

        @Override
        public void onFail() {
            listData.postValue(null);
        }

        @Override
        public void onStart() {

        }
    };

    public MutableLiveData<Boolean> getProgressBar() {
        return progressBar;
    }

    public MutableLiveData<List<SearchMemberCompanyResponseModel>> getListData() {
        return listData;
    }
}
