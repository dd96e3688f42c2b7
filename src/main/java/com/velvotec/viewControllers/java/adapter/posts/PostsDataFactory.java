/*
 * Builds a new posts paging source each time the paging library asks for one, and seeds it with
 * the search text and filter values held here. The setters only change fields, so a new query or
 * filter reaches the list only when a new source is created. Each new source is also posted to a
 * LiveData, so observers can reach its loading-state streams through the latest instance.
 */
package com.velvotec.viewControllers.java.adapter.posts;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.PostModel;

import java.util.ArrayList;

public class PostsDataFactory extends DataSource.Factory<String, PostModel> {
    private static final String debugTag = "PostsDataFactory";

    private UserLocalStore userLocalStore;
    /**
     * Filter fields start as empty strings rather than null; the data source maps empty values to
     * its own request defaults.
     */
    private String searchQuery = "";
    private String filterParamCountry = "";
    private ArrayList<String> filterParamCategories = new ArrayList<>();
    private String filterParamPriceFrom = "";
    private String filterParamPriceTo = "";
    private String filterParamDays = "";
    /**
     * Holds the most recently created source, because each create() returns a new object with its
     * own state LiveData.
     */
    private MutableLiveData<PostsDataSource> postsDataSourceMutableLiveData;
    public PostsDataFactory() {
        this.postsDataSourceMutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<String, PostModel> create() {
        Log.d(debugTag, "postsFilter - DataSource create invoked");

        // The source gets the field values as they are at this moment; later setter calls do not
        // reach it.
        PostsDataSource postsDataSource = new PostsDataSource(
            searchQuery,
            filterParamCountry,
            filterParamCategories,
            filterParamPriceFrom,
            filterParamPriceTo,
            filterParamDays
        );

        // postValue lets create() be called off the main thread; observers receive the new source
        // later, on the main thread.
        postsDataSourceMutableLiveData.postValue(postsDataSource);
        return postsDataSource;
    }

    public MutableLiveData<PostsDataSource> getPostsDataSourceLiveData() {
        return postsDataSourceMutableLiveData;
    }

    public void setSearchQuery(String searchQuery){
        this.searchQuery = searchQuery;
    }

    public void setFilterParamCountry(String filterParamCountry) {
        Log.d(debugTag, "postsFilter: setFilterParamCountry - filterParamCountry: " + filterParamCountry);
        this.filterParamCountry = filterParamCountry;
    }

    /**
     * The list is stored without a copy and handed to each source made afterwards, so those
     * sources share this list object.
     */
    public void setFilterParamCategories(ArrayList<String> filterParamCategories) {
        this.filterParamCategories = filterParamCategories;
    }

    public void setFilterParamPriceFrom(String filterParamPriceFrom) {
        this.filterParamPriceFrom = filterParamPriceFrom;
    }

    public void setFilterParamPriceTo(String filterParamPriceTo) {
        this.filterParamPriceTo = filterParamPriceTo;
    }

    public void setFilterParamDays(String filterParamDays) {
        this.filterParamDays = filterParamDays;
    }

    public void setuserLocalStore(UserLocalStore userLocalStore) {
        this.userLocalStore = userLocalStore;
    }
}
