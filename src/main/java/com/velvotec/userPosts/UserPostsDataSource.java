/*
 * Pages one user's posts from the server for the paging library, keyed by post id. loadInitial
 * asks for the first page with page and page_first both "0" and records the id of the first post
 * returned. loadAfter then asks for each later page by sending the last loaded post's id, taken
 * from getKey, together with that recorded first id. Both loads post to the same JSON endpoint
 * with the stored user token and the target user's id. Each entry is parsed into a PostModel with
 * its user, company, photos and category, and the list goes to the paging callback, while progress
 * and failures go out through two LiveData fields.
 */
package com.velvotec.userPosts;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Country;
import com.velvotec.domain.models.Image;
import com.velvotec.domain.models.PostModel;
import com.velvotec.mixedSearchPaging.NetworkState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserPostsDataSource extends ItemKeyedDataSource<String, PostModel> {

    private static final String debugTag = "UserPostsDataSource";
    /**
     * Both hold NetworkState values. Only loadInitial sets initialLoading to LOADING, and both go
     * to LOADED only after a list has been handed to the callback.
     */
    private MutableLiveData networkState;
    private MutableLiveData initialLoading;

    /**
     * Holds "0" from the start of loadInitial until the first post of that page arrives, then that
     * post's id; if the first page is empty or fails it stays "0". loadAfter sends it as
     * page_first with every later page.
     */
    private MutableLiveData<String> firstPageId;

    /**
     * Id of the user whose posts are listed; it is fixed for this source and sent as token_posts
     * in every request.
     */
    private String targetUserId;

    /**
     * Built once from the application context; getUserToken is called again for each request.
     */
    private UserLocalStore userLocalStore = new UserLocalStore(AppClass.context);

    /**
     * Package-private, so sources are made from this package, as UserPostsDataFactory does. The
     * LiveData fields hold no value until a load posts one.
     */
    UserPostsDataSource(String targetUserId) {
        this.networkState = new MutableLiveData();
        this.initialLoading = new MutableLiveData();
        this.firstPageId = new MutableLiveData<>();
        this.targetUserId = targetUserId;
    }

    /**
     * Observers get values through postValue from the response handlers, so updates reach them on
     * the main thread, after the call that posted them.
     */
    public MutableLiveData getNetworkState() {
        return networkState;
    }

    public MutableLiveData getInitialLoading() {
        return initialLoading;
    }

    /**
     * Private, and read only by loadAfter to fill page_first.
     */
    private MutableLiveData getFirstPageId() {
        return firstPageId;
    }

    /**
     * Requests the first page and delivers it through callback.onResult without a position or
     * total count. The request is asynchronous, so this method returns before any result, and
     * delivery happens inside the response handler below.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params, @NonNull LoadInitialCallback<PostModel> callback) {

        Log.d(debugTag, "loadInitial() invoked");

        // Both states become LOADING before the request is sent, so an observer of either one sees
        // the load start.
        initialLoading.postValue(NetworkState.LOADING);
        networkState.postValue(NetworkState.LOADING);
        // Set before the request, so the value is already "0" if the response carries no first
        // post.
        firstPageId.postValue("0");


        try {

            HashMap<String, String> postParam = new HashMap<>();

            // All parameters are sent as text pairs: token is the stored user token, and
            // token_posts names the user whose posts are fetched.
            postParam.put("token", userLocalStore.getUserToken());
            postParam.put("token_posts", UserPostsDataSource.this.targetUserId);
            // The first request uses "0" for both page and page_first; later pages send post ids
            // in these places instead.
            postParam.put("page", "0");
            postParam.put("page_first", "0");
            // requestedLoadSize comes from the paging config, so an initial load size of 30 sends
            // size "30".
            postParam.put("size", "" + params.requestedLoadSize);

            Log.i(debugTag, postParam.toString() + "loadInitial");
            // getFromServer calls back later with either the response text or an error message.
            // Each branch below either delivers a list or leaves both states as they are.
            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty body skips callback.onResult, so nothing is shown and both states
                    // stay LOADING. isSuccess false or one malformed post drops the whole page,
                    // and an empty list is delivered instead.
                    if (!"".equals(result)) {
                        try {

                            // The body must be a JSON object with a boolean isSuccess and, when
                            // that is true, an array named data of post objects; any other shape
                            // throws into the catch below.
                            JSONObject jsonData = new JSONObject(result);
                            Log.d(debugTag, "loadInitial | response: " + jsonData);
                            if (jsonData.getBoolean("isSuccess")) {

                                JSONArray jsonArray = jsonData.getJSONArray("data");
                                int arraySize = jsonArray.length();
                                Log.d(debugTag, "" + arraySize);
                                List<PostModel> postModels = new ArrayList<>();

                                // Every key is read with get methods that throw when the key is
                                // absent, so each post must carry all of them.
                                for (int i = 0; i < arraySize; i++) {

                                    JSONObject postObject = jsonArray.getJSONObject(i);

                                    // the id of the first post is sent with the following pages
                                    if (i == 0) {
                                        firstPageId.postValue(postObject.getString("post_id"));
                                    }
                                    // The post id is read again for the model, where it also
                                    // serves as the item's paging key through getKey.
                                    String postId = postObject.getString("post_id");

                                    String productName = postObject.getString("product_name");
                                    String productExplanation = postObject.getString("product_explanation");
                                    String productSummary = postObject.getString("product_summary");
                                    String specification = postObject.getString("specification");
                                    String payment_terms = postObject.getString("payment_terms");
                                    String shipping_terms = postObject.getString("shipping_terms");
                                    String destination_port = postObject.getString("destination_port");
                                    String quantitiy_required = postObject.getString("quantitiy_required");
                                    String packaging = postObject.getString("packaging");
                                    String other = postObject.getString("other");
                                    String looking_supply = postObject.getString("looking_supply");
                                    Boolean isBuyer = postObject.getBoolean("isBuyer");
                                    // Price is kept as the text of the received value, so a
                                    // fractional value keeps its fraction.
                                    String price = postObject.getString("price");
                                    // Kept whole here; only the part before "T" is stored on the
                                    // model further down.
                                    String date = postObject.getString("date");

                                    // The user object must include user_id, name, lastname,
                                    // rate_in_range and an images object with _id, dir and
                                    // is_available.
                                    JSONObject userObject = postObject.getJSONObject("user");

                                    CoimexUserModel userModel = new CoimexUserModel();

                                    String userId = userObject.getString("user_id");
                                    String userName = userObject.getString("name");
                                    String userLastName = userObject.getString("lastname");
                                    JSONObject userImageObject = userObject.getJSONObject("images");
                                    Image userImage = new Image();
                                    userImage.setId(userImageObject.getString("_id"));
                                    // dir is a relative path; it is appended to the site's base
                                    // address to form the image URL.
                                    userImage.setDir("https://tradehub.example/" + userImageObject.getString("dir"));
                                    userImage.setIs_available(userImageObject.getBoolean("is_available"));

                                    userModel.setId(userId);
                                    userModel.setName(userName);
                                    userModel.setLastname(userLastName);
                                    userModel.setImage(userImage);

                                    // The rating text is cut to its first three characters:
                                    // "4.567" becomes "4.5", while "4" or "3.5" are kept
                                    // unchanged.
                                    if (userObject.getString("rate_in_range").length() > 3) {
                                        String str = userObject.getString("rate_in_range").substring(0, 3);
                                        userModel.setRate(str);
                                    } else {
                                        userModel.setRate(userObject.getString("rate_in_range"));
                                    }

                                    // company must be present even when it has no details, because
                                    // its country is read below for every post.
                                    JSONObject companyObject = postObject.getJSONObject("company");

                                    CoimexCompanyModel companyModel = new CoimexCompanyModel();

                                    // Without company_id the company gets no id, name or image;
                                    // only the country is filled in.
                                    if (companyObject.has("company_id")) {

                                        String companyId = companyObject.getString("company_id");
                                        String companyName = companyObject.getString("name");

                                        companyModel.setId(companyId);
                                        companyModel.setName(companyName);

                                        JSONObject companyCountryObject = companyObject.getJSONObject("country");

                                        Country country = new Country();
                                        Log.i(debugTag, companyCountryObject.getString("alpha2"));
                                        country.setName(companyCountryObject.getString("name"));
                                        country.setAlpha2(companyCountryObject.getString("alpha2"));
                                        country.setAlpha3(companyCountryObject.getString("alpha3"));

                                        companyModel.setCountry(country);

                                        // Unlike the user's image, a company image is optional,
                                        // and the model's image stays unset when images is absent.
                                        if (companyObject.has("images")) {
                                            JSONObject companyImageObject = companyObject.getJSONObject("images");
                                            Image companyImage = new Image();

                                            companyImage.setDir("https://tradehub.example/" + companyImageObject.getString("dir"));
                                            companyImage.setId(companyImageObject.getString("_id"));
                                            companyImage.setIs_available(companyImageObject.getBoolean("is_available"));

                                            companyModel.setImage(companyImage);
                                        }
                                    }

                                    // Read for every post, whether or not the branch above ran, so
                                    // a company country is always required and always set. The
                                    // adapter reads its alpha2 to show the flag.
                                    JSONObject companyCountryObject = companyObject.getJSONObject("country");
                                    Country country = new Country();
                                    country.setName(companyCountryObject.getString("name"));
                                    country.setAlpha2(companyCountryObject.getString("alpha2"));
                                    country.setAlpha3(companyCountryObject.getString("alpha3"));

                                    companyModel.setCountry(country);

                                    // Photos keep the server's order. An empty array gives an
                                    // empty list, which the adapter shows as the placeholder
                                    // image.
                                    ArrayList<Image> images = new ArrayList<>();

                                    JSONArray postPhotosObjects = postObject.getJSONArray("photos");

                                    for (int a = 0; a < postPhotosObjects.length(); a++) {

                                        JSONObject postPhotosObject = postPhotosObjects.getJSONObject(a);
                                        Log.i(debugTag, postPhotosObject.toString());

                                        String imageId = postPhotosObject.getString("_id");
                                        String imageDir = postPhotosObject.getString("dir");
                                        Boolean isImageAvailable = postPhotosObject.getBoolean("is_available");

                                        Image image = new Image();

                                        image.setDir("https://tradehub.example/" + imageDir);
                                        image.setId(imageId);
                                        image.setIs_available(isImageAvailable);

                                        images.add(image);

                                    }

                                    // category and categories_sub are both required; only the
                                    // category id and the subcategory's id and name are stored.
                                    JSONObject categoryObject = postObject.getJSONObject("category");

                                    String categoryId = categoryObject.getString("category_id");
                                    categoryObject.getString("name");

                                    JSONObject subCategoryObject = postObject.getJSONObject("categories_sub");

                                    String subCategoryId = subCategoryObject.getString("categories_sub_id");
                                    String subCategoryName = subCategoryObject.getString("name");

                                    // A post is added to the result only after every read for it
                                    // has succeeded, so no partially filled model ever reaches the
                                    // list.
                                    PostModel postModel = new PostModel();

                                    postModel.setId(postId);
                                    postModel.setProductName(productName);
                                    postModel.setProductExplanation(productExplanation);
                                    postModel.setProductSummary(productSummary);
                                    postModel.setSpecification(specification);
                                    postModel.setPayment_terms(payment_terms);
                                    postModel.setShipping_terms(shipping_terms);
                                    postModel.setDestination_port(destination_port);
                                    postModel.setQuantityRequired(quantitiy_required);
                                    postModel.setPackaging(packaging);
                                    postModel.setOther(other);
                                    postModel.setLookingSupply(looking_supply);
                                    postModel.setPrice(price);
                                    // split("T")[0] keeps the date part of a timestamp:
                                    // "YYYY-MM-DDThh:mm:ss" gives "YYYY-MM-DD", and a value with
                                    // no "T" is kept whole.
                                    postModel.setDate(date.split("T")[0]);
                                    postModel.setPhotos(images);
                                    postModel.setUser(userModel);
                                    postModel.setCompany(companyModel);

                                    postModel.setSubCategoryName(subCategoryName);
                                    postModel.setSubCategoryId(subCategoryId);
                                    postModel.setCategoryId(categoryId);
                                    postModel.setBuyer(isBuyer);

                                    postModels.add(postModel);

                                }

                                Log.i(debugTag, postModels.size() + "aa");

                                // Delivers the parsed posts without a total count, so an empty
                                // list or any number of posts is accepted.
                                callback.onResult(postModels);

                                initialLoading.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                                networkState.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                            } else {
                                // Throwing here puts this case on the same path as any parse
                                // failure.
                                throw new Exception("isSuccess false");
                            }
                        } catch (Exception e) {
                            // Both states still become LOADED, so an observer cannot tell a failed
                            // first page from an empty one.
                            e.printStackTrace();
                            callback.onResult(new ArrayList<PostModel>());
                            initialLoading.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                            networkState.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    Log.i(debugTag, "loadInitial | error: " + message);
                    // A request error is handled like a parse failure: an empty first page and
                    // LOADED states, with the message only logged.
                    callback.onResult(new ArrayList<PostModel>());
                    initialLoading.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                    networkState.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                }
            }, postParam, "https://tradehub.example/api/v2/app/post-get-limited/");

        } catch (Exception e) {
            // Only an exception thrown while building or sending the request reaches here; it is
            // printed, and this path delivers no result.
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so nothing is ever requested before the first page, and the list grows only at
     * its end.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<PostModel> callback) {

    }

    /**
     * The id returned for the last loaded item comes back as params.key in loadAfter, where it is
     * sent as page.
     */
    @NonNull
    @Override
    public String getKey(@NonNull PostModel item) {
        return item.getId();
    }

    /**
     * Fetches the page after the last loaded post. Only networkState is set to LOADING here, so
     * initialLoading keeps whatever the first load left in it while later pages load.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<String> params, @NonNull LoadCallback<PostModel> callback) {

        networkState.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADING);

        try {
            HashMap<String, String> postParam = new HashMap<>();
            postParam.put("token", userLocalStore.getUserToken());
            postParam.put("token_posts", UserPostsDataSource.this.targetUserId);
            // If the list currently ends with the post whose id is "p42", this sends page "p42".
            postParam.put("page", params.key);
            postParam.put("size", "" + params.requestedLoadSize);
            // Repeats the first page's first post id, or "0" if that page had none.
            postParam.put("page_first", getFirstPageId().getValue().toString());

            Log.i(debugTag, postParam.toString() + " loadAfter");
            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty body or isSuccess false delivers nothing, and networkState stays
                    // LOADING; a parse error shows as FAILED.
                    if (!"".equals(result)) {
                        try {

                            JSONObject jsonData = new JSONObject(result);
                            Log.i(debugTag, jsonData + "response");
                            if (jsonData.getBoolean("isSuccess")) {

                                JSONArray jsonArray = jsonData.getJSONArray("data");
                                int arraySize = jsonArray.length();
                                List<PostModel> postModels = new ArrayList<>();

                                // Each post is parsed with the same keys and rules as in
                                // loadInitial, except that no first id is recorded.
                                for (int i = 0; i < arraySize; i++) {
                                    JSONObject postObject = jsonArray.getJSONObject(i);

                                    String postId = postObject.getString("post_id");

                                    String productName = postObject.getString("product_name");
                                    String productExplanation = postObject.getString("product_explanation");
                                    String productSummary = postObject.getString("product_summary");
                                    String specification = postObject.getString("specification");
                                    String payment_terms = postObject.getString("payment_terms");
                                    String shipping_terms = postObject.getString("shipping_terms");
                                    String destination_port = postObject.getString("destination_port");
                                    String quantitiy_required = postObject.getString("quantitiy_required");
                                    String packaging = postObject.getString("packaging");
                                    String other = postObject.getString("other");
                                    String looking_supply = postObject.getString("looking_supply");
                                    Boolean isBuyer = postObject.getBoolean("isBuyer");
                                    String price = postObject.getString("price");
                                    String date = postObject.getString("date");

                                    JSONObject userObject = postObject.getJSONObject("user");

                                    CoimexUserModel userModel = new CoimexUserModel();

                                    String userId = userObject.getString("user_id");
                                    String userName = userObject.getString("name");
                                    String userLastName = userObject.getString("lastname");
                                    JSONObject userImageObject = userObject.getJSONObject("images");
                                    Image userImage = new Image();
                                    userImage.setId(userImageObject.getString("_id"));
                                    userImage.setDir("https://tradehub.example/" + userImageObject.getString("dir"));
                                    userImage.setIs_available(userImageObject.getBoolean("is_available"));

                                    userModel.setId(userId);
                                    userModel.setName(userName);
                                    userModel.setLastname(userLastName);
                                    userModel.setImage(userImage);

                                    // Same three-character cut as on the first page: "4.567" is
                                    // stored as "4.5".
                                    if (userObject.getString("rate_in_range").length() > 3) {
                                        String str = userObject.getString("rate_in_range").substring(0, 3);
                                        userModel.setRate(str);
                                    } else {
                                        userModel.setRate(userObject.getString("rate_in_range"));
                                    }

                                    JSONObject companyObject = postObject.getJSONObject("company");

                                    CoimexCompanyModel companyModel = new CoimexCompanyModel();

                                    // As on the first page, a company without company_id gets only
                                    // a country.
                                    if (companyObject.has("company_id")) {

                                        String companyId = companyObject.getString("company_id");
                                        String companyName = companyObject.getString("name");

                                        companyModel.setId(companyId);
                                        companyModel.setName(companyName);

                                        JSONObject companyCountryObject = companyObject.getJSONObject("country");

                                        Country country = new Country();
                                        Log.i(debugTag, companyCountryObject.getString("alpha2"));
                                        country.setName(companyCountryObject.getString("name"));
                                        country.setAlpha2(companyCountryObject.getString("alpha2"));
                                        country.setAlpha3(companyCountryObject.getString("alpha3"));

                                        companyModel.setCountry(country);

                                        if (companyObject.has("images")) {
                                            JSONObject companyImageObject = companyObject.getJSONObject("images");
                                            Image companyImage = new Image();

                                            companyImage.setDir("https://tradehub.example/" + companyImageObject.getString("dir"));
                                            companyImage.setId(companyImageObject.getString("_id"));
                                            companyImage.setIs_available(companyImageObject.getBoolean("is_available"));

                                            companyModel.setImage(companyImage);
                                        }
                                    }

                                    JSONObject companyCountryObject = companyObject.getJSONObject("country");
                                    Country country = new Country();
                                    country.setName(companyCountryObject.getString("name"));
                                    country.setAlpha2(companyCountryObject.getString("alpha2"));
                                    country.setAlpha3(companyCountryObject.getString("alpha3"));

                                    companyModel.setCountry(country);

                                    ArrayList<Image> images = new ArrayList<>();

                                    JSONArray postPhotosObjects = postObject.getJSONArray("photos");

                                    for (int a = 0; a < postPhotosObjects.length(); a++) {

                                        JSONObject postPhotosObject = postPhotosObjects.getJSONObject(a);
                                        Log.i(debugTag, postPhotosObject.toString());

                                        String imageId = postPhotosObject.getString("_id");
                                        String imageDir = postPhotosObject.getString("dir");
                                        Boolean isImageAvailable = postPhotosObject.getBoolean("is_available");

                                        Image image = new Image();

                                        image.setDir("https://tradehub.example/" + imageDir);
                                        image.setId(imageId);
                                        image.setIs_available(isImageAvailable);

                                        images.add(image);

                                    }

                                    JSONObject categoryObject = postObject.getJSONObject("category");

                                    String categoryId = categoryObject.getString("category_id");
                                    categoryObject.getString("name");

                                    JSONObject subCategoryObject = postObject.getJSONObject("categories_sub");

                                    String subCategoryId = subCategoryObject.getString("categories_sub_id");
                                    String subCategoryName = subCategoryObject.getString("name");

                                    PostModel postModel = new PostModel();

                                    postModel.setId(postId);
                                    postModel.setProductName(productName);
                                    postModel.setProductExplanation(productExplanation);
                                    postModel.setProductSummary(productSummary);
                                    postModel.setSpecification(specification);
                                    postModel.setPayment_terms(payment_terms);
                                    postModel.setShipping_terms(shipping_terms);
                                    postModel.setDestination_port(destination_port);
                                    postModel.setQuantityRequired(quantitiy_required);
                                    postModel.setPackaging(packaging);
                                    postModel.setOther(other);
                                    postModel.setLookingSupply(looking_supply);
                                    postModel.setPrice(price);
                                    // Stores only the text before the first "T", as the first page
                                    // does.
                                    postModel.setDate(date.split("T")[0]);
                                    postModel.setPhotos(images);
                                    postModel.setUser(userModel);
                                    postModel.setCompany(companyModel);

                                    postModel.setSubCategoryName(subCategoryName);
                                    postModel.setSubCategoryId(subCategoryId);
                                    postModel.setCategoryId(categoryId);
                                    postModel.setBuyer(isBuyer);

                                    postModels.add(postModel);

                                }

                                Log.i(debugTag, postModels.size() + "aa");

                                // The parsed posts are appended after the current last item, in
                                // the order the server sent them.
                                callback.onResult(postModels);

                                initialLoading.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);
                                networkState.postValue(com.velvotec.mixedSearchPaging.NetworkState.LOADED);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure shows as FAILED, and posts parsed before the failure
                            // are not delivered. The exception's message becomes the state's
                            // message, which the adapter's error row shows when it is given this
                            // state.
                            networkState.postValue(new com.velvotec.mixedSearchPaging.NetworkState(com.velvotec.mixedSearchPaging.NetworkState.Status.FAILED, e.getMessage()));
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }

                }

                // Errors are logged and shown as FAILED; nothing here retries.
                @Override
                public void onErrorResponse(String message) {
                    Log.i(debugTag, "error: " + message);
                    networkState.postValue(new com.velvotec.mixedSearchPaging.NetworkState(com.velvotec.mixedSearchPaging.NetworkState.Status.FAILED, message));
                }
            }, postParam, "https://tradehub.example/api/v2/app/post-get-limited/");

        } catch (Exception e) {
            // As in loadInitial, only failures while building or sending the request reach here,
            // and they are only printed.
            e.printStackTrace();
        }

    }
}
