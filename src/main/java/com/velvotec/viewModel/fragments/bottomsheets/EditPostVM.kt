/*
 * Sends an edited caption for one post to the server and exposes the outcome as an observable
 * status. editUserPost launches on an IO coroutine owned by viewModelJob and posts LOADING. It
 * then posts DONE on a successful reply, SERVER_ERROR_404 or SERVER_ERROR on a failed one, or a
 * network or generic error status when the call throws. onCleared cancels the job, ending any
 * unfinished edit together with the view model.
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

import org.json.JSONObject

class EditPostVM(application: Application) : AndroidViewModel(application) {
    private val _TAG = "EditPostVM"
    private var viewModelJob = Job()
    /**
     * Combining viewModelJob with Dispatchers.IO puts every launched request on a background
     * thread and under one cancellable parent.
     */
    private val coroutineScope = CoroutineScope((viewModelJob + Dispatchers.IO))

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Updated only through postValue, since the coroutine runs off the main thread.
     */
    private val _statusServerEditPost = MutableLiveData<CurrentStatus>()
    val statusServerEditPost : LiveData<CurrentStatus>
    get() = _statusServerEditPost

    private val _responseEditPost = MutableLiveData<ResponseAddPost>()
    val responseEditPost : LiveData<ResponseAddPost>
    get() = _responseEditPost

    fun editUserPost(
            userToken: String,
            postCaption : String,
            post_id : String
    ){
        coroutineScope.launch {
            _statusServerEditPost.postValue(CurrentStatus.LOADING)
            try {
                // All three fields go into one JSON object stored under key "0". Editing post "42"
                // to "Hello" sends {"token":"…","text":"Hello","article_id":"42"}, with no fixed
                // key order.
                val map = HashMap<String?, String?>()
                val jsonField = HashMap<String, String>().apply {
                    put("token", userToken)
                    put("text", postCaption)
                    put("article_id", post_id)
                }
                val finalJsonObject = JSONObject(jsonField)
                map["0"] = finalJsonObject.toString()
                val response = CoimexApi.retrofitPostApiV2.editPostKotlin(map)
                if (response.isSuccessful){
                    _statusServerEditPost.postValue(CurrentStatus.DONE)
                } else {
                    // Only a 404 gets its own status, so the caller can tell it apart from other
                    // non-2xx codes such as 500, which fall to SERVER_ERROR.
                    if (response.code() == 404) {
                        _statusServerEditPost.postValue(CurrentStatus.SERVER_ERROR_404)
                    } else {
                        _statusServerEditPost.postValue(CurrentStatus.SERVER_ERROR)
                    }
                }
            }catch (t : Throwable){
                // The timeout branch sits above the IOException branch because
                // SocketTimeoutException is an IOException; moving it lower would turn timeouts
                // into INTERNET_ERROR.
                when(t){
                    is NoConnectivityException -> {
                        _statusServerEditPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusServerEditPost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusServerEditPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusServerEditPost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

}
