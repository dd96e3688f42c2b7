/*
 * Sends a login request on a background coroutine and reports it through two LiveData values:
 * statusServer goes from LOADING to one final CurrentStatus, and response gets the parsed body
 * only on an HTTP success. Observers watch statusServer and read response once DONE arrives.
 */
package com.velvotec.viewModel.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvotec.Service.FCMUpdater
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.utils.enumClasses.CurrentStatus
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginActivityVM(application: Application) : AndroidViewModel(application) {
    private val _TAG = "LoginActivityVM"

    /**
     * Parent of every request coroutine, so cancelling it in onCleared stops a login still in
     * flight.
     */
    private var viewModelJob = Job()
    /**
     * The IO dispatcher keeps the network call off the main thread, which is why each LiveData
     * update uses postValue rather than setValue.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _statusServer = MutableLiveData<CurrentStatus>()
    val statusServer : LiveData<CurrentStatus>
        get() = _statusServer

    private val _response = MutableLiveData<ApiResponseKotlin<ResultLogin>>()
    val response: LiveData<ApiResponseKotlin<ResultLogin>>
        get() = _response

    fun LoginUser(email: String, password: String){
        coroutineScope.launch {
            _statusServer.postValue(CurrentStatus.LOADING)
            try {
                val params = HashMap<String?, String?>()
                params["mail"] = email
                params["password"] = password

                val responseWs = CoimexApi.retrofitUserApiV3.userLoginKotlin(params)
                if(responseWs.isSuccessful) {
                    // Posted before DONE, so an observer reacting to DONE already finds the body;
                    // body() can still be null on a 2xx code.
                    _response.postValue(responseWs.body())
                    _statusServer.postValue(CurrentStatus.DONE)
                    // Reached only after a 2xx response, once both values are posted.
                    FCMUpdater.sendFMCTokenToServer(getApplication())
                }
                else if(responseWs.code()==401)
                    // 401 gets its own status; any other non-2xx code, such as 500, falls to
                    // SERVER_ERROR.
                    _statusServer.postValue(CurrentStatus.SERVER_ERROR_401)
                else
                    _statusServer.postValue(CurrentStatus.SERVER_ERROR)
            } catch (e: Throwable) {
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
