/*
 * Loads articles page by page for the Android paging library, keyed by each article's id and
 * filtered by the search text fixed at construction. loadInitial asks the server for page "0" and
 * records the id of the first article returned. loadAfter sends that id together with the id of
 * the last loaded article to fetch the next page. Responses are JSON with an isSuccess flag and a
 * data array, and Gson maps each element to ArticleDataModel. Progress is published as
 * NetworkState values through two LiveData fields that callers observe.
 */
package com.velvotec.ArticlesPaging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.api.article.response.ArticleDataModel;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleDataSource extends ItemKeyedDataSource<String, ArticleDataModel> {

    private static final String debugTag = "ArticleDataSource_v1";
    private String searchInArticlesQuery;
    /**
     * Both hold NetworkState values. networkState follows every request, while only loadInitial
     * sets initialLoading to LOADING.
     */
    private MutableLiveData networkState = new MutableLiveData<>();
    private MutableLiveData initialLoading = new MutableLiveData<>();

    /**
     * Starts as "0" for each initial load and is then replaced by the _id of the first article
     * returned. loadAfter sends it as page_first.
     */
    private MutableLiveData<String> firstPageId = new MutableLiveData<>();
    /**
     * Supplies the user token that is sent with every request.
     */
    private UserLocalStore userLocalStore = new UserLocalStore(AppClass.context);
    private Gson gson = new Gson();

    public MutableLiveData getNetworkState() {
        return networkState;
    }

    public MutableLiveData getInitialLoading() {
        return initialLoading;
    }

    private MutableLiveData getFirstPageId() {
        return firstPageId;
    }

    /**
     * Ends an initial load with no items, at position 0 with a total count of 0, and marks both
     * status values LOADED.
     */
    private void finishInitialEmpty(LoadInitialCallback<ArticleDataModel> callback) {
        callback.onResult(new ArrayList<ArticleDataModel>(), 0, 0);
        initialLoading.postValue(NetworkState.LOADED);
        networkState.postValue(NetworkState.LOADED);
    }

    ArticleDataSource(String query) {
        this.searchInArticlesQuery = query;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params, @NonNull LoadInitialCallback<ArticleDataModel> callback) {
        Log.d(debugTag, "loadInitial");
        initialLoading.postValue(NetworkState.LOADING);
        networkState.postValue(NetworkState.LOADING);
        // Resets the first-item id for a fresh load before the response arrives.
        firstPageId.postValue("0");

        try {
            Map<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("token", userLocalStore.getUserToken());
            hashMap.put("page", "0");
            hashMap.put("page_first", "0");
            // The page size comes from the paging config, so a requestedLoadSize of 20 is sent as
            // "20".
            hashMap.put("size", params.requestedLoadSize + "");
            hashMap.put("search", searchInArticlesQuery);
            // log the request parameters without the user token
            Map<String, String> logMap = new HashMap<String, String>(hashMap);
            logMap.remove("token");
            Log.i(debugTag, logMap.toString());

            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty response body is only logged; the callback is not called and both
                    // status values keep their last posted state.
                    if (!"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            Log.d(debugTag, "get articles loadInitial: " + jsonObject);
                            // A response whose isSuccess flag is false ends the initial load as an
                            // empty page.
                            if (jsonObject.getBoolean("isSuccess")) {
                                JSONArray jsonArrayDataList = jsonObject.getJSONArray("data");
                                int count = jsonArrayDataList.length();
                                List<ArticleDataModel> list = new ArrayList<>();
                                for (int i = 0; i < count; i++) {
                                    JSONObject userListObject = jsonArrayDataList.getJSONObject(i);
                                    // Only the first element's _id is stored, and it later becomes
                                    // page_first for every loadAfter request.
                                    if (i == 0) {
                                        firstPageId.postValue(userListObject.getString("_id"));
                                    }
                                    list.add(gson.fromJson(String.valueOf(userListObject), ArticleDataModel.class));
                                }

                                // The count passed to onResult is the size of this page, not a
                                // server total: 20 parsed items give position 0 and count 20, and
                                // an empty array gives 0 and 0.
                                int positionStart = 0;
                                int itemsCount = list.size();
                                if (itemsCount > 0) {
                                    callback.onResult(list, positionStart, itemsCount);
                                } else {
                                    callback.onResult(list, positionStart, 0);
                                }
                                initialLoading.postValue(NetworkState.LOADED);
                                networkState.postValue(NetworkState.LOADED);
                            } else {
                                finishInitialEmpty(callback);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // A malformed response or a missing field ends the initial load as an
                            // empty page marked LOADED, not FAILED.
                            finishInitialEmpty(callback);
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String result) {
                    Log.i(debugTag, "error: " + result);
                    // A request error is also turned into an empty first page, unlike loadAfter,
                    // which posts FAILED.
                    finishInitialEmpty(callback);
                }
            }, hashMap, "https://service.example/api/v2/app/article-get/");
        } catch (Exception ex) {
            // This catch covers only exceptions raised while building and sending the request, not
            // those raised inside the response callbacks.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String getKey(@NonNull ArticleDataModel item) {
        // The paging library passes the key of the last loaded item to loadAfter as params.key.
        // For example, if the first page ends with the article whose id is "t", the next request
        // sends page="t".
        return item.getId();
    }

    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<ArticleDataModel> callback) {
        //we dnt use this
    }

    @Override
    public void loadAfter(@NonNull LoadParams<String> params, @NonNull LoadCallback<ArticleDataModel> callback) {
        // Only networkState goes to LOADING here; initialLoading keeps its value until a
        // successful response.
        networkState.postValue(NetworkState.LOADING);

        try {
            Map<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("token", userLocalStore.getUserToken());
            // The last loaded article's id acts as the page cursor, not a page number.
            hashMap.put("page", params.key);
            hashMap.put("size", params.requestedLoadSize + "");
            // Reads the first-item id stored by loadInitial, so every later request carries the
            // same page_first.
            hashMap.put("page_first", getFirstPageId().getValue().toString());
            hashMap.put("search", searchInArticlesQuery);
            // log the request parameters without the user token
            Map<String, String> logMap = new HashMap<String, String>(hashMap);
            logMap.remove("token");
            Log.i(debugTag, logMap.toString() + " loadAfter");
            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            Log.d(debugTag, "get articles loadAfter: " + jsonObject);
                            if (jsonObject.getBoolean("isSuccess")) {
                                JSONArray jsonArrayDataList = jsonObject.getJSONArray("data");
                                int count = jsonArrayDataList.length();
                                List<ArticleDataModel> list = new ArrayList<>();
                                for (int i = 0; i < count; i++) {
                                    JSONObject userListObject = jsonArrayDataList.getJSONObject(i);
                                    list.add(gson.fromJson(userListObject.toString(), ArticleDataModel.class));
                                }

                                int itemsCount = list.size();
                                // An empty data array leaves the callback uncalled, so no items
                                // are appended.
                                if (itemsCount > 0) {
                                    callback.onResult(list);
                                }
                                // A successful page also sets initialLoading to LOADED.
                                initialLoading.postValue(NetworkState.LOADED);
                                networkState.postValue(NetworkState.LOADED);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // A parse failure is reported as FAILED with the exception's message.
                            networkState.postValue(new NetworkState(NetworkState.Status.FAILED, ex.getMessage()));
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String result) {
                    Log.i(debugTag, "error: " + result);
                    // A request error is reported as FAILED, using the error text from the request
                    // callback as the message.
                    networkState.postValue(new NetworkState(NetworkState.Status.FAILED, result));
                }
            }, hashMap, "https://service.example/api/v2/app//article-get/");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
