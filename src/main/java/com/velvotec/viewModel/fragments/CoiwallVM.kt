/*
 * Backs a feed of posts: it loads a paged, searchable post list and sends reaction, repost,
 * delete, share-link and block requests, each in an IO coroutine that posts LOADING, a result or
 * an error status to its own LiveData. Repost, edit, delete and report first check a restriction
 * status loaded in init. If no status is loaded, the action proceeds. If canUse is true, a confirm
 * event carries the action as a lambda for the view to run. Otherwise the upgrade event fires.
 * Request bodies are a JSON object of token and article id, stored as a string under key "0".
 */
package com.velvotec.viewModel.fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.domain.models.kotlin.coiwall.blockpost.ResponseBlockPost
import com.velvotec.domain.models.kotlin.coiwall.repost.ResponseRepost
import com.velvotec.domain.models.kotlin.coiwall.shareLink.ResponseShareLink
import com.velvotec.domain.repository.CoiwallRepository
import com.velvotec.user_restrictions.UserMembershipPlan
import com.velvotec.user_restrictions.UserRestrictionRepository
import com.velvotec.user_restrictions.UserRestrictionStatus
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
 * The repository is used only for the post list; every other request calls CoimexApi directly.
 */
class CoiwallVM(val applications: Application, val mRepository: CoiwallRepository) : AndroidViewModel(applications) {
    /**
     * This job is the parent of every request launched here, so cancelling it in onCleared stops
     * them all.
     */
    private var viewModelJob = Job()
    /**
     * Coroutines here run on the IO dispatcher, off the main thread. Every LiveData update from
     * them must therefore use postValue rather than setValue.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops in-flight requests after the view model is cleared, so they post no
        // results to observers that are gone.
        viewModelJob.cancel()
    }
    /**
     * Carries the UserRestrictionStatus whose limit is used up, so the view can show the user's
     * limit.
     */
    val showUpgradeDialog: com.velvotec.utils.SingleLiveEvent<UserRestrictionStatus> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    val navigateToEditPost: com.velvotec.utils.SingleLiveEvent<PostsDataItem> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    val showReportDialog: com.velvotec.utils.SingleLiveEvent<PostsDataItem> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    /**
     * These confirm events carry the action itself. The view shows its dialog and invokes the
     * lambda only if the user confirms; nothing happens otherwise.
     */
    val showRepostConfirmDialog: com.velvotec.utils.SingleLiveEvent<() -> Unit> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    val showEditConfirmDialog: com.velvotec.utils.SingleLiveEvent<() -> Unit> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    val showDeleteConfirmDialog: com.velvotec.utils.SingleLiveEvent<() -> Unit> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    val showReportConfirmDialog: com.velvotec.utils.SingleLiveEvent<() -> Unit> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }
    /**
     * Both allowed paths of postDelete go through this event, so the view always gets a final step
     * before the delete request runs.
     */
    val confirmDelete: com.velvotec.utils.SingleLiveEvent<() -> Unit> by lazy {
        com.velvotec.utils.SingleLiveEvent()
    }

    /**
     * These four limits stay null until the init coroutine assigns them, and they remain null if
     * refresh returns no result. While a limit is null, its action runs with no confirm dialog and
     * no limit check.
     */
    var rePostLimit: UserRestrictionStatus? = null
    var editPostLimit: UserRestrictionStatus? = null
    var deletePostLimit: UserRestrictionStatus? = null
    var spamPostLimit: UserRestrictionStatus? = null
    /**
     * Holds the current paging flow, not the pages themselves. Each getList call replaces it, so
     * observers must collect the new flow.
     */
    private val _responselist = MutableLiveData<Flow<PagingData<PostsDataItem>>>()
    fun getList(searchquery:String) {
        // cachedIn(viewModelScope) keeps the loaded pages for as long as this view model lives, so
        // a re-collecting view gets cached data instead of a fresh load. Note that this uses
        // viewModelScope, not the IO scope above.
        _responselist.postValue(mRepository.getPostList(UserLocalStore(applications).userToken,"0",searchquery).cachedIn(viewModelScope))
    }
    private val _statusReactionOfPost = MutableLiveData<CurrentStatus>()
    private val _responseReactionOfPost = MutableLiveData<Map<String, String>>()
    var userMembershipPlan: UserMembershipPlan? = null
    /**
     * Runs once per view model, in the background, so actions called before it finishes see null
     * limits.
     */
    init {
        // Load the user's action limits and membership plan
        coroutineScope.launch {
            val userToken: String = UserLocalStore(applications.applicationContext).userToken
            val restrictions = UserRestrictionRepository.refresh(userToken)
            rePostLimit = restrictions?.result?.repost_limit
            editPostLimit = restrictions?.result?.edit_post_limit
            deletePostLimit = restrictions?.result?.delete_post_limit
            spamPostLimit = restrictions?.result?.spam_report_limit
            userMembershipPlan = restrictions?.result?.current_membership
        }
    }
    private val _statusRepost = MutableLiveData<CurrentStatus>()
    private val _responseRePost = MutableLiveData<ResponseRepost>()
    /**
     * Receives the removed item when a delete succeeds, so the view can drop it from the list.
     */
    val postRemoved = MutableLiveData<PostsDataItem>()
    private val _statusShareLink = MutableLiveData<CurrentStatus>()
    private val _responseShareLink = MutableLiveData<ResponseShareLink>()
    private val _statusBlockPost = MutableLiveData<CurrentStatus>()
    private val _responseBlockPost = MutableLiveData<ResponseBlockPost>()

    companion object {
        private const val TAG = "OpportunityVM"
    }

    //region LiveData
    val statusReactionOfPost: LiveData<CurrentStatus>
        get() = _statusReactionOfPost

    val responseReactionOfPost: LiveData<Map<String, String>>
        get() = _responseReactionOfPost

    val statusRepost: LiveData<CurrentStatus>
        get() = _statusRepost

    val responseRePost: LiveData<ResponseRepost>
        get() = _responseRePost

    val statusShareLink: LiveData<CurrentStatus>
        get() = _statusShareLink

    val responseShareLink: LiveData<ResponseShareLink>
        get() = _responseShareLink

    val statusBlockPost: LiveData<CurrentStatus>
        get() = _statusBlockPost

    val responseBlockPost: LiveData<ResponseBlockPost>
        get() = _responseBlockPost

    val list: LiveData<Flow<PagingData<PostsDataItem>>>
        get() = _responselist
    //endregion

    fun postReactionofPosts(reactionType: String, postItem: PostsDataItem, positionItem: Int, userStateReaction: Boolean?) {
        coroutineScope.launch {
            _statusReactionOfPost.postValue(CurrentStatus.LOADING)
            try {
                val stringStringHashMap = HashMap<String?, String?>()
                val dataHashMap = HashMap<String?, String?>()
                dataHashMap["token"] = UserLocalStore(getApplication()).userToken
                dataHashMap["article_id"] = postItem.id
                dataHashMap["reaction"] = reactionType
                stringStringHashMap["0"] = JSONObject(dataHashMap).toString()
                // The when tests the user's state before the tap, not the desired state. A
                // reaction the user already has is removed.
                val response = when (userStateReaction!!) {
                    true -> {
                        CoimexApi.retrofitPostApiV2.removeReactionKotlin(stringStringHashMap)
                    }
                    else -> {
                        CoimexApi.retrofitPostApiV2.addReactionKotlin(stringStringHashMap)
                    }
                }
                // A non-successful response posts SERVER_ERROR.
                if (response.isSuccessful) {
                    // The map is built from local data, not from the response body. For example,
                    // reactionType "hand", position 3 and state false give reactionType "hand",
                    // reactionCount equal to countHand as text, reactionPosition "3" and
                    // reactionState "false". If countReactions is null, the count text is "null".
                    // A type other than like, hand or coin leaves out reactionCount.
                    val map = HashMap<String, String>()
                    map["reactionType"] = reactionType
                    val countReactions = postItem.countReactions
                    when (reactionType) {
                        "like" -> {
                            map["reactionCount"] = countReactions?.countLike.toString()
                        }
                        "hand" -> {
                            map["reactionCount"] = countReactions?.countHand.toString()
                        }
                        "coin" -> {
                            map["reactionCount"] = countReactions?.countCoin.toString()
                        }
                    }
                    map["reactionPosition"] = positionItem.toString()
                    map["reactionState"] = userStateReaction.toString()
                    _responseReactionOfPost.postValue(map)
                } else {
                    _statusReactionOfPost.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (throwable: Throwable) {
                // The branches are tested top to bottom. SocketTimeoutException is itself an
                // IOException, so it must come before the IOException branch, or timeouts would be
                // reported as INTERNET_ERROR.
                when (throwable) {
                    is NoConnectivityException -> {
                        _statusReactionOfPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusReactionOfPost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusReactionOfPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusReactionOfPost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    /**
     * Reads the field once into a local, so the null check and the canUse check see the same
     * value.
     */
    fun postRepost(postItem: PostsDataItem) {
        val limit = rePostLimit

        when {
            limit == null -> {
                repost(postItem)
            }
            limit.canUse -> {
                // Only a lambda is posted here. No request is sent until the view invokes it.
                showRepostConfirmDialog.postValue { repost(postItem) }
            }
            else -> {
                showUpgradeDialog.postValue(limit)
            }
        }
    }

    /**
     * Callers reach this only through postRepost's gating. On success, the body, which may be
     * null, goes to responseRePost and statusRepost stays LOADING.
     */
    private fun repost(postItem: PostsDataItem) {
        coroutineScope.launch {
            _statusRepost.postValue(CurrentStatus.LOADING)
            try {
                val stringStringHashMap = HashMap<String?, String?>()
                val dataHashMap = HashMap<String?, String?>()
                dataHashMap["token"] = UserLocalStore(getApplication()).userToken
                dataHashMap["article_id"] = postItem.id
                stringStringHashMap["0"] = JSONObject(dataHashMap).toString()
                val response = CoimexApi.retrofitPostApiV2.repostKotlin(stringStringHashMap)

                if (response.isSuccessful) {
                    _responseRePost.postValue(response.body())
                } else {
                    _statusRepost.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is NoConnectivityException -> {
                        _statusRepost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusRepost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusRepost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusRepost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    /**
     * With no limit loaded, only the final delete step is posted. When canUse is true, the confirm
     * lambda posts that same step, so the user passes through two view steps before mPostDelete
     * runs.
     */
    fun postDelete(postItem: PostsDataItem) {
        val limit = deletePostLimit
        when {
            limit == null -> {
                confirmDelete.postValue { mPostDelete(postItem) }
            }
            limit.canUse -> {
                showDeleteConfirmDialog.postValue { confirmDelete.postValue { mPostDelete(postItem) } }
            }
            else -> {
                showUpgradeDialog.postValue(limit)
            }
        }
    }


    /**
     * No LOADING status is posted here. Failures are posted to the repost status LiveData, so the
     * view observing statusRepost receives delete errors too.
     */
    private fun mPostDelete(postItem: PostsDataItem) {
        coroutineScope.launch {
            try {
                // A post without an id ends the coroutine silently, with no request and no status.
                if (postItem.id == null) return@launch
                // Unlike the other calls, this one uses the V3 API and passes id and token as
                // separate arguments instead of a JSON string.
                val response = CoimexApi.retrofitPostApiV3.deletePostKotlin(
                        postItem.id, UserLocalStore(getApplication()).userToken
                )
                if (response.isSuccessful) {
                    postRemoved.postValue(postItem)
                } else {
                    _statusRepost.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is NoConnectivityException -> {
                        _statusRepost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusRepost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusRepost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusRepost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    /**
     * Any user may request a share link; there is no restriction check. On success the body goes
     * to responseShareLink and the status stays LOADING.
     */
    fun postShareLink(postItem: PostsDataItem) {
        coroutineScope.launch {
            _statusShareLink.postValue(CurrentStatus.LOADING)
            try {
                val hm = HashMap<String?, String?>()
                val dataHashMap = HashMap<String?, String?>()
                dataHashMap["token"] = UserLocalStore(getApplication()).userToken
                dataHashMap["article_id"] = postItem.id
                hm["0"] = JSONObject(dataHashMap).toString()
                val response = CoimexApi.retrofitPostApiV2.postShareLinkKotlin(hm)
                if (response.isSuccessful) {
                    _responseShareLink.postValue(response.body())
                } else {
                    _statusShareLink.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is NoConnectivityException -> {
                        _statusShareLink.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusShareLink.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusShareLink.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusShareLink.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    fun postBlockPost(postItem: PostsDataItem) {
        coroutineScope.launch {
            _statusBlockPost.postValue(CurrentStatus.LOADING)
            try {
                val stringStringHashMap = HashMap<String?, String?>()
                val dataHashMap = HashMap<String?, String?>()
                dataHashMap["token"] = UserLocalStore(getApplication()).userToken
                // This endpoint takes the post id under target_article_id, not article_id.
                dataHashMap["target_article_id"] = postItem.id
                stringStringHashMap["0"] = JSONObject(dataHashMap).toString()
                val response = CoimexApi.retrofitPostApiV2.postBlockPostKotlin(stringStringHashMap)
                if (response.isSuccessful) {
                    // Blocking yields no body to pass on, so success is reported as the DONE
                    // status alone.
                    _statusBlockPost.postValue(CurrentStatus.DONE)
                } else {
                    _statusBlockPost.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is NoConnectivityException -> {
                        _statusBlockPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusBlockPost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusBlockPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusBlockPost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    /**
     * No request is made here. The final step only sends the post to the view for navigation,
     * whether directly or after confirmation.
     */
    fun editPost(postItem: PostsDataItem) {
        val limit = editPostLimit
        when {
            limit == null -> {
                navigateToEditPost.postValue(postItem)
            }
            limit.canUse -> {
                showEditConfirmDialog.postValue {
                    navigateToEditPost.postValue(postItem)
                }
            }
            else -> {
                showUpgradeDialog.postValue(limit)
            }
        }
    }

    /**
     * As with editing, the final step opens the report dialog in the view; the report itself is
     * not sent from this class.
     */
    fun reportPost(postItem: PostsDataItem) {
        val limit = spamPostLimit
        when {
            limit == null -> {
                showReportDialog.postValue(postItem)
            }
            limit.canUse -> {
                showReportConfirmDialog.postValue {
                    showReportDialog.postValue(postItem)
                }
            }
            else -> {
                showUpgradeDialog.postValue(limit)
            }
        }
    }

    /**
     * A single repository is created per factory and shared by every view model that factory
     * creates.
     */
    class CoiwallVMFactory(private val mApplication: Application) : ViewModelProvider.NewInstanceFactory() {
        private val mRepository: CoiwallRepository

        init {
            mRepository = CoiwallRepository()
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast is unchecked, so this factory must only be asked
            // for CoiwallVM.
            return CoiwallVM(mApplication, mRepository) as T
        }
    }
}
