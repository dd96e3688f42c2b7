/*
 * Combines a paged mixed search with loading the country and category lists that feed the filter
 * spinners. setUserService must run first: it creates the data factory from the authorization
 * value, and init builds the network-state and result LiveData from that factory on a five-thread
 * pool. setSearchQuery passes the query, filters and sort options to the factory and invalidates
 * the current page source, so the next source reads them. setUserToken starts three independent
 * requests. Two of them, for countries and for the user's interested categories, parse JSON
 * replies on the app handler, fill the spinner and name lists, and post true to a loaded flag.
 */
package com.velvotec.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.SpinnerListview.SpinnerItem;
import com.velvotec.domain.models.MixedSearchResultModel;
import com.velvotec.mixedSearchPaging.MixedSearchDataFactory;
import com.velvotec.mixedSearchPaging.MixedSearchDataSource;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.velvotec.viewControllers.kotlin.activity.CountryCategoryClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixedSearchViewModel extends ViewModel {
    private static final String debugTag = "MixedSearchViewModel";

    private LiveData<NetworkState> networkState;
    private LiveData<PagedList<MixedSearchResultModel>> resultsLiveData;
    private MixedSearchDataFactory mixedSearchDataFactory;
    private MixedSearchDataSource mixedSearchDataSource;
    private ExecutorService executorService;

    /**
     * Requires mixedSearchDataFactory to be set, which setUserService does before calling this;
     * the executor is created only once and reused if init runs again.
     */
    private void init() {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(5);
        }

        networkState = Transformations.switchMap(mixedSearchDataFactory.getMixedSearchDataSourceMutableLiveData(), MixedSearchDataSource::getNetworkState);

        // Starts with an initial load hint of 1 item and then loads pages of 5, with no
        // placeholders.
        PagedList.Config config = (new PagedList.Config.Builder())
                                    .setEnablePlaceholders(false)
                                    .setInitialLoadSizeHint(1)
                                    .setPageSize(5)
                                    .build();

        resultsLiveData = (new LivePagedListBuilder<>(mixedSearchDataFactory, config))
                                    .setFetchExecutor(executorService)
                                .build();

        // Reads whatever data source the factory's LiveData holds at this moment; it is not
        // updated when later invalidations create new sources.
        mixedSearchDataSource = mixedSearchDataFactory.getMixedSearchDataSourceMutableLiveData().getValue();
    }

    /**
     * Invalidation makes the builder request a new source from the factory; if no list has been
     * emitted yet, the call does nothing.
     */
    public void refreshPosts() {
        if (resultsLiveData.getValue() != null) {
            resultsLiveData.getValue().getDataSource().invalidate();
        }
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public LiveData<PagedList<MixedSearchResultModel>> getResultsLiveData() {
        return resultsLiveData;
    }

    /**
     * The null check covers a view model cleared before setUserService ever ran init.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * The factory receives the filters first, so the source created by the refresh sees them.
     */
    public void setSearchQuery(String query, String[] selectedCategoriesArray, String[] selectedCountriesArray, int sortBy, String sortOrder) {
        mixedSearchDataFactory.setSearchQuery(query, selectedCategoriesArray, selectedCountriesArray, sortBy, sortOrder);
        refreshPosts();
    }

    /**
     * Raw LiveData flags that receive true once the matching spinner list has been built from a
     * successful reply.
     */
    public final MutableLiveData countriesAreLoaded = new MutableLiveData();
    public final MutableLiveData categoriesAreLoaded = new MutableLiveData();
    public ArrayList<SpinnerItem> countriesSpinnerCollection = new ArrayList();
    public ArrayList<SpinnerItem> categoriesSpinnerCollection = new ArrayList();
    public ArrayList<String> countryNames = new ArrayList();
    public ArrayList<String> categoryNames = new ArrayList();
    private ArrayList<String> categoryAdapterCollection = new ArrayList();
    public CountryCategoryClass categoryClass = new CountryCategoryClass();
    private String userType;

    /**
     * countryNames is cleared when the request is sent; the new names are added later, when the
     * reply is handled on the app handler.
     */
    public void getRegions(String userId) {
        countryNames.clear();

        try {
            HashMap<String, String> data = new HashMap<>();
            Map hashMap = new HashMap<>();
            hashMap.put("user_id", userId);
            // The request body is sent as a JSON string under the key "0"
            data.put("0", (new JSONObject(hashMap)).toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty reply is dropped, so neither list nor flag changes.
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject jsonResponse = new JSONObject(result);

                                if (jsonResponse.getBoolean("isSuccess")) {
                                    // A new list replaces the old one, so any reference taken
                                    // earlier keeps the previous items.
                                    countriesSpinnerCollection = new ArrayList<>();
                                    JSONArray jsonArray = jsonResponse.getJSONArray("data");
                                    int count = jsonArray.length();

                                    // Each entry must have "_id" and "name"; a missing key throws,
                                    // is caught below, and leaves a partly filled list with no
                                    // loaded flag posted.
                                    for (int i = 0; i < count; i++) {
                                        JSONObject country = jsonArray.getJSONObject(i);
                                        String id = country.getString("_id");
                                        String loc = country.getString("name");
                                        SpinnerItem item = new SpinnerItem();
                                        item.setChecked(false);
                                        item.setName(loc);
                                        item.setCode("");
                                        item.setHId("");
                                        item.setId(id);
                                        item.setIsHeader(true);
                                        countriesSpinnerCollection.add(item);
                                        countryNames.add(loc);
                                    }

                                    // postValue is used although this runs on the handler, so the
                                    // flag is delivered on the main thread.
                                    countriesAreLoaded.postValue(true);
                                } else {
                                    jsonResponse.getJSONObject("data").getString("message");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }

                // Error replies are ignored, so countriesAreLoaded stays unset on failure.
                @Override
                public void onErrorResponse(String result) {
                }
            }, data, "https://backend.example/ios//getcountries");
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * The same token is used as the user id for the country request, the category request and the
     * interested-categories request.
     */
    public void setUserToken(String token) {
        getRegions(token);
        categoryClass.getCategories(token);
        getUserInterestedCategories(token);
    }

    /**
     * Both "user_id" and "user_id_find" carry the same id, so the reply describes the calling
     * user.
     */
    private void getUserInterestedCategories(String userId) {
        categoryNames.clear();

        try {
            HashMap<String, String> data = new HashMap<>();
            Map hashMap = new HashMap<>();
            hashMap.put("user_id", userId);
            hashMap.put("user_id_find", userId);
            data.put("0", (new JSONObject(hashMap)).toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject jsonResponse = new JSONObject(result);

                                if (jsonResponse.getBoolean("isSuccess")) {
                                    categoriesSpinnerCollection = new ArrayList<>();
                                    JSONObject userData = jsonResponse.getJSONObject("data");

                                    // When the user has no "interested_category" key, the list
                                    // stays empty but categoriesAreLoaded is still posted.
                                    if (userData.has("interested_category")) {
                                        JSONArray array = userData.getJSONArray("interested_category");

                                        for (int i = 0; i < array.length(); i++) {
                                            String id = array.getJSONObject(i).getString("_id");
                                            String loc = array.getJSONObject(i).getString("name");
                                            SpinnerItem item = new SpinnerItem();
                                            item.setChecked(false);
                                            item.setName(loc);
                                            item.setCode("");
                                            item.setId(id);
                                            item.setHId("");
                                            item.setIsHeader(true);
                                            // Marks these categories as interested, which the
                                            // country items never set.
                                            item.setIsInterested(true);
                                            categoriesSpinnerCollection.add(item);
                                            categoryNames.add(item.getName());
                                        }
                                    }

                                    categoriesAreLoaded.postValue(true);
                                }
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        });
                    }
                }

                @Override
                public void onErrorResponse(String result) {
                }
            }, data, "https://backend.example/ios/getuserinfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * A new factory is built each time and init replaces networkState and resultsLiveData, so
     * observers must subscribe again after calling this more than once.
     */
    public void setUserService(String authorization) {
        mixedSearchDataFactory = new MixedSearchDataFactory(authorization);

        init();
    }
}
