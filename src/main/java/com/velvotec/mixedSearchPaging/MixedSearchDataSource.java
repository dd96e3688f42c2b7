/*
 * Loads multi-search results page by page for the paging library. Each load posts a JSON request
 * through AppClass.Companion.sendToServer and turns every element of data.result in the reply into
 * a MixedSearchResultModel with Gson. loadInitial always asks for page 1 and hands on 2 as the
 * next key; loadAfter then requests the page it is given and passes key plus one on. Both loads
 * build the same request body from the filters fixed at construction and report progress through
 * networkState and initialLoading.
 */
package com.velvotec.mixedSearchPaging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.MixedSearchResultModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MixedSearchDataSource extends PageKeyedDataSource<Integer, MixedSearchResultModel> {

    private static final String debugTag = MixedSearchDataSource.class.getSimpleName();

    private String searchQuery;
    private String[] country;
    private String[] interest_cat;
    private int type;
    private String service;
    /**
     * Set to LOADING when any load starts, and to LOADED or FAILED when the reply is handled.
     */
    private MutableLiveData<NetworkState> networkState;
    /**
     * Never set to LOADING; it is posted only when a reply is handled, and loadAfter's success
     * path posts LOADED here too.
     */
    private MutableLiveData<NetworkState> initialLoading;
    private Gson gson;
    /**
     * Supplies the user token sent as user_id in every request. It is built from the application
     * context when the source is created.
     */
    private UserLocalStore userLocalStore = new UserLocalStore(AppClass.Companion.getContext());


    //constructor
    MixedSearchDataSource(String query,String[] country,String[] interest_cat,int objectType,
                          String service) {

        Log.d(debugTag, "mix search - " + debugTag + ": constructor invoked");
        networkState = new MutableLiveData<>();
        initialLoading = new MutableLiveData<>();
        searchQuery = query;
        this.country = country;
        this.interest_cat = interest_cat;
        this.type = objectType;
        this.service = service;
        this.gson = new Gson();
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<NetworkState> getInitialLoading() {
        return initialLoading;
    }

    /**
     * Ignores params and always requests page 1 with 10 results per section, whatever initial load
     * size the paging config asks for.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, MixedSearchResultModel> callback) {

        networkState.postValue(NetworkState.LOADING);

        try {
            Map<String, String> params2 = new HashMap<>();

            //inner params
            Map<String, Object> innerParams = new HashMap<>();
            innerParams.put("user_id", userLocalStore.getUserToken());
            innerParams.put("page", String.valueOf(1));
            innerParams.put("take_per_section", String.valueOf(10));


            // Absent or empty values are sent as empty strings, so every key is always present in
            // the request body.
            if(searchQuery != null && !searchQuery.isEmpty()){
                innerParams.put("search", this.searchQuery);
            }else{
                innerParams.put("search", "");
            }

            // A non-empty array is stored as it is and becomes a JSON array when the map is turned
            // into a JSONObject. A null or empty array is sent as an empty string.
            if(country != null && country.length > 0){
                innerParams.put("country", country);
            }else{
                innerParams.put("country", "");
            }

            if(interest_cat != null && interest_cat.length > 0){
                innerParams.put("interest_cat", interest_cat);
            }else{
                innerParams.put("interest_cat", "");
            }

            // Only 0, 1 and 2 pass through unchanged; any other value, such as 5 or -1, is sent as
            // "0".
            if(type >= 0 && type <= 2){
                innerParams.put("objectType", String.valueOf(type));
            }else{
                innerParams.put("objectType", "0");
            }

            if(service != null && !service.isEmpty()){
                innerParams.put("service", this.service);
            }else{
                innerParams.put("service", "");
            }

            JSONObject json = new JSONObject(innerParams);
            // the user token is left out of the log
            Map<String, Object> loggedParams = new HashMap<>(innerParams);
            loggedParams.remove("user_id");
            Log.i(debugTag,"mixed search paginate: "+new JSONObject(loggedParams).toString());
            // The whole request is serialised into one string under key "0" of the map that
            // sendToServer receives.
            params2.put("0", json.toString());

            //do volley
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty reply is only logged. The callback is never called and neither
                    // state changes, so networkState remains LOADING.
                    if (!"".equals(result)) {
                        try {
                            JSONObject resp = new JSONObject(result);
                            Log.i(debugTag,resp+"response");
                            // When isSuccess is false, nothing is posted and the callback is not
                            // called. A reply missing isSuccess, data or result throws and lands
                            // in the catch below.
                            if (resp.getBoolean("isSuccess")) {
                                JSONArray jsonPosts = resp.getJSONObject("data").getJSONArray("result");
                                List<MixedSearchResultModel> mixedSearchResultModels = new ArrayList<>();
                                for (int i = 0; i < jsonPosts.length(); i++) {
                                    JSONObject jsonPost = jsonPosts.getJSONObject(i);
                                    MixedSearchResultModel mixedSearchResultModel = new MixedSearchResultModel();
                                    mixedSearchResultModel = gson.fromJson(jsonPost.toString(), MixedSearchResultModel.class);
                                    mixedSearchResultModels.add(mixedSearchResultModel);
                                }

                                int totalResults = mixedSearchResultModels.size();
                                Log.i(debugTag, "results size: " + totalResults);
                                // Passes no previous key and a next key of 2, so the library's
                                // first loadAfter call asks for page 2.
                                callback.onResult(mixedSearchResultModels, null, 2);
                                initialLoading.postValue(NetworkState.LOADED);
                                networkState.postValue(NetworkState.LOADED);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure still completes the initial load, with an empty list
                            // and no next key, so paging ends. Both states become LOADED, not
                            // FAILED.
                            callback.onResult(new ArrayList<MixedSearchResultModel>(), null, null);
                            initialLoading.postValue(NetworkState.LOADED);
                            networkState.postValue(NetworkState.LOADED);
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    // A transport error is logged and shown as FAILED.
                    Log.i(debugTag, "error: " + error);
                    // The callback is not invoked here, so the initial load never completes with a
                    // result.
                    initialLoading.postValue(new NetworkState(NetworkState.Status.FAILED, error));
                    networkState.postValue(new NetworkState(NetworkState.Status.FAILED, error));
                }
            }, params2, "https://backend.example/ios//multi-search");

        }catch (Exception e){
            // An exception while building the request is only printed. Nothing is sent, and
            // networkState stays LOADING.
            e.printStackTrace();
        }

    }

    /**
     * Left empty; loadInitial passes no previous key, so the library has no key to load earlier
     * pages with.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MixedSearchResultModel> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, MixedSearchResultModel> callback) {

        //increment page key
        final Integer key = params.key + 1;


        //change network state to loading
        networkState.postValue(NetworkState.LOADING);

        try {
            Map<String, String> params2 = new HashMap<>();

            //inner params
            Map<String, Object> innerParams = new HashMap<>();
            innerParams.put("user_id", userLocalStore.getUserToken());
            innerParams.put("page", params.key + "");
            // Uses requestedLoadSize from the paging config, which can differ from the fixed 10
            // sent by loadInitial.
            innerParams.put("take_per_section", params.requestedLoadSize + "");

            if(searchQuery != null && !searchQuery.isEmpty()){
                innerParams.put("search", this.searchQuery);
            }else{
                innerParams.put("search", "");
            }

            if(country != null && country.length > 0){
                innerParams.put("country", country);
            }else{
                innerParams.put("country", "");
            }

            if(interest_cat != null && interest_cat.length > 0){
                innerParams.put("interest_cat", interest_cat);
            }else{
                innerParams.put("interest_cat", "");
            }

            if(type >= 0 && type <= 2){
                innerParams.put("objectType", String.valueOf(type));
            }else{
                innerParams.put("objectType", "0");
            }

            if(service != null && !service.isEmpty()){
                innerParams.put("service", this.service);
            }else{
                innerParams.put("service", "");
            }

            JSONObject json = new JSONObject(innerParams);
            // the user token is left out of the log
            Map<String, Object> loggedParams = new HashMap<>(innerParams);
            loggedParams.remove("user_id");
            Log.i(debugTag,"mixed search paginate: "+new JSONObject(loggedParams).toString());
            params2.put("0", json.toString());


            //do volley
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!"".equals(result)) {
                        try {
                            JSONObject resp = new JSONObject(result);
                            Log.i(debugTag,resp+"response");

                            if (resp.getBoolean("isSuccess")) {
                                JSONArray jsonPosts = resp.getJSONObject("data").getJSONArray("result");
                                List<MixedSearchResultModel> mixedSearchResultModels = new ArrayList<>();
                                for (int i = 0; i < jsonPosts.length(); i++) {
                                    JSONObject jsonPost = jsonPosts.getJSONObject(i);
                                    MixedSearchResultModel mixedSearchResultModel = new MixedSearchResultModel();
                                    mixedSearchResultModel = gson.fromJson(jsonPost.toString(), MixedSearchResultModel.class);
                                    mixedSearchResultModels.add(mixedSearchResultModel);
                                }

                                int totalResults = mixedSearchResultModels.size();
                                Log.i(debugTag, "results size: " + totalResults);

                                // An empty page skips the callback, so no next key is handed over
                                // and no later page is requested after it.
                                if (totalResults > 0) {
                                    callback.onResult(mixedSearchResultModels, key);
                                }

                                //stop loading and observe view holder
                                initialLoading.postValue(NetworkState.LOADED);
                                networkState.postValue(NetworkState.LOADED);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Marks only networkState as FAILED, with the exception message. The
                            // callback is not called.
                            networkState.postValue(new NetworkState(NetworkState.Status.FAILED, e.getMessage()));
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.i(debugTag, "error: " + error);
                    // initialLoading is left untouched when a later page hits a transport error.
                    networkState.postValue(new NetworkState(NetworkState.Status.FAILED, error));
                }
            }, params2, "https://backend.example/ios//multi-search");

        }catch (Exception e){
            // As in loadInitial, a failure while building the request is only printed, and
            // networkState stays LOADING.
            e.printStackTrace();
        }

    }
}
