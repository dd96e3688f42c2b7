/*
 * Runs the network calls behind the person and company search: the search itself, plus the
 * country, category and interest-category lists used by its filters. Each call sends the stored
 * user token as the user id, reads the raw body, parses it with Gson and reports through a
 * callback. onSuccess receives the parsed list. onError fires when the status is not 200 or
 * isSuccess is false. onFail fires when the request fails or the body cannot be read or parsed.
 */
package com.velvotec.a_new_code.search_member;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velvotec.a_new_code.service.ApiService;
import com.velvotec.a_new_code.service.RetrofitCallback;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchMemberCompanyRepository {

    private ApiService apiService;
    private UserLocalStore userLocalStore;

    public SearchMemberCompanyRepository(Application application) {
        apiService = new ApiService();
        userLocalStore = new UserLocalStore(application.getApplicationContext());
    }

    /**
     * Returns the stored user token, which every request below sends as the user id.
     */
    public String getUserId() {
        return userLocalStore.getUserToken();
    }

    /**
     * Returns the stored company service type, which SearchMemberCompanyViewModel uses to pick
     * which side to search.
     */
    public String getUserType() {
        return userLocalStore.getCompanyServiceType();
    }

    public void fetchSearchMemberCompany(SearchMemberCompanyRequestModel model,
                                         MutableLiveData<Boolean> progressBar,
                                         SearchResponseCallBack callBack) {

        // The caller's userId is overwritten here, so the request model can be built with an empty
        // one.
        model.userId = getUserId();

        apiService.getMemberCompanyList(model)
                .enqueue(new RetrofitCallback<ResponseBody>(progressBar) {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        super.onResponse(call, response);
                        try {

                            // Only status 200 counts as success. Any other code, even another 2xx,
                            // goes to onError.
                            if (response.isSuccessful() && response.code() == 200) {
                                // string() reads the whole body once. An IOException it throws is
                                // reported through the catch as onFail.
                                String result = response.body().string();

                                // photo may come as an empty string -> replace it with an empty array
                                String str = result.replaceAll("\"photo\":\"\"", " \"photo\":[]");
                                // The rewrite matches only the exact text "photo":"" with no
                                // spaces, so {"photo":""} becomes { "photo":[]} and Gson can read
                                // it as a list. Any other spacing is left unchanged; Gson then
                                // throws, which ends in onFail.
                                JsonObject jsonObject = JsonParser.parseString(str).getAsJsonObject();

                                // check result of this response -> success or not
                                if (jsonObject.get("isSuccess").getAsBoolean()) {

                                    // The expected shape is {isSuccess, data: {result: [...]}}. A
                                    // missing key makes get return null and the chained call throw
                                    // NullPointerException, which is caught below and reported as
                                    // onFail.
                                    JsonArray array = jsonObject.get("data")
                                            .getAsJsonObject().get("result")
                                            .getAsJsonArray();

                                    Gson gson = new Gson();
                                    // The TypeToken subclass keeps the generic element type, so
                                    // Gson builds SearchMemberCompanyResponseModel objects rather
                                    // than maps.
                                    Type type = new TypeToken<ArrayList<SearchMemberCompanyResponseModel>>() {
                                    }.getType();
                                    ArrayList<SearchMemberCompanyResponseModel> dataList = gson.fromJson(array, type);
                                    callBack.onSuccess(dataList);
                                } else
                                    callBack.onError();
                            } else
                                callBack.onError();

                        } catch (IOException | RuntimeException e) {
                            // A failure reading or parsing the body lands here; it is reported like a
                            // network failure.
                            callBack.onFail();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        super.onFailure(call, t);
                        callBack.onFail();
                    }
                });

    }

    /**
     * Unlike the search, this call uses a plain Callback with no progress flag.
     */
    public void fetchCountryList(DialogCountryResponseCallback callback) {

        String userId = getUserId();

        apiService.getCountryList(userId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {

                            if (response.isSuccessful() && response.code() == 200) {
                                String result = response.body().string();
                                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();

                                if (jsonObject.get("isSuccess").getAsBoolean()) {

                                    // Here data is itself the array of countries, not an object
                                    // holding one.
                                    JsonArray array = jsonObject.get("data").getAsJsonArray();

                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<CountryModel>>() {
                                    }.getType();
                                    ArrayList<CountryModel> listData = gson.fromJson(array, type);

                                    callback.onSuccess(listData);

                                } else
                                    callback.onError();
                            } else
                                callback.onError();
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        callback.onFail();
                    }
                });
    }

    /**
     * Follows the same flow as fetchCountryList, reading data as an array of CategoryModel.
     */
    public void fetchCategoryList(DialogCategoryResponse callback) {

        String userId = getUserId();

        apiService.getCategoryList(userId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {

                            if (response.isSuccessful() && response.code() == 200) {

                                String result = response.body().string();
                                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();

                                if (jsonObject.get("isSuccess").getAsBoolean()) {

                                    JsonArray array = jsonObject.get("data").getAsJsonArray();

                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<CategoryModel>>() {
                                    }.getType();

                                    ArrayList<CategoryModel> list = gson.fromJson(array, type);
                                    callback.onSuccess(list);

                                } else
                                    callback.onError();
                            } else
                                callback.onError();

                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        callback.onFail();
                    }
                });

    }

    /**
     * Reads the token directly, which is the same value getUserId returns.
     */
    public void getInterestCategory(DialogCategoryResponse callback) {

        String userId = userLocalStore.getUserToken();

        apiService.getInterestCategory(userId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {

                            if (response.isSuccessful() && response.code() == 200) {
                                String result = response.body().string();
                                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();

                                if (jsonObject.get("isSuccess").getAsBoolean()) {

                                    // The list sits under data.interested_category, so a body
                                    // whose data is an array throws and ends in onFail.
                                    JsonArray array = jsonObject.get("data").getAsJsonObject()
                                            .get("interested_category").getAsJsonArray();

                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<CategoryModel>>() {
                                    }.getType();

                                    ArrayList<CategoryModel> list = gson.fromJson(array, type);
                                    callback.onSuccess(list);

                                } else
                                    callback.onError();
                            } else
                                callback.onError();
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        callback.onFail();
                    }
                });
    }

}
