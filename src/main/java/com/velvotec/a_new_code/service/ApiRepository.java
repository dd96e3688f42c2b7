/*
 * Declares the Retrofit endpoints that ApiService turns into calls through Retrofit.create. Every
 * POST method takes a ZeroRequestModel as its JSON body. Every method returns a Call of raw
 * ResponseBody, so whoever executes the call parses the reply. The single GET method passes its
 * filters as query parameters instead of a body.
 */
package com.velvotec.a_new_code.service;

import com.velvotec.a_new_code.models.ZeroRequestModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiRepository {

    @POST("/ios/messageconvlistget")
    Call<ResponseBody> getMessagesList(
        @Body ZeroRequestModel model
    );

    @POST("/ios/notifsget")
    Call<ResponseBody> getNotifications(
        @Body ZeroRequestModel model
    );

    @POST("/ios/forgot-password")
    Call<ResponseBody> forgetPasswordRequestRecoveryCode(
        @Body ZeroRequestModel model
    );

    @POST("/ios/reset-password")
    Call<ResponseBody> forgetPasswordRequestResetPassword(
        @Body ZeroRequestModel model
    );

    @POST("/ios/getcountries")
    Call<ResponseBody> getCountryList(
        @Body ZeroRequestModel model
    );

    @POST("/ios/getfullcategories")
    Call<ResponseBody> getCategoryList(
        @Body ZeroRequestModel model
    );

    @POST("/ios/getuserinfo")
    Call<ResponseBody> getInterestCategory(
        @Body ZeroRequestModel model
    );

    @POST("/ios/multi-search")
    Call<ResponseBody> getMemberCompanyList(
        @Body ZeroRequestModel model
    );

    /**
     * All ten filters are Strings. Retrofit drops a query parameter whose value is null, so an
     * unset filter is left out of the URL rather than sent empty.
     */
    @GET("/api/v3/post")
    Call<ResponseBody> getPosts(
            @Query("token") String token,
            @Query("target") String target,
            @Query("lastId") String lastId,
            @Query("take") String take,
            @Query("search") String search,
            @Query("countryId") String countryId,
            @Query("priceFrom") String priceFrom,
            @Query("priceTo") String priceTo,
            @Query("dayCount") String dayCount,
            @Query("categorySubId") String categorySubId
    );

}
