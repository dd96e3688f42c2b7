/*
 * Runs the sign-up steps against the user API. registerUser and verifyCode each go through
 * request, which posts LOADING, runs the call on the IO scope and turns the HTTP outcome into a
 * CurrentStatus, while successful bodies go to their own LiveData. A register body whose status
 * field is 200 also starts a separate support chat registration. Screens read errorBody together
 * with statusServer, so request sets the error text before the status.
 */
package com.velvotec.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvotec.data.CoimexApi
import com.velvotec.data.ResponseErrorBody
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.domain.models.api.user.register.ResultRegister
import com.velvotec.domain.models.kotlin.freshchat.ResponseRegisterUserFreshChat
import com.velvotec.utils.enumClasses.CurrentStatus
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class BecomeAMemberVM(application: Application) : AndroidViewModel(application) {
    private val _TAG = "BecomeAMemberVM"

    /**
     * All work runs on IO threads in this one scope, which onCleared cancels, so calls still
     * running when the model is cleared stop.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Goes to LOADING at each request, then to DONE, a SERVER_ERROR_* value, TIME_OUT_ERROR,
     * INTERNET_ERROR or ERROR.
     */
    private val _statusServer = MutableLiveData<CurrentStatus>()
    val statusServer: LiveData<CurrentStatus>
        get() = _statusServer

    /**
     * The error code from the body of a 404 or 409 answer, read by the status observer.
     */
    private val _errorBody = MutableLiveData<String>()
    val errorBody: LiveData<String>
        get() = _errorBody

    /**
     * Posted only when the HTTP answer succeeded; a failure shows up in statusServer and errorBody
     * instead.
     */
    private val _responseRegister = MutableLiveData<ApiResponseKotlin<ResultRegister>>()
    val responseRegister: LiveData<ApiResponseKotlin<ResultRegister>>
        get() = _responseRegister

    private val _responseVerify = MutableLiveData<ApiResponseKotlin<ResultLogin>>()
    val responseVerify: LiveData<ApiResponseKotlin<ResultLogin>>
        get() = _responseVerify

    private val _responseRegisterUserFreshChat = MutableLiveData<ResponseRegisterUserFreshChat>()
    val responseRegisterUserFreshChat: LiveData<ResponseRegisterUserFreshChat>
        get() = _responseRegisterUserFreshChat

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    fun registerUser(email: String, countryCode: String, phone: String, password: String) {
        request {
            val params = hashMapOf<String?, String?>(
                "mail" to email, "country_code" to countryCode, "phone" to phone, "password" to password
            )
            val response = CoimexApi.retrofitUserApiV3.userRegisterKotlin(params)
            // The lambda returns the Response at its end so request can set the status from it.
            if (response.isSuccessful) {
                _responseRegister.postValue(response.body())
                // The body's own status field is checked apart from the HTTP code; the chat phone
                // joins the parts, e.g. country code 49 and phone 1701234567 give +491701234567.
                if (response.body()?.status == 200) registerUserOnFreshChat(email, "+$countryCode$phone")
            }
            response
        }
    }

    fun verifyCode(email: String, code: String) {
        request {
            val params = hashMapOf<String?, String?>("mail" to email, "code" to code)
            val response = CoimexApi.retrofitUserApiV3.userVerifyCodeKotlin(params)
            if (response.isSuccessful) _responseVerify.postValue(response.body())
            response
        }
    }

    /**
     * The support chat account is extra: its failure is only logged and leaves the registration
     * status alone.
     */
    private fun registerUserOnFreshChat(email: String, phone: String) {
        // Launched on its own, outside request, so neither its answer nor its exception changes
        // statusServer.
        coroutineScope.launch {
            try {
                val params = hashMapOf<String?, String?>("email" to email, "phone" to phone)
                val response = CoimexApi.retrofitFreshChat.registerUserOnFreshchatServer(
                    params, "Bearer YOUR_FRESHCHAT_API_TOKEN"
                )
                if (response.isSuccessful) _responseRegisterUserFreshChat.postValue(response.body())
            } catch (e: Exception) {
                Log.e(_TAG, "registerUserOnFreshChat: ${e.message}")
            }
        }
    }

    /**
     * On a failed answer the error body is read once into a string, empty if absent. For example,
     * 409 sets errorBody from getErrorMessage409 and the status to SERVER_ERROR_409, while 403
     * keeps the raw body and gives SERVER_ERROR.
     */
    private fun request(call: suspend () -> Response<*>) {
        coroutineScope.launch {
            _statusServer.postValue(CurrentStatus.LOADING)
            try {
                val response = call()
                if (response.isSuccessful) {
                    _statusServer.postValue(CurrentStatus.DONE)
                } else {
                    val body = response.errorBody()?.string() ?: ""
                    // Both values are set synchronously on the main thread, errorBody first, so an
                    // observer reacting to the new status already sees the matching error text.
                    withContext(Dispatchers.Main) {
                        _errorBody.value = when (response.code()) {
                            404 -> ResponseErrorBody(body).getErrorMessage404()
                            409 -> ResponseErrorBody(body).getErrorMessage409()
                            else -> body
                        }
                        _statusServer.value = when (response.code()) {
                            400 -> CurrentStatus.SERVER_ERROR_400
                            401 -> CurrentStatus.SERVER_ERROR_401
                            404 -> CurrentStatus.SERVER_ERROR_404
                            409 -> CurrentStatus.SERVER_ERROR_409
                            500 -> CurrentStatus.SERVER_ERROR_500
                            else -> CurrentStatus.SERVER_ERROR
                        }
                    }
                }
            } catch (e: Throwable) {
                // SocketTimeoutException and NoConnectivityException are both IOExceptions.
                _statusServer.postValue(
                    when (e) {
                        is SocketTimeoutException -> CurrentStatus.TIME_OUT_ERROR
                        is IOException -> CurrentStatus.INTERNET_ERROR
                        else -> CurrentStatus.ERROR
                    }
                )
            }
        }
    }
}
