/*
 * Holds the user's photo upload and interested-category selection for the UI, running work in a
 * background IO coroutine scope tied to this view model's lifetime. On creation it fetches the
 * user's membership restrictions with the stored token. setInterestedCategories checks each
 * selection against that limit, then either publishes it or raises an upgrade event. uploadPhoto
 * resizes the chosen image and sends it as multipart with the token, reporting progress through
 * statusServer and the returned body through response. Restrictions load asynchronously, so a
 * selection made before they arrive is accepted unchecked.
 */
package com.velvotec.viewModel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvotec.AppClass
import com.velvotec.SpinnerListview.SpinnerItem
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.common.UserDataModel
import com.velvotec.user_restrictions.UserMembershipPlan
import com.velvotec.user_restrictions.UserRestrictionRepository
import com.velvotec.user_restrictions.UserRestrictionStatus
import com.velvotec.utils.CoimexFileUtils
import com.velvotec.utils.FileUtils
import com.velvotec.utils.SingleLiveEvent
import com.velvotec.utils.enumClasses.CurrentStatus

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserViewModel(val applications: Application) : AndroidViewModel(applications) {

    private val _TAG = "UserViewModel"

    private var viewModelJob = Job()
    /**
     * Every launch runs on Dispatchers.IO, so LiveData updates below must use postValue rather
     * than setValue.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops the restriction fetch and any upload still running once
        // the view model is cleared.
        viewModelJob.cancel()
    }

    // The internal MutableLiveData that stores the status of the statusServer requests
    private val _statusServer = MutableLiveData<CurrentStatus>()
    // The external immutable LiveData for the statusServer
    val statusServer: LiveData<CurrentStatus> get() = _statusServer

    // The internal MutableLiveData that stores the response of the API call
    private val _response = MutableLiveData<ApiResponseKotlin<UserDataModel>>()
    // The external immutable LiveData for the response
    val response: LiveData<ApiResponseKotlin<UserDataModel>> get() = _response

    /**
     * Written from the init coroutine on an IO thread, and left null until the refresh completes
     * or when it returns no result.
     */
    var userMembershipPlan: UserMembershipPlan? = null
    /**
     * setInterestedCategories reads this limit; while it is null, selections are not restricted.
     */
    var interestedCategoryLimit: UserRestrictionStatus? = null
    val interestedCategories by lazy { MutableLiveData<ArrayList<SpinnerItem>>() }

    /**
     * Posted only when a selection is rejected, carrying the limit that was exceeded.
     */
    val showUpgradeDialog by lazy { SingleLiveEvent<UserRestrictionStatus>() }

    init {
        coroutineScope.launch{
            val userToken: String = UserLocalStore(applications).userToken
            // refresh may yield null; the safe calls below then leave both restriction fields
            // null.
            val currentMembershipResponse = UserRestrictionRepository.refresh(userToken)
            val result = currentMembershipResponse?.result
            interestedCategoryLimit = result?.max_interested_category
            userMembershipPlan = result?.current_membership
        }
    }

    fun uploadPhoto(photoUri: Uri) {
        coroutineScope.launch {
            val userToken: String = UserLocalStore(applications).userToken
            // LOADING is posted before any file work, so a failure while resizing still ends in an
            // error status through the catch.
            _statusServer.postValue(CurrentStatus.LOADING)
            try {
                val realPathFile = File(CoimexFileUtils.getUriRealPath(AppClass.context, photoUri))
                //prepare file for upload
                val filenResized = CoimexFileUtils.reduceFileSize(realPathFile)
                val mimeType: String = FileUtils.getMimeType(filenResized)
                val fileUpload: RequestBody =
                    filenResized.asRequestBody(mimeType.toMediaTypeOrNull())
                // "files" is the multipart field name the upload endpoint receives, with a
                // filename prepared from the resized file.
                val fileToUpload = MultipartBody.Part.createFormData("files", CoimexFileUtils.prepareFileName( filenResized.name), fileUpload)
                val csrfTokenRB = userToken.toRequestBody("text/plain".toMediaTypeOrNull())

                val call = CoimexApi.retrofitUserApiV3.uploadKotlin(
                    csrfTokenRB,
                    fileToUpload
                )
                // A successful response is posted as is, even when its body is null.
                if(call.isSuccessful) {
                    //if success post status and set the response
                    _response.postValue(call.body())
                    _statusServer.postValue(CurrentStatus.DONE)
                } else {
                    // Only 404 has its own status; every other unsuccessful code maps to
                    // SERVER_ERROR.
                    if(call.code() == 404){
                        _statusServer.postValue(CurrentStatus.SERVER_ERROR_404)
                    } else {
                        _statusServer.postValue(CurrentStatus.SERVER_ERROR)
                    }
                }
            } catch (e: Throwable) {
                // SocketTimeoutException extends IOException, so it must be tested first or
                // timeouts would be reported as INTERNET_ERROR.
                when(e){
                    is NoConnectivityException -> _statusServer.postValue(CurrentStatus.INTERNET_ERROR)
                    is SocketTimeoutException -> _statusServer.postValue(CurrentStatus.TIME_OUT_ERROR)
                    is IOException -> _statusServer.postValue(CurrentStatus.INTERNET_ERROR)
                    else -> _statusServer.postValue(CurrentStatus.ERROR)
                }
            }
        }
    }

    fun setInterestedCategories(data: ArrayList<SpinnerItem>){
        // With no limit loaded, the list is posted without any check.
        if(interestedCategoryLimit == null)
            interestedCategories.postValue(data)
        interestedCategoryLimit?.let {
            // Example: with canUse true and max_usage 3, a 3-item list is posted, while a 4-item
            // list posts UserRestrictionStatus(false, 3, 3) to the upgrade dialog instead.
            if(it.canUse && data.size <= it.max_usage)
                interestedCategories.postValue(data)
            else
                showUpgradeDialog.postValue(UserRestrictionStatus(false, it.max_usage, it.max_usage))
        }
    }
}
