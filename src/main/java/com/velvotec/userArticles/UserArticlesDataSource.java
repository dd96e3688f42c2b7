/*
 * Pages one user's articles from a server for the paging library, keyed by article id. loadInitial
 * requests page "0" with the requested size. loadAfter requests the items after the last loaded
 * item's id. Both send their request through AppClass.Companion.getFromServer with a token from
 * UserLocalStore. Each JSON response becomes ArticleModel objects, each with its author and
 * optional attachment, which are handed to the paging callback. Progress is reported through the
 * networkState and initialLoading LiveData, and the initial page's first id is kept in firstPageId
 * and sent with every later request.
 */
package com.velvotec.userArticles;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.ArticleModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Image;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.velvotec.utils.CoimexLogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Items are keyed by their article id through getKey, so the key the paging library hands to
 * loadAfter is the id of the last item already loaded.
 */
public class UserArticlesDataSource extends ItemKeyedDataSource<String, ArticleModel> {
    private static final String debugTag = "UserArticlesDataSource";
    private MutableLiveData networkState;  //that will pass the current state of api calling i.e Successfully or Failed
    private MutableLiveData initialLoading;  //this will pass the current state of initial api calling state
    /**
     * Supplies the token sent with every request.
     */
    private UserLocalStore userLocalStore;
    private String targetUserId;
    /**
     * Starts as "0" and becomes the id of the first article of the initial page; loadAfter reads
     * it back and sends it as page_first.
     */
    private MutableLiveData<String> firstPageId;

    /**
     * Package-private, so sources are created from this package, as UserArticlesDataFactory does;
     * the local store is built from the application-wide context.
     */
    UserArticlesDataSource(String targetUserId) {

        networkState = new MutableLiveData();
        initialLoading = new MutableLiveData();
        firstPageId = new MutableLiveData<>();
        userLocalStore = new UserLocalStore(AppClass.context);
        this.targetUserId = targetUserId;
    }

    /**
     * UserArticlesViewModel observes this through the factory's LiveData with switchMap.
     */
    public MutableLiveData getNetworkState() {
        return networkState;
    }

    /**
     * Set to LOADING when the first request starts and to LOADED when it ends, whether with items
     * or with an empty page.
     */
    public MutableLiveData getInitialLoading() {
        return initialLoading;
    }

