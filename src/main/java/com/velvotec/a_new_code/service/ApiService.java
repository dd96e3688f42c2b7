/*
 * Builds one Retrofit client over ApiRepository and exposes one method per endpoint, each
 * returning an unexecuted Call. POST bodies are JSON text wrapped in a ZeroRequestModel, written
 * either by string concatenation or by Gson from a model class. getPosts instead spreads an
 * OpportunityRequestModel over query parameters. Callers enqueue or execute the returned Call
 * themselves.
 */
package com.velvotec.a_new_code.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.velvotec.a_new_code.forgot_password.model.ForgotPasswordResetPasswordModel;
import com.velvotec.a_new_code.models.ZeroRequestModel;
import com.velvotec.a_new_code.opportunitie.model.OpportunityRequestModel;
import com.velvotec.a_new_code.search_member.SearchMemberCompanyRequestModel;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each ApiService builds its own OkHttpClient and Retrofit instance, so separate instances do not
 * share a connection pool. Its callbacks run on the main thread, as on Android.
 */
public class ApiService {

    private static final String BASE_URL = "https://backend.example";
    private static final String TAG="ApiService";
    private final ApiRepository apiRepository;
    /**
     * Applied to connect, write and read separately; OkHttp fails the call when any one of these
     * stages exceeds 30 seconds.
     */
    private final int TIMEOUT_SEC = 30;
    private OkHttpClient client;
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    public ApiService() {
        // Request bodies and query strings carry passwords and tokens, so they are not logged
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SEC,TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SEC,TimeUnit.SECONDS)
                .build();
        // The Gson converter serializes the ZeroRequestModel bodies, while ResponseBody replies
        // are handled by Retrofit's built-in converter and stay raw.
        this.apiRepository =  new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiRepository.class);
    }

    public Call<ResponseBody> forgetPasswordRequestRecoveryCode(String email) {
        return this.apiRepository.forgetPasswordRequestRecoveryCode(
            new ZeroRequestModel("{\"mail\": " + JSONObject.quote(email) + "}")
        );
    }

    /**
     * Gson writes the model using its declared class, so the JSON keys follow that class's fields;
     * a new Gson is built on each call.
     */
    public Call<ResponseBody> forgetPasswordRequestResetPassword(ForgotPasswordResetPasswordModel model) {
        String requestData = new Gson().toJson(model, ForgotPasswordResetPasswordModel.class);
        return this.apiRepository.forgetPasswordRequestResetPassword(
            new ZeroRequestModel(requestData)
        );
    }

    /**
     * The id is placed between quotes as given, with filter fixed to all; for id 42 the body text
     * is {"filter":"all" ,"user_id":"42"}.
     */
    public Call<ResponseBody> getNotificationsRequest(String userId) {
        return this.apiRepository.getNotifications(
            new ZeroRequestModel("{\"filter\":\"all\" ,\"user_id\":\""+ userId +"\"}")
        );
    }

    /**
     * Same single-field body as getCountryList and getCategoryList: id 42 becomes {"user_id":
     * "42"}.
     */
    public Call<ResponseBody> getMessagesRequest(String userId) {
        return this.apiRepository.getMessagesList(
            new ZeroRequestModel("{\"user_id\": \"" + userId + "\"}")
        );
    }

    public Call<ResponseBody> getCountryList(String userId) {
        return this.apiRepository.getCountryList(
            new ZeroRequestModel("{\"user_id\": \"" + userId + "\"}")
        );
    }

    public Call<ResponseBody> getCategoryList(String userId) {
        return this.apiRepository.getCategoryList(
            new ZeroRequestModel("{\"user_id\": \"" + userId + "\"}")
        );
    }

    /**
     * The one id fills both user_id and user_id_find.
     */
    public Call<ResponseBody> getInterestCategory(String userId) {
        return this.apiRepository.getInterestCategory(
                new ZeroRequestModel("{\"user_id\": \"" + userId + "\" ,\"user_id_find\": \"" + userId + "\" }")
        );
    }

    /**
     * Serialized the same way as the reset-password model, then written to the info log before the
     * call is built.
     */
    public Call<ResponseBody> getMemberCompanyList(SearchMemberCompanyRequestModel model) {
        String requestData = new Gson().toJson(model, SearchMemberCompanyRequestModel.class);
        Log.i(TAG, "getMemberCompanyList: " + requestData);
        return this.apiRepository.getMemberCompanyList(
            new ZeroRequestModel(requestData)
        );
    }

    /**
     * Copies each getter straight into the matching query parameter; no value is validated or
     * given a default here.
     */
    public Call<ResponseBody> getPosts(OpportunityRequestModel model) {
        return apiRepository.getPosts(
                model.getToken(),
                model.getTarget(),
                model.getLastId(),
                model.getTake(),
                model.getSearch(),
                model.getCountryId(),
                model.getPriceFrom(),
                model.getPriceTo(),
                model.getDayCount(),
                model.getCategorySubId()
        );
    }
}
