/*
 * Backs a user profile screen with five independent network requests: profile info, latest
 * opportunity, latest post, follow and unfollow. Each request has a status LiveData and a response
 * LiveData, and only the first three post a response body. Every public method launches a
 * coroutine on the shared IO scope, posts LOADING, sends the stored user token with the target
 * user id, then posts DONE, SERVER_ERROR or a status mapped from the thrown exception. The
 * requests share only the scope and the stored token, so they can be called in any order or at the
 * same time.
 */
package com.velvotec.viewModel.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.domain.models.kotlin.userprofile.ResponseUserProfile
import com.velvotec.domain.models.kotlin.userprofile.followUnfollow.ResponseFollowUnfollow
import com.velvotec.domain.models.kotlin.userprofile.latestPost.ResponseLatestPost
import com.velvotec.domain.models.kotlin.userprofile.opportunity.ResponseOpportunity
import com.velvotec.domain.repository.UserProfileRepository
import com.velvotec.utils.enumClasses.CurrentStatus
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Needs an Application so each request can build a UserLocalStore through getApplication(). Create
 * it through UserProfileVMFactory, because the default factory cannot supply the repository
 * argument.
 */
class UserProfileVM(
    application: Application,
    val mRepository: UserProfileRepository
) : AndroidViewModel(application) {

    private val TAG = "UserProfileVM"


    private var viewModelJob = Job()
    /**
     * Every request runs on Dispatchers.IO under viewModelJob, which keeps network calls off the
     * main thread. For the same reason, every LiveData update in this class uses postValue, since
     * setValue would throw when called off the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private var _responselist = MutableLiveData<Flow<PagingData<PostsDataItem>>>()
    val list: LiveData<Flow<PagingData<PostsDataItem>>>
        get() = _responselist


    //    UserProfile
    private var _statusUserProfile = MutableLiveData<CurrentStatus>()
    /**
     * Moves to LOADING, then to one final status per call. postValue delivers only the latest
     * pending value, so an observer may see the final status without ever seeing LOADING if the
     * request finishes before the main thread runs.
     */
    val statusUserProfile: LiveData<CurrentStatus>
        get() = _statusUserProfile


    private var _responseUserProfile = MutableLiveData<ResponseUserProfile>()
    /**
     * Keeps its previous value when a request fails, so check statusUserProfile before trusting
     * it.
     */
    val responseUserProfile: LiveData<ResponseUserProfile>
        get() = _responseUserProfile


    /**
     * Fetches the profile of user_id_find for the signed-in user. The token is read from
     * UserLocalStore on each call, so a token saved after this view model was created is still
     * picked up.
     */
    fun postUserProfileInfo(user_id_find: String) {
        coroutineScope.launch {
            _statusUserProfile.postValue(CurrentStatus.LOADING)
            try {
                val hashMap = HashMap<String?, String?>()
                val dataObj = HashMap<String, String>()
                dataObj["user_id"] = UserLocalStore(getApplication()).userToken
                dataObj["user_id_find"] = user_id_find
                // The API takes a map with a single entry keyed "0" whose value is JSON text. For
                // user_id_find "42", that text is an object with user_id set to the stored token
                // and user_id_find set to "42". The cast selects the JSONObject(Map) constructor.
                hashMap["0"] = JSONObject(dataObj as Map<*, *>?).toString()
                val response = CoimexApi.retrofitUserApiV1.postUserProfileInfo(hashMap)
                if (response.isSuccessful) {
                    // The body is posted before DONE, and both posts are queued to the main thread
                    // in that order. An observer reacting to DONE therefore normally finds the
                    // body already set. A successful response with no body posts null.
                    _responseUserProfile.postValue(response.body())
                    _statusUserProfile.postValue(CurrentStatus.DONE)
                } else {
                    // Non-2xx HTTP codes land here, and responseUserProfile is left unchanged.
                    _statusUserProfile.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (t: Throwable) {
                // The order of the branches matters. SocketTimeoutException is an IOException, so
                // it must be tested before the IOException branch, or timeouts would report
                // INTERNET_ERROR. NoConnectivityException is tested first, so it maps to
                // INTERNET_ERROR whatever its supertype is. Any other Throwable becomes ERROR.
                when (t) {
                    is NoConnectivityException -> {
                        _statusUserProfile.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusUserProfile.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusUserProfile.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusUserProfile.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }


    //    UserPostOpportunity
    private var _statusUserOpportunity = MutableLiveData<CurrentStatus>()
    val statusUserOpportunity: LiveData<CurrentStatus>
        get() = _statusUserOpportunity


    private var _responseUserOpportunity = MutableLiveData<ResponseOpportunity>()

    val responseUserOpportunity: LiveData<ResponseOpportunity>
        get() = _responseUserOpportunity


    /**
     * Follows the same flow as postUserProfileInfo against the opportunity endpoint. It sends
     * filter "user" and puts the target id under user_id_posts.
     */
    fun postUserOpportunity(user_id_find: String) {
        coroutineScope.launch {
            _statusUserOpportunity.postValue(CurrentStatus.LOADING)
            try {
                val hashMap = HashMap<String?, String?>()
                val dataObj = HashMap<String, String>()
                dataObj["user_id"] = UserLocalStore(getApplication()).userToken
                dataObj["filter"] = "user"
                dataObj["company_id"] = ""
                dataObj["user_id_posts"] = user_id_find
                hashMap["0"] = JSONObject(dataObj as Map<*, *>?).toString()
                val response = CoimexApi.retrofitUserApiV1.postUserProfileLatestOpportunity(hashMap)
                if (response.isSuccessful) {
                    _responseUserOpportunity.postValue(response.body())
                    _statusUserOpportunity.postValue(CurrentStatus.DONE)
                } else {
                    _statusUserOpportunity.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (t: Throwable) {
                // Uses the same exception mapping and branch order as the profile request.
                when (t) {
                    is NoConnectivityException -> {
                        _statusUserOpportunity.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusUserOpportunity.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusUserOpportunity.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusUserOpportunity.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }


//    User post

    private var _statusUserPost = MutableLiveData<CurrentStatus>()
    /**
     * Follows the same LOADING-then-final-status sequence, tied to postUserPost.
     */
    val statusUserPost: LiveData<CurrentStatus>
        get() = _statusUserPost


    private var _responseUserPost = MutableLiveData<ResponseLatestPost>()

    val responseUserPost: LiveData<ResponseLatestPost>
        get() = _responseUserPost

    /**
     * Unlike the other requests, getUserPost on the V2 API takes positional string arguments
     * instead of a JSON-wrapped map. It receives "1", "0" and "0", then the stored token and
     * user_id_find.
     */
    fun postUserPost(user_id_find: String) {
        coroutineScope.launch {
            _statusUserPost.postValue(CurrentStatus.LOADING)
            try {
                val hashMap = HashMap<String, String>()
                hashMap["token"] = UserLocalStore(getApplication()).userToken
                hashMap["page"] = "0"
                hashMap["page_first"] = "0"
                hashMap["size"] = "1"
                hashMap["token_articles"] = user_id_find
                val response = CoimexApi.retrofitUserApiV2.getUserPost(
                    "1", "0",
                    "0", UserLocalStore(
                        getApplication()
                    ).userToken, user_id_find
                )
                if (response.isSuccessful) {
                    _responseUserPost.postValue(response.body())
                    _statusUserPost.postValue(CurrentStatus.DONE)
                } else {
                    // Non-2xx HTTP codes land here, and responseUserPost keeps its earlier value.
                    _statusUserPost.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (t: Throwable) {
                when (t) {
                    is NoConnectivityException -> {
                        _statusUserPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusUserPost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusUserPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusUserPost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    //    UserFollow
    private var _statusUserFollow = MutableLiveData<CurrentStatus>()
    val statusUserFollow: LiveData<CurrentStatus>
        get() = _statusUserFollow


    private var _responseUserFollow = MutableLiveData<ResponseFollowUnfollow>()

    val responseUserFollow: LiveData<ResponseFollowUnfollow>
        get() = _responseUserFollow

    /**
     * Asks the V2 API to follow user_id_find, sending the stored token under "token" rather than
     * "user_id". Only statusUserFollow is updated here, so observers should react to that
     * LiveData.
     */
    fun postUserFollow(user_id_find: String) {
        coroutineScope.launch {
            _statusUserFollow.postValue(CurrentStatus.LOADING)
            try {
                val hashMap = HashMap<String?, String?>()
                val dataObj = HashMap<String, String>()
                dataObj["token"] = UserLocalStore(getApplication()).userToken
                dataObj["user_id_follow"] = user_id_find
                hashMap["0"] = JSONObject(dataObj as Map<*, *>?).toString()
                val response = CoimexApi.retrofitUserApiV2.postUserFollow(hashMap)
                if (response.isSuccessful) {
                    _statusUserFollow.postValue(CurrentStatus.DONE)
                } else {
                    _statusUserFollow.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (t: Throwable) {
                when (t) {
                    is NoConnectivityException -> {
                        _statusUserFollow.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusUserFollow.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusUserFollow.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusUserFollow.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }


//    User unfollow
private var _statusUserUnFollow = MutableLiveData<CurrentStatus>()
    val statusUserUnFollow: LiveData<CurrentStatus>
        get() = _statusUserUnFollow


    private var _responseUserUnFollow = MutableLiveData<ResponseFollowUnfollow>()

    val responseUserUnFollow: LiveData<ResponseFollowUnfollow>
        get() = _responseUserUnFollow

    /**
     * Mirrors postUserFollow against the unfollow endpoint, with the target under
     * user_id_unfollow. Follow and unfollow report through separate status LiveData, so a screen
     * that toggles between them must observe both.
     */
    fun postUserUnFollow(user_id_find: String) {
        coroutineScope.launch {
            _statusUserUnFollow.postValue(CurrentStatus.LOADING)
            try {
                val hashMap = HashMap<String?, String?>()
                val dataObj = HashMap<String, String>()
                dataObj["token"] = UserLocalStore(getApplication()).userToken
                dataObj["user_id_unfollow"] = user_id_find
                hashMap["0"] = JSONObject(dataObj as Map<*, *>?).toString()
                val response = CoimexApi.retrofitUserApiV2.postUserUnFollow(hashMap)
                if (response.isSuccessful) {
                    _statusUserUnFollow.postValue(CurrentStatus.DONE)
                } else {
                    _statusUserUnFollow.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (t: Throwable) {
                when (t) {
                    is NoConnectivityException -> {
                        _statusUserUnFollow.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusUserUnFollow.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusUserUnFollow.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusUserUnFollow.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

//    Class to invoke UserProfileVM
class UserProfileVMFactory(private val mApplication: Application) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Created once per factory, so every view model this factory creates shares the same
     * repository instance.
     */
    private val mRepository = UserProfileRepository()

    /**
     * Ignores modelClass and always builds a UserProfileVM, so the unchecked cast holds only when
     * UserProfileVM is requested. Asking for any other class fails with a ClassCastException at
     * the point where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UserProfileVM(
            mApplication,
            mRepository
        ) as T
    }
}}
