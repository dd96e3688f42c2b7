/*
 * Backs a spam-report bottom sheet with two independent network flows: one fetches the list of
 * report reasons for a user token, and the other submits a report against an article or a post.
 * Each flow runs as a coroutine on Dispatchers.IO under one parent Job. Each flow publishes its
 * own CurrentStatus LiveData, moving from LOADING to DONE or an error status. The list flow posts
 * its body to a separate LiveData just before DONE.
 */
package com.velvotec.viewModel.fragments.bottomsheets

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.domain.models.kotlin.coiwall.report.ResponseReportPost
import com.velvotec.domain.models.kotlin.coiwall.report.reportList.ResponseListOfReports
import com.velvotec.utils.enumClasses.CurrentStatus

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Response

class ReportSpamVM(application: Application) : AndroidViewModel(application) {
    private var viewModelJob = Job()

    /**
     * Work runs on the IO pool, so every LiveData update below uses postValue, which may be called
     * off the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)


    private val TAG = "ReportSpamVM"
    //get list of spam report
    private val _statusListReport = MutableLiveData<CurrentStatus>()
    val statusListReport: LiveData<CurrentStatus>
        get() = _statusListReport

    private val _responseListReport = MutableLiveData<ResponseListOfReports>()
    val responseListReport: LiveData<ResponseListOfReports>
        get() = _responseListReport

    fun getListOfReport(userToken: String){
        coroutineScope.launch {
            _statusListReport.postValue(CurrentStatus.LOADING)

            try {
                val params = HashMap<String,String>()
                params["token"] = userToken
                val result = CoimexApi.retrofitPostApiV2.getListOfReasonSpamReason(userToken)

                // Only userToken is sent; a 2xx response publishes the body first, so observers
                // reacting to DONE can already read responseListReport.
                if (result.isSuccessful) {
                    _responseListReport.postValue(result.body())
                    _statusListReport.postValue(CurrentStatus.DONE)
                }

                // A 404 is never successful, so exactly one of DONE, SERVER_ERROR_404 or
                // SERVER_ERROR follows LOADING; for example, code 500 skips the success branch and
                // this check, and lands on SERVER_ERROR.
                if (result.code()  == 404) {
                    _statusListReport.postValue(CurrentStatus.SERVER_ERROR_404)
                } else if (!result.isSuccessful) {
                    _statusListReport.postValue(CurrentStatus.SERVER_ERROR)
                }
            }catch (t: Throwable){
                if (t is NoConnectivityException) {
                    _statusListReport.postValue(CurrentStatus.INTERNET_ERROR)
                } else if (t is SocketTimeoutException) {
                    _statusListReport.postValue(CurrentStatus.TIME_OUT_ERROR)
                } else if (t is IOException) {
                    _statusListReport.postValue(CurrentStatus.INTERNET_ERROR)
                } else {
                    _statusListReport.postValue(CurrentStatus.ERROR)
                }
            }

        }
    }

    //report spam to post
    private val _statusReportSpam = MutableLiveData<CurrentStatus>()
    val statusReportSpam: LiveData<CurrentStatus>
        get() = _statusReportSpam

    private val _responseReportSpam = MutableLiveData<ResponseReportPost>()
    val responseReportSpam: LiveData<ResponseReportPost>
        get() = _responseReportSpam
    fun postReportPost(
        userToken: String,
        reason: String,
        contentId: String,
        contentType: String?
    ){
        coroutineScope.launch {
            _statusReportSpam.postValue(CurrentStatus.LOADING)

            try {
                val params = HashMap<String?, String?>()
                val body = HashMap<String,String>()
                body["token"] = userToken
                body["reason"] = reason
                lateinit var result: Response<ResponseReportPost>

                // contentType is compared ignoring case: "Article" adds article_id and calls the
                // post API, while "post" adds post_id and calls the opportunity API.
                if (contentType.equals("article",true)){
                    body["article_id"] = contentId
                    // The whole body is serialised into one JSON string under the single key "0";
                    // for example, token "t", reason "r" and id "42" give a JSON object holding
                    // token, reason and article_id "42", with key order not fixed by HashMap.
                    params["0"] = JSONObject(body as Map<String,String>).toString()
                    result = CoimexApi.retrofitPostApiV2.postReportPostSpamKotlin(params)

                }else if (contentType.equals("post",true)){
                    body["post_id"] = contentId
                    params["0"] = JSONObject(body as Map<String,String>).toString()
                    result = CoimexApi.retrofitOpportunityApiV2.postReportOpportunitySpamKotlin(params)
                }

                // Same status mapping as the list flow, but no response body is published here;
                // only statusReportSpam changes.
                if (result.isSuccessful) {
                    _statusReportSpam.postValue(CurrentStatus.DONE)
                }

                if (result.code()  == 404) {
                    _statusReportSpam.postValue(CurrentStatus.SERVER_ERROR_404)
                } else if (!result.isSuccessful) {
                    _statusReportSpam.postValue(CurrentStatus.SERVER_ERROR)
                }
            }catch (t: Throwable){
                // Exception mapping mirrors getListOfReport, so timeouts again must be tested
                // before the general IOException.
                if (t is NoConnectivityException) {
                    _statusReportSpam.postValue(CurrentStatus.INTERNET_ERROR)
                } else if (t is SocketTimeoutException) {
                    _statusReportSpam.postValue(CurrentStatus.TIME_OUT_ERROR)
                } else if (t is IOException) {
                    _statusReportSpam.postValue(CurrentStatus.INTERNET_ERROR)
                } else {
                    _statusReportSpam.postValue(CurrentStatus.ERROR)
                }
            }

        }
    }
}
