/*
 * Sends a request that marks a list of messages with a given seen status, and reports progress
 * through an observable status. changeSeenStatus runs on an IO coroutine tied to viewModelJob. It
 * posts LOADING first, then one of DONE, SERVER_ERROR or an error status, chosen from the HTTP
 * result or the thrown exception. onCleared cancels the job, so requests still running stop when
 * the view model is discarded.
 */
package com.velvotec.viewModel.fragments.bottomsheets

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.domain.models.api.addPost.ResponseAddPost
import com.velvotec.utils.enumClasses.CurrentStatus

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class ConversionsVM(application: Application) : AndroidViewModel(application) {
    private val _TAG = "ConversionsVM"
    private var viewModelJob = Job()
    /**
     * Dispatchers.IO keeps the network call off the main thread, and adding viewModelJob lets
     * onCleared cancel every coroutine launched from this scope.
     */
    private val coroutineScope = CoroutineScope((viewModelJob + Dispatchers.IO))

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    /**
     * Written with postValue because updates come from the IO thread; several quick posts may
     * reach observers only as the latest one.
     */
    private val _statusSeenStatus = MutableLiveData<CurrentStatus>()
    val statusSeenStatus : LiveData<CurrentStatus>
    get() = _statusSeenStatus


    private val _responseSeenStatus = MutableLiveData<ResponseAddPost>()
    val responseSeenStatus : LiveData<ResponseAddPost>
    get() = _responseSeenStatus


    fun changeSeenStatus(
            userToken : String,
            status : String,
            seenMessages : JSONArray
    ){
        coroutineScope.launch {
            _statusSeenStatus.postValue(CurrentStatus.LOADING)
            try {
                // The body is a one-entry map whose key "0" holds the whole JSON text, for example
                // {"user_id":"abc","status":"1","msg_ids":[4,7]}; key order inside the object is
                // not fixed.
                val map = HashMap<String?, String?>()
                val jsonField = HashMap<String, String>().apply {
                    put("user_id", userToken)
                    put("status",status)
                }
                // msg_ids is put after construction so it keeps its JSONArray form instead of
                // being a plain string like the other fields.
                val finalJsonObject = JSONObject(jsonField).apply {
                    put("msg_ids",seenMessages)
                }
                map["0"] = finalJsonObject.toString()


                val response = CoimexApi.retrofitConversionV1.changeMessageSeenStatus(map)
                if (response.isSuccessful){
                    _statusSeenStatus.postValue(CurrentStatus.DONE)
                } else {
                    _statusSeenStatus.postValue(CurrentStatus.SERVER_ERROR)
                }
            }catch (t : Throwable){
                // SocketTimeoutException is itself an IOException, so its branch must stay above
                // the IOException branch or timeouts would be reported as INTERNET_ERROR; any
                // other failure, such as a parse error, becomes ERROR.
                when(t){
                    is NoConnectivityException -> {
                        _statusSeenStatus.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusSeenStatus.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusSeenStatus.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusSeenStatus.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

}
