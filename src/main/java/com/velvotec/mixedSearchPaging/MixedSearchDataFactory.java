/*
 * Builds a fresh MixedSearchDataSource each time the paging library asks for one and passes it the
 * current search text, country and category filters, object type and service. Each new source is
 * published through LiveData so that observers can reach its network state.
 */
package com.velvotec.mixedSearchPaging;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class MixedSearchDataFactory extends DataSource.Factory {
    private static final String debugTag = MixedSearchDataFactory.class.getSimpleName();

    private MutableLiveData<MixedSearchDataSource> mixedSearchDataSourceMutableLiveData;

    private String searchQuery = "";
    private String[] country = {};
    private String[] interest_cat = {};
    private int objectType = 2;
    private String service;

    /**
     * An accountType of "importer", in any letter case, sets the service to "Exporter"; every
     * other value sets it to "Importer". A null accountType throws NullPointerException.
     */
    public MixedSearchDataFactory(String accountType) {

        if(accountType.equalsIgnoreCase("importer")){
            this.service = "Exporter";
        }else {
            this.service = "Importer";
        }

        mixedSearchDataSourceMutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {

        Log.d(debugTag, "mix search - DataSource create invoked");

        MixedSearchDataSource mixedSearchDataSource =
                new MixedSearchDataSource(searchQuery,country, interest_cat,objectType,service);
        // postValue delivers later on the main thread, so observers see the new source only after
        // create has returned it.
        mixedSearchDataSourceMutableLiveData.postValue(mixedSearchDataSource);
        return mixedSearchDataSource;
    }


    public MutableLiveData<MixedSearchDataSource> getMixedSearchDataSourceMutableLiveData() {
        return mixedSearchDataSourceMutableLiveData;
    }

    /**
     * Only stores the new filters. The current source keeps its old values, and the new ones take
     * effect at the next create.
     */
    public void setSearchQuery(String searchQuery,String[] country,String[] interest_cat,int objectType,String service) {
        this.searchQuery = searchQuery;
        this.country = country;
        this.interest_cat = interest_cat;
        this.objectType = objectType;
        this.service = service;
    }
}
