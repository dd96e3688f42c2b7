/*
 * Loads pages of posts from the API for an item-keyed paged list, turning each returned
 * opportunity record into a PostModel with nested user, company, country and image objects.
 * loadInitial asks with key "0", and loadAfter sends the key from getKey, which is the id of the
 * last loaded post, so pages chain by post id. Filter values are fixed when the source is built,
 * so a new search needs a new source. Progress and errors go out through networkState and
 * initialLoading, and noPostExists reports whether the first page came back empty. loadBefore
 * loads nothing, so the list only grows forward.
 */
package com.velvotec.viewControllers.java.adapter.posts;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.velvotec.AppClass;
import com.velvotec.a_new_code.models.ImageModel;
import com.velvotec.a_new_code.opportunitie.model.OpportunitiesModel;
import com.velvotec.a_new_code.opportunitie.model.OpportunityRequestModel;
import com.velvotec.a_new_code.service.ApiService;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Country;
import com.velvotec.domain.models.Image;
import com.velvotec.domain.models.PostModel;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostsDataSource extends ItemKeyedDataSource<String, PostModel> {
    private static final String debugTag = "PostsDataSource";

    /**
     * Filter values are copied in once by the constructor and only read after that; each request
     * sends them again.
     */
    private String searchQuery;
    private String filterParamCountry;
    private ArrayList<String> filterParamCategories;
    private String filterParamPriceFrom;
    private String filterParamPriceTo;
    private String filterParamDays;
    private ApiService apiService;
    /**
     * Status of the latest request of either kind; both loaders and postFailed post to it.
     */
    private MutableLiveData<NetworkState> networkState;
    /**
     * Posted on each first page: true when it comes back empty, false when it has rows.
     */
    private MutableLiveData<Boolean> noPostExists = new MutableLiveData<>();
    /**
     * loadInitial sets this to LOADING, but loadAfter also posts LOADED and failures here, so it
     * keeps changing after the first page.
     */
    private MutableLiveData<NetworkState> initialLoading;
    /**
     * Reset to "0" when loadInitial starts, then set to the id of the first row of each non-empty
     * page, including pages from loadAfter.
     */
    private MutableLiveData<String> firstPageId;

    /**
     * Created again from AppClass.context on each load, and used to read the user token for the
     * request.
     */
    private UserLocalStore userLocalStore;

    PostsDataSource(
            String searchQuery,
            String filterParamCountry,
            ArrayList<String> filterParamCategories,
            String filterParamPriceFrom,
            String filterParamPriceTo,
            String filterParamDays
    ) {
        this.networkState = new MutableLiveData<>();
        this.initialLoading = new MutableLiveData<>();
        this.firstPageId = new MutableLiveData<>();

        this.searchQuery = searchQuery;
        this.filterParamCountry = filterParamCountry;
        this.filterParamCategories = filterParamCategories;
        this.filterParamPriceFrom = filterParamPriceFrom;
        this.filterParamPriceTo = filterParamPriceTo;
        this.filterParamDays = filterParamDays;

        // Each source owns its own ApiService instance.
        apiService = new ApiService();
    }

    private void updateNetworkState(NetworkState networkState){
        // postValue may be called from any thread; observers receive the value on the main thread.
        this.networkState.postValue(networkState);
    }

    /**
     * Posts a failed state with its reason to both observers, so the list's status row shows the
     * error instead of a spinner that never ends.
     */
    private void postFailed(String msg) {
        // One NetworkState object carries the message to both streams, so both observers show the
        // same reason.
        NetworkState failed = new NetworkState(NetworkState.Status.FAILED, msg);
        initialLoading.postValue(failed);
        networkState.postValue(failed);
    }

    public MutableLiveData<Boolean> getNoPostExists() {
        return noPostExists;
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<NetworkState> getInitialLoading() {
        return initialLoading;
    }

    private MutableLiveData<String> getFirstPageId() {
        return firstPageId;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<String> params, @NonNull final LoadInitialCallback<PostModel> callback) {
        // Both streams switch to LOADING before the request goes out, so observers see progress
        // from the start.
        initialLoading.postValue(NetworkState.LOADING);
        updateNetworkState(NetworkState.LOADING);
        // Clears the id left by any earlier load before the new first page arrives.
        firstPageId.postValue("0");
        try {
            // Reads the token that authenticates the request below.
            userLocalStore = new UserLocalStore(AppClass.context);

            // The request is enqueued, so loadInitial returns before any response and the callback
            // is completed later. Key "0" asks for the first page, and the page size is sent as
            // text. Empty or null filters are swapped for defaults: price-from becomes "0" and
            // price-to becomes "999999999999", while search, country and days become "". For
            // example, a null price-to is sent as "999999999999". The categories list is sent as
            // it is.
            apiService.getPosts(new OpportunityRequestModel(
                    userLocalStore.getUserToken(),
                    "0",
                    "0",
                    params.requestedLoadSize + "",
                    this.searchQuery != null && !this.searchQuery.isEmpty() ? this.searchQuery : "",
                    this.filterParamCountry != null && !this.filterParamCountry.isEmpty() ? this.filterParamCountry : "",
                    this.filterParamPriceFrom != null && !this.filterParamPriceFrom.isEmpty() ? this.filterParamPriceFrom : "0",
                    this.filterParamPriceTo != null && !this.filterParamPriceTo.isEmpty() ? this.filterParamPriceTo : "999999999999",
                    this.filterParamDays != null && !this.filterParamDays.isEmpty() ? this.filterParamDays : "",
                    this.filterParamCategories)
            )
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            Log.i(debugTag, "onResponse : " + response.code());

                            try {
                                // There are two checks: the HTTP code must be 200, then the JSON
                                // field "status" must also be 200. Reading the body with string()
                                // can throw IOException, which the catch below handles.
                                if (response.isSuccessful() && response.code() == 200){
                                    JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();

                                    // A body status other than 200 fails the load with that value,
                                    // e.g. 404 gives the message "Status 404".
                                    if (jsonObject.get("status").getAsInt() == 200){

                                        Gson gson = new Gson();
                                        // Gson reads the array at result.data. The TypeToken keeps
                                        // the element type so each entry becomes an
                                        // OpportunitiesModel.
                                        ArrayList<OpportunitiesModel> data = gson.fromJson(
                                                jsonObject.get("result").getAsJsonObject().get("data").getAsJsonArray(),
                                                new TypeToken<ArrayList<OpportunitiesModel>>(){}.getType()
                                        );

                                        if (!data.isEmpty()) {
                                            // Records the id of the first returned record.
                                            firstPageId.postValue(data.get(0).getId());

                                            ArrayList<PostModel> posts = new ArrayList<>();

                                            for (OpportunitiesModel op : data) {
                                                PostModel post = new PostModel();

                                                // A null conversation id becomes "" on the first
                                                // page; loadAfter copies it unchanged.
                                                post.setConversationId(op.getInderelId() != null ? op.getInderelId() : "");
                                                post.setId(op.getId());
                                                post.setProductName(op.getProductName());
                                                post.setProductExplanation(op.getProductExplanation());
                                                post.setProductSummary(op.getProductSummary());
                                                post.setSpecification(op.getSpecification());
                                                post.setPayment_terms(op.getPaymentTerms());
                                                post.setShipping_terms(op.getShippingTerms());
                                                post.setDestination_port(op.getDestinationPort());
                                                post.setQuantityRequired(op.getQuantitiyRequired());
                                                post.setPackaging(op.getPackaging());
                                                post.setOther(op.getOther());
                                                post.setLookingSupply(op.getLookingSupply());
                                                post.setPrice(op.getPrice());
                                                post.setPriceType(op.getPriceType());
                                                // Keeps only the text before the first "T", so a
                                                // timestamp in date-T-time form becomes just its
                                                // date part. A value without "T" is kept whole.
                                                post.setDate(op.getCreateDate().split("T")[0]);

                                                ArrayList<Image> photos = new ArrayList<>();
                                                // Each photo path is prefixed with a fixed base
                                                // address to make a full image address, and the
                                                // photo is marked as uploaded.
                                                for (ImageModel m : op.getPhotos()) {
                                                    Image i = new Image();
                                                    i.setDir("https://media-host.example/" + m.getDir());
                                                    i.setId(m.getId());
                                                    i.setIs_available(m.isAvailable());
                                                    i.setUploaded(true);
                                                    photos.add(i);
                                                }
                                                post.setPhotos(photos);

                                                // Subcategory and category fields are filled only
                                                // when a subcategory object is present, and null
                                                // names or ids become "". The category id is also
                                                // read inside this check.
                                                if (op.getSubCategories() != null) {
                                                    post.setSubCategoryName(op.getSubCategories().getName() != null ? op.getSubCategories().getName() : "");
                                                    post.setSubCategoryId(op.getSubCategories().getId() != null ? op.getSubCategories().getId() : "");
                                                    post.setCategoryId(op.getCategories().getId() != null ? op.getCategories().getId() : "");
                                                }

                                                CoimexUserModel user = new CoimexUserModel();
                                                user.setId(op.getUser().getId());
                                                user.setName(op.getUser().getName());
                                                user.setLastname(op.getUser().getLastName());

                                                // The rating is cut to its first three characters,
                                                // so "4.567" becomes "4.5", "5" stays "5", and a
                                                // null rating becomes "0".
                                                if (op.getUser().getRate() != null) {
                                                    if (op.getUser().getRate().length() > 3) {
                                                        user.setRate(op.getUser().getRate().substring(0, 3));
                                                    } else {
                                                        user.setRate(op.getUser().getRate());
                                                    }
                                                } else {
                                                    user.setRate("0");
                                                }

                                                // Only the first of the user's images is used, with
                                                // the same base-address prefix and the uploaded flag
                                                // set.
                                                if (!op.getUser().getImages().isEmpty()) {
                                                    Image im = new Image();
                                                    im.setDir("https://media-host.example/" + op.getUser().getImages().get(0).getDir());
                                                    im.setId(op.getUser().getImages().get(0).getId());
                                                    im.setIs_available(op.getUser().getImages().get(0).isAvailable());
                                                    im.setUploaded(true);
                                                    user.setImage(im);
                                                }

                                                post.setUser(user);

                                                CoimexCompanyModel company = new CoimexCompanyModel();
                                                company.setId(op.getCompany().getId());
                                                company.setName(op.getCompany().getName());

                                                Country country = new Country();
                                                // The company's country is copied field by field
                                                // into a new Country object.
                                                country.setName(op.getCompany().getCountry().getName());
                                                country.setAlpha2(op.getCompany().getCountry().getAlpha2());
                                                country.setAlpha3(op.getCompany().getCountry().getAlpha3());

                                                company.setCountry(country);

                                                // Only the first company profile photo is used.
                                                if (!op.getCompany().getProfilePhoto().isEmpty()) {
                                                    Image im = new Image();
                                                    im.setDir("https://media-host.example/" + op.getCompany().getProfilePhoto().get(0).getDir());
                                                    im.setId(op.getCompany().getProfilePhoto().get(0).getId());
                                                    im.setIs_available(op.getCompany().getProfilePhoto().get(0).isAvailable());
                                                    company.setImage(im);
                                                }

                                                post.setCompany(company);
                                                // Copies the restriction and buyer flags onto the
                                                // post.
                                                post.setWithoutRestriction(op.isWithoutRestriction());
                                                post.setBuyer(op.isBuyer());
                                                posts.add(post);
                                            }

                                            // Reports the page at position 0 with a total count
                                            // equal to this page's size, so 20 rows gives
                                            // onResult(posts, 0, 20).
                                            callback.onResult(posts, 0, data.size());
                                        } else {
                                            // An empty result still completes the callback, with
                                            // zero rows and a total of 0, so the paged list
                                            // finishes its first load.
                                            callback.onResult(new ArrayList<PostModel>(), 0, 0);
                                        }
                                        // An empty first page delivers no rows and raises the
                                        // flag that no posts exist; a page with rows lowers it.
                                        noPostExists.postValue(data.isEmpty());

                                        // LOADED is posted only after the callback has received
                                        // the rows or the empty list.
                                        initialLoading.postValue(NetworkState.LOADED);
                                        networkState.postValue(NetworkState.LOADED);
                                    } else {
                                        postFailed("Status " + jsonObject.get("status").getAsInt());
                                    }
                                } else {
                                    // A failed HTTP response shows its code and message, e.g. "500
                                    // Internal Server Error".
                                    postFailed(response.code() + " " + response.message());
                                }
                            } catch (IOException e) {
                                // An IOException from reading the body ends the load as FAILED
                                // with the exception message.
                                e.printStackTrace();
                                postFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Transport failures, where no response arrived, report the
                            // throwable's message.
                            postFailed(t.getMessage());
                        }
                    });
        } catch (Exception e) {
            // Only errors thrown while building or enqueuing the request land here. They are
            // logged, and no state is posted.
            e.printStackTrace();
        }
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<String> params, @NonNull final LoadCallback<PostModel> callback) {
        // Only networkState goes to LOADING; initialLoading is left alone while later pages load.
        networkState.postValue(NetworkState.LOADING);

        try {
            userLocalStore = new UserLocalStore(AppClass.context);

            // params.key is the id of the last loaded post, as given by getKey. Here, empty or
            // null price bounds are sent as "" rather than the "0" and "999999999999" that
            // loadInitial uses; the other filters match loadInitial.
            apiService.getPosts(new OpportunityRequestModel(
                    userLocalStore.getUserToken(),
                    "0",
                    params.key,
                    params.requestedLoadSize + "",
                    this.searchQuery != null && !this.searchQuery.isEmpty() ? this.searchQuery : "",
                    this.filterParamCountry != null && !this.filterParamCountry.isEmpty() ? this.filterParamCountry : "",
                    this.filterParamPriceFrom != null && !this.filterParamPriceFrom.isEmpty() ? this.filterParamPriceFrom : "",
                    this.filterParamPriceTo != null && !this.filterParamPriceTo.isEmpty() ? this.filterParamPriceTo : "",
                    this.filterParamDays != null && !this.filterParamDays.isEmpty() ? this.filterParamDays : "",
                    this.filterParamCategories)
            )
                    .enqueue(
                    new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            Log.i(debugTag, "onResponse : " + response.code());

                            try {
                                if (response.isSuccessful() && response.code() == 200) {
                                    // The body is read once as a string; a second string() call
                                    // would have no data left to read.
                                    JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();

                                    // The same two-level check as the first page: HTTP 200, then a
                                    // body status of 200.
                                    if (jsonObject.get("status").getAsInt() == 200) {

                                        Gson gson = new Gson();
                                        ArrayList<OpportunitiesModel> data = gson.fromJson(
                                                jsonObject.get("result").getAsJsonObject().get("data").getAsJsonArray(),
                                                new TypeToken<ArrayList<OpportunitiesModel>>() {
                                                }.getType()
                                        );

                                        if (!data.isEmpty()) {
                                            // firstPageId is also moved to the first id of each
                                            // later page.
                                            firstPageId.postValue(data.get(0).getId());

                                            ArrayList<PostModel> posts = new ArrayList<>();

                                            for (OpportunitiesModel op : data) {
                                                PostModel post = new PostModel();

                                                // Unlike the first page, the conversation id and the
                                                // category fields are copied without replacing nulls
                                                // with "".
                                                post.setConversationId(op.getInderelId());
                                                post.setId(op.getId());
                                                post.setProductName(op.getProductName());
                                                post.setProductExplanation(op.getProductExplanation());
                                                post.setProductSummary(op.getProductSummary());
                                                post.setSpecification(op.getSpecification());
                                                post.setPayment_terms(op.getPaymentTerms());
                                                post.setShipping_terms(op.getShippingTerms());
                                                post.setDestination_port(op.getDestinationPort());
                                                post.setQuantityRequired(op.getQuantitiyRequired());
                                                post.setPackaging(op.getPackaging());
                                                post.setOther(op.getOther());
                                                post.setLookingSupply(op.getLookingSupply());
                                                post.setPrice(op.getPrice());
                                                post.setPriceType(op.getPriceType());
                                                // Same date trimming as the first page: only the
                                                // text before the first "T" is kept.
                                                post.setDate(op.getCreateDate().split("T")[0]);

                                                ArrayList<Image> photos = new ArrayList<>();
                                                for (ImageModel m : op.getPhotos()) {
                                                    Image i = new Image();
                                                    i.setDir("https://media-host.example/" + m.getDir());
                                                    i.setId(m.getId());
                                                    i.setIs_available(m.isAvailable());
                                                    i.setUploaded(true);
                                                    photos.add(i);
                                                }
                                                post.setPhotos(photos);

                                                if (op.getSubCategories() != null) {
                                                    post.setSubCategoryName(op.getSubCategories().getName());
                                                    post.setSubCategoryId(op.getSubCategories().getId());
                                                    post.setCategoryId(op.getCategories().getId());
                                                }

                                                CoimexUserModel user = new CoimexUserModel();
                                                user.setId(op.getUser().getId());
                                                user.setName(op.getUser().getName());
                                                user.setLastname(op.getUser().getLastName());

                                                // Same rating rule as the first page: at most three
                                                // characters, or "0" when absent.
                                                if (op.getUser().getRate() != null) {
                                                    if (op.getUser().getRate().length() > 3) {
                                                        user.setRate(op.getUser().getRate().substring(0, 3));
                                                    } else {
                                                        user.setRate(op.getUser().getRate());
                                                    }
                                                } else {
                                                    user.setRate("0");
                                                }

                                                if (!op.getUser().getImages().isEmpty()) {
                                                    Image im = new Image();
                                                    im.setDir("https://media-host.example/" + op.getUser().getImages().get(0).getDir());
                                                    im.setId(op.getUser().getImages().get(0).getId());
                                                    im.setIs_available(op.getUser().getImages().get(0).isAvailable());
                                                    im.setUploaded(true);
                                                    user.setImage(im);
                                                }

                                                post.setUser(user);

                                                CoimexCompanyModel company = new CoimexCompanyModel();
                                                company.setId(op.getCompany().getId());
                                                company.setName(op.getCompany().getName());

                                                Country country = new Country();
                                                country.setName(op.getCompany().getCountry().getName());
                                                country.setAlpha2(op.getCompany().getCountry().getAlpha2());
                                                country.setAlpha3(op.getCompany().getCountry().getAlpha3());

                                                company.setCountry(country);

                                                // Only the first company photo is used, and the base
                                                // address is added as on the first page.
                                                if (!op.getCompany().getProfilePhoto().isEmpty()) {
                                                    Image im = new Image();
                                                    im.setDir("https://media-host.example/" + op.getCompany().getProfilePhoto().get(0).getDir());
                                                    im.setId(op.getCompany().getProfilePhoto().get(0).getId());
                                                    im.setIs_available(op.getCompany().getProfilePhoto().get(0).isAvailable());
                                                    company.setImage(im);
                                                }

                                                post.setCompany(company);
                                                // Only the buyer flag is copied here; the
                                                // restriction flag is not set on later pages.
                                                post.setBuyer(op.isBuyer());

                                                posts.add(post);
                                            }

                                            // Later pages pass only the rows, with no position or
                                            // total count.
                                            callback.onResult(posts);
                                        }

                                        // Both streams go to LOADED after a later page, including
                                        // initialLoading.
                                        initialLoading.postValue(NetworkState.LOADED);
                                        networkState.postValue(NetworkState.LOADED);
                                    } else {
                                        // A body status other than 200 fails later pages the same
                                        // way as the first page.
                                        postFailed("Status " + jsonObject.get("status").getAsInt());
                                    }
                                } else {
                                    // Later pages report failed HTTP responses with the same
                                    // code-and-message text.
                                    postFailed(response.code() + " " + response.message());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                postFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Transport failures on later pages report the throwable's message.
                            postFailed(t.getMessage());
                        }
                    });
        } catch (Exception e) {
            // As in loadInitial, errors thrown before the request is enqueued are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<PostModel> callback) {

    }

    @NonNull
    @Override
    public String getKey(@NonNull PostModel item) {
        // The post id is the page key: the paging library calls this on the last loaded item to
        // build params.key for loadAfter.
        return item.getId();
    }
}