    /**
     * Read only by loadAfter to fill page_first.
     */
    private MutableLiveData getFirstPageId() {
        return firstPageId;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params, @NonNull final LoadInitialCallback<ArticleModel> callback) {
        // Both states start at LOADING. An empty body leaves the callback uncalled and the states
        // at LOADING. isSuccess false, a parse exception or onErrorResponse deliver an empty page.
        initialLoading.postValue(NetworkState.LOADING);
        networkState.postValue(NetworkState.LOADING);
        // Reset before the request so a value exists even if the response has no items; the first
        // item's id replaces it below.
        firstPageId.postValue("0");
        try {
            // For the first page both page and page_first are "0", and size is the requested load
            // size, which with the view model's config follows the initial load hint of 2.
            HashMap<String, String> data = new HashMap<>();
            data.put("token", userLocalStore.getUserToken());
            // The target user's id goes under token_articles, while the signed-in user's token
            // goes under token.
            data.put("token_articles", targetUserId);
            data.put("page", "0");
            data.put("page_first", "0");
            data.put("size", params.requestedLoadSize + "");
            Log.i(debugTag, data.toString() + "loadInitial");
            // The page is delivered through the VolleyCallback below rather than returned from
            // this method.
            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String mResponse) {
                    if (!"".equals(mResponse)) {
                        JSONObject response;
                        try {
                            response = new JSONObject(mResponse);
                            Log.i(debugTag, response + "responseloadInitial");
                            // The body must hold an isSuccess boolean and a data array; a missing
                            // key throws and is handled by the catch below.
                            if (response.getBoolean("isSuccess")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                int arrayLength = jsonArray.length();
                                Log.i(debugTag, arrayLength + "");
                                ArrayList<ArticleModel> articleModels = new ArrayList<>();
                                for (int i = 0; i < arrayLength; i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    //set first element of page in page_first
                                    if (i == 0) {
                                        firstPageId.postValue(jsonObject.getString("_id"));
                                    }
                                    // _id, attachment_type, create_date and text are required in
                                    // each item; getString throws when one is absent, and a single
                                    // bad item discards the whole page.
                                    String article_id = jsonObject.getString("_id");
                                    String attachment_type = jsonObject.getString("attachment_type");
                                    String create_date = jsonObject.getString("create_date");
                                    String text = jsonObject.getString("text");
                                    Image image = new Image();
                                    String articalDir = "";
                                    boolean articalIs_available = false;
                                    // Only photo, video and pdf read an attachment, when one is
                                    // present. A missing one, or any other type, keeps an empty
                                    // Image.
                                    if ((attachment_type.equals("photo") || attachment_type.equals("video") || attachment_type.equals("pdf")) && jsonObject.has("attachment")) {
                                        JSONObject imgObject = jsonObject.getJSONObject("attachment");
                                        // The attachment's dir is appended to the server base URL,
                                        // and is_available is copied as given.
                                        articalDir = "https://articles.example/" + imgObject.getString("dir");
                                        articalIs_available = imgObject.getBoolean("is_available");
                                        image.setDir(articalDir);
                                        image.setIs_available(articalIs_available);
                                        //set Image to artical
                                    }
                                    // Every item needs a user object with user_id, name and
                                    // lastname; the author image is read only when images is
                                    // present.
                                    JSONObject userObjectInJObject = jsonObject.getJSONObject("user");
                                    CoimexUserModel user = new CoimexUserModel();
                                    String user_id = userObjectInJObject.getString("user_id");
                                    String name = userObjectInJObject.getString("name");
                                    String lastname = userObjectInJObject.getString("lastname");
                                    user.setId(user_id);
                                    user.setName(name);
                                    user.setLastname(lastname);
                                    if (userObjectInJObject.has("images")) {
                                        JSONObject imageJstring = userObjectInJObject.getJSONObject("images");
                                        Image userImage = new Image();
                                        userImage.setId(imageJstring.getString("_id"));
                                        userImage.setDir("https://articles.example/" + imageJstring.getString("dir"));
                                        userImage.setIs_available(imageJstring.getBoolean("is_available"));
                                        //set User Image.
                                        user.setImage(userImage);
                                    }
                                    // The attachment is set on every article, as an empty Image
                                    // when nothing was read above.
                                    ArticleModel article = new ArticleModel();
                                    article.setId(article_id);
                                    article.setAttachment_type(attachment_type);
                                    article.setText(text);
                                    article.setAttachment(image);
                                    article.setCreate_date(create_date);
                                    article.setUser(user);
                                    articleModels.add(article);
                                }
                                Log.i(debugTag, articleModels.size() + "aa");
                                // The page passes no position or count, so it may hold any
                                // number of items.
                                callback.onResult(articleModels);
                                CoimexLogUtils.logArticles(articleModels);
                                //now our work of initial loading is done so initialLoading LiveData will now pass LOADED means our task is completed
                                initialLoading.postValue(NetworkState.LOADED);
                                //similarly we changed the state of network state to success
                                networkState.postValue(NetworkState.LOADED);
                            } else {
                                // Sends isSuccess false into the catch below, so it ends like a
                                // parse error: an empty page and LOADED states.
                                throw new Exception("isSuccess false");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An empty initial page leaves no last key, so loadAfter is not called
                            // for this source.
                            callback.onResult(new ArrayList<ArticleModel>());
                            initialLoading.postValue(NetworkState.LOADED);
                            networkState.postValue(NetworkState.LOADED);
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.i(debugTag, "error: " + error);
                    // Network errors end the initial load the same way, with an empty page; the
                    // error text is only logged and does not reach networkState.
                    callback.onResult(new ArrayList<ArticleModel>());
                    initialLoading.postValue(NetworkState.LOADED);
                    networkState.postValue(NetworkState.LOADED);
                }
            }, data, "https://articles.example/api/v2/app/article-get-limited/");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is loaded before the first page, so the list only grows at its end.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<ArticleModel> callback) {

    }

    /**
     * Fetches the page after the last loaded article. params.key is that article's id from getKey
     * and is sent as page, with the initial page's first id as page_first; e.g. after an initial
     * page with ids a and b, the request carries page b and page_first a.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<String> params, @NonNull final LoadCallback<ArticleModel> callback) {
        //first we set the value of network state to loading
        networkState.postValue(NetworkState.LOADING);
        try {
            HashMap<String, String> data = new HashMap<>();
            data.put("token", userLocalStore.getUserToken());
            data.put("token_articles", targetUserId);
            data.put("page", params.key);
            // size is the page size, 2 with the view model's config.
            data.put("size", params.requestedLoadSize + "");
            data.put("page_first", getFirstPageId().getValue().toString());
            Log.i(debugTag, data.toString() + " loadAfter");
            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String mResponse) {
                    if (!"".equals(mResponse)) {
                        JSONObject response;
                        try {
                            response = new JSONObject(mResponse);
                            Log.i(debugTag, response + "response");
                            if (response.getBoolean("isSuccess")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                int arrayLength = jsonArray.length();
                                ArrayList<ArticleModel> articleModels = new ArrayList<>();
                                for (int i = 0; i < arrayLength; i++) {
                                    JSONObject jObject = jsonArray.getJSONObject(i);
                                    String article_id = jObject.getString("_id");
                                    String attachment_type = jObject.getString("attachment_type");
                                    String create_date = jObject.getString("create_date");
                                    String text = jObject.getString("text");
                                    Image image = new Image();
                                    String articalDir = "";
                                    boolean articalIs_available = false;
                                    // Same attachment rule as loadInitial: only photo, video or
                                    // pdf items with an attachment object fill the Image.
                                    if (attachment_type.equals("photo") || attachment_type.equals("video") || attachment_type.equals("pdf")) {
                                        if (jObject.has("attachment")) {
                                            JSONObject imgObject = jObject.getJSONObject("attachment");
                                            articalDir = "https://articles.example/" + imgObject.getString("dir");
                                            articalIs_available = imgObject.getBoolean("is_available");
                                            image.setDir(articalDir);
                                            image.setIs_available(articalIs_available);
                                            //set Image to artical
                                        }
                                    }
                                    JSONObject userObjectInJObject = jObject.getJSONObject("user");
                                    CoimexUserModel user = new CoimexUserModel();
                                    String user_id = userObjectInJObject.getString("user_id");
                                    String name = userObjectInJObject.getString("name");
                                    String lastname = userObjectInJObject.getString("lastname");
                                    user.setId(user_id);
                                    user.setName(name);
                                    user.setLastname(lastname);
                                    if (userObjectInJObject.has("images")) {
                                        JSONObject imageJstring = userObjectInJObject.getJSONObject("images");
                                        Image userImage = new Image();
                                        userImage.setId(imageJstring.getString("_id"));
                                        userImage.setDir("https://articles.example/" + imageJstring.getString("dir"));
                                        userImage.setIs_available(imageJstring.getBoolean("is_available"));
                                        //set User Image.
                                        user.setImage(userImage);
                                    }
                                    ArticleModel article = new ArticleModel();
                                    article.setId(article_id);
                                    article.setAttachment_type(attachment_type);
                                    article.setText(text);
                                    article.setAttachment(image);
                                    article.setCreate_date(create_date);
                                    article.setUser(user);
                                    articleModels.add(article);
                                }
                                Log.i(debugTag, articleModels.size() + "aa");
                                // Appends the page; an empty list tells the paging library there
                                // is nothing more to load after this key.
                                callback.onResult(articleModels);
                                initialLoading.postValue(NetworkState.LOADED);
                                //similarly we changed the state of network state to success
                                networkState.postValue(NetworkState.LOADED);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure drops the whole page and reports FAILED with the
                            // exception message, which UserArticlesRecycleViewAdapter can show as
                            // its error text.
                            networkState.postValue(new NetworkState(NetworkState.Status.FAILED, e.getMessage()));
                        }
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.i(debugTag, "error: " + error);
                    // Network errors report FAILED with the error string, and the callback is not
                    // called for this key.
                    networkState.postValue(new NetworkState(NetworkState.Status.FAILED, error));
                }
            }, data, "https://articles.example/api/v2/app//article-get-limited/");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The article id keys each item; loadAfter receives the last item's id through this method.
     */
    @NonNull
    @Override
    public String getKey(@NonNull ArticleModel item) {
        return item.getId();
    }
}
