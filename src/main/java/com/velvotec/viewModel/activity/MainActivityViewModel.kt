/*
 * Fetches force-update information on a background coroutine and reports it through statusServer,
 * which goes from LOADING to one final CurrentStatus, and response, which gets the body only on a
 * 2xx reply. A caller starts it with getForceUpdateInfoKotlin and observes both values; onCleared
 * cancels any request still running.
 */
package com.velvotec.viewModel.activity

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.update.UpdateResponse
import com.velvotec.utils.enumClasses.CurrentStatus
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityViewModel(application: Application) : AndroidViewModel(application){
    private val _TAG = "MainActivityViewModel"

    /**
     * Parent of every launched request; cancelling it ends pending work when the ViewModel is
     * discarded.
     */
    private var viewModelJob = Job()
    /**
     * Work runs on the IO dispatcher, so results reach LiveData through postValue.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _statusServer = MutableLiveData<CurrentStatus>()
    val statusServer : LiveData<CurrentStatus>
        get() = _statusServer

    private val _response = MutableLiveData<ApiResponseKotlin<UpdateResponse>>()
    val response: LiveData<ApiResponseKotlin<UpdateResponse>>
        get() = _response

    fun getForceUpdateInfoKotlin(){
        coroutineScope.launch {
            _statusServer.postValue(CurrentStatus.LOADING)
            try {
                val response = CoimexApi.retrofitGeneralApiV3.getForceUpdateKotlin()
                // Logs the whole Retrofit response, status code included, before it is classified.
                Log.e(_TAG +" Update" , response.toString())
                if(response.isSuccessful) {
                    _response.postValue(response.body())
                    // The body is posted first so that observers reacting to DONE can read it.
                    _statusServer.postValue(CurrentStatus.DONE)
                }
                else if(response.code()==404)
                    // 404 is told apart from other failures; codes such as 500 become
                    // SERVER_ERROR.
                    _statusServer.postValue(CurrentStatus.SERVER_ERROR_404)
                else
                    _statusServer.postValue(CurrentStatus.SERVER_ERROR)
            } catch (e: Throwable) {
                // Only a tag is logged here; the caught exception is not written out.
                Log.e(_TAG+" VIEWMODELLLL", "")

                if(e is NoConnectivityException)
                    _statusServer.postValue(CurrentStatus.INTERNET_ERROR)
                else if(e is SocketTimeoutException)
                    _statusServer.postValue(CurrentStatus.TIME_OUT_ERROR)
                else if(e is IOException)
                    _statusServer.postValue(CurrentStatus.INTERNET_ERROR)
                else
                    _statusServer.postValue(CurrentStatus.ERROR)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
