/*
 * Drives a paged list of posts and the user's usage limits for a posts screen. A data source
 * factory feeds a LivePagedListBuilder that loads pages of ten on a five-thread pool. Network
 * state and the empty-result flag follow whichever data source the factory currently publishes.
 * Search and filter setters push parameters into the factory and then invalidate the current
 * source, so a new one loads with them. Restriction limits are fetched on an IO coroutine and
 * cached in fields, and the action methods read those fields to choose between a confirm dialog,
 * an upgrade dialog or going straight ahead.
 */
package com.velvotec.viewModel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.velvotec.domain.models.FilterData
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.repository.PostRepository
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.mixedSearchPaging.NetworkState
import com.velvotec.user_restrictions.UserMembershipPlan
import com.velvotec.user_restrictions.UserRestrictionRepository
import com.velvotec.user_restrictions.UserRestrictionStatus
import com.velvotec.utils.SingleLiveEvent
import com.velvotec.viewControllers.java.adapter.posts.PostsDataFactory
import com.velvotec.viewControllers.java.adapter.posts.PostsDataSource

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PostsViewModel(val app: Application) : AndroidViewModel(app) {

    companion object {
        private const val pageSize = 10
        private val TAG = "PostsViewModel"
    }

    private val postsDataFactory = PostsDataFactory()
    private val postRepository = PostRepository


    /**
     * Parent job of coroutineScope; cancelling it in onCleared also cancels a restriction fetch
     * that is still running.
     */
    private var viewModelJob: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * Filled from the stored user token inside getRestrictions, so it keeps its initial value
     * until that coroutine has run.
     */
    private var userId = ""

    val showPost by lazy {
        SingleLiveEvent<PostModel>()
    }

    var userMembershipPlan: UserMembershipPlan? = null

    val viewOpportunitiesLimit by lazy { MutableLiveData<UserRestrictionStatus>() }
    val showConfirmDialog by lazy { SingleLiveEvent<PostModel>() }
    val showNewConversationConfirmDialog by lazy { SingleLiveEvent<UserRestrictionStatus>() }
    val showEditConfirmDialog by lazy { SingleLiveEvent<UserRestrictionStatus>() }
    val showDeleteConfirmDialog by lazy { SingleLiveEvent<UserRestrictionStatus>() }
    val showUpgradeDialog by lazy { SingleLiveEvent<UserRestrictionStatus>() }
    val navigateToConversation by lazy { SingleLiveEvent<Unit>() }
    val navigateToEditOpportunity by lazy { SingleLiveEvent<Unit>() }
    val deleteOpportunity by lazy { SingleLiveEvent<Unit>() }
    /**
     * These three limits are null until getRestrictions stores them, and while a limit is null its
     * action skips every dialog and navigates or deletes directly.
     */
    var startDirectConversationLimit: UserRestrictionStatus? = null
    var editOpportunityLimit: UserRestrictionStatus? = null
    var deleteOpportunityLimit: UserRestrictionStatus? = null

    /**
     * Fetch executor for paging; the declared type is Executor, so onCleared casts it to
     * ExecutorService to shut it down.
     */
    private val executor: Executor = Executors.newFixedThreadPool(5)

    lateinit var networkState: LiveData<NetworkState>
    lateinit var noPostExists: LiveData<Boolean>
    lateinit var postsLiveData: LiveData<PagedList<PostModel>>

    private var postsDataSource: PostsDataSource? = null

    init {
        // switchMap re-subscribes to the new data source's LiveData each time the factory
        // publishes one, so observers keep receiving state after refreshPosts replaces the source.
        networkState = Transformations.switchMap(postsDataFactory.postsDataSourceLiveData, PostsDataSource::getNetworkState)
        noPostExists = Transformations.switchMap(postsDataFactory.postsDataSourceLiveData, PostsDataSource::getNoPostExists)

        // With placeholders off and both sizes set to 10, the first request asks for exactly one
        // page of ten posts.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(pageSize)
            .setPageSize(pageSize)
            .build()

        postsLiveData = LivePagedListBuilder(postsDataFactory, config)
            .setFetchExecutor(executor)
            .build()

        // Captures only the data source present at construction; sources created later after
        // invalidation are not stored here.
        postsDataSource = postsDataFactory.postsDataSourceLiveData.value
    }

    fun checkRestrictions() {
        getRestrictions(app)
    }

    /**
     * Runs on Dispatchers.IO, so the LiveData is updated with postValue, and only when a view
     * limit is present, keeping the previous value otherwise. The other three fields are
     * overwritten even with null, which switches their checks off.
     */
    private fun getRestrictions(application: Application) {
        coroutineScope.launch {
            userId = UserLocalStore(application).userToken
            val result = UserRestrictionRepository.refresh(userId)
            userMembershipPlan = result?.result?.current_membership
            result?.result?.view_opportunities_limit?.let { viewOpportunitiesLimit.postValue(it) }
            startDirectConversationLimit = result?.result?.start_direct_contact_limit
            editOpportunityLimit = result?.result?.edit_opportunity_limit
            deleteOpportunityLimit = result?.result?.delete_opportunity_limit
        }
    }

    /**
     * Invalidating makes the factory create a fresh data source that reloads from the first page
     * with the factory's current parameters; nothing happens if no list has been delivered yet.
     */
    fun refreshPosts() {
        postsLiveData.value?.dataSource?.invalidate()
    }

    fun setSearchQuery(query: String?) {
        postsDataFactory.setSearchQuery(query)
        refreshPosts();
    }

    fun setPostsFilter(filterData: FilterData) {
        postsDataFactory.setFilterParamCountry(filterData.selectedCountry.id);
        postsDataFactory.setFilterParamCategories(filterData.selectedCategories.map { it.id } as ArrayList<String>);

        // Turn the selected date label into a number of days
        var daysText = filterData.selectedDate;
        // Only these four labels are converted; other non-null text passes through unchanged and
        // null stays null. For example, "Last 30 days" becomes "30".
        if(daysText != null) {
            when (daysText) {
                "Last 3 days" -> daysText = "3";
                "Last 7 days" -> daysText = "7";
                "Last 30 days" -> daysText = "30";
                "Last 60 days" -> daysText = "60";
            }
        };
        postsDataFactory.setuserLocalStore(UserLocalStore(getApplication<Application>()))
        postsDataFactory.setFilterParamDays(daysText)
        postsDataFactory.setFilterParamPriceFrom(filterData.selectedPriceFrom)
        postsDataFactory.setFilterParamPriceTo(filterData.selectedPriceTo)
        refreshPosts();
    }

    /**
     * Both ids must be non-null, or the !! operators throw. Each call returns a new LiveData that
     * becomes true only for a non-null response with status 200 and a non-null result, and false
     * in every other case.
     */
    fun upload(postId: String?, companyId: String?, photosUris: Array<Uri>): LiveData<Boolean> {
        val isPostUploaded = MutableLiveData<Boolean>()
        postRepository.upload(postId!!, companyId!!, photosUris).observeForever { result: ApiResponse<*>? ->
            if (result != null && result.status == 200 && result.result!=null) {
                isPostUploaded.value = true
            } else {
                isPostUploaded.value = false
            }
        }
        return isPostUploaded
    }

  /**
   * When no view limit has been loaded, the post opens directly. With a limit, posts flagged
   * withoutRestriction also open directly; otherwise canUse selects the confirm dialog and a
   * used-up limit selects the upgrade dialog.
   */
  fun showPost(post: PostModel) {
        viewOpportunitiesLimit.value?.let {
            if (post.withoutRestriction) {
                showPost.postValue(post)
                return@let
            }
            if (it.canUse) {
                showConfirmDialog.postValue(post)
            } else {
                showUpgradeDialog.postValue(viewOpportunitiesLimit.value)
            }
        } ?: run { showPost.postValue(post) }
    }

    /**
     * Records a view by sending the post owner's id, the post id and the current user id to the
     * restriction repository.
     */
    fun updateUserPostUsage(post: PostModel) {
        UserRestrictionRepository.updateUserPostViewCounter(post.user.id, post.id, userId)
    }

    /**
     * Follows the same pattern as showPost: confirm when the limit allows it, upgrade when it does
     * not, and plain navigation when no limit was loaded.
     */
    fun startDirectConversation() {
        startDirectConversationLimit?.let {
            if (it.canUse) {
                showNewConversationConfirmDialog.postValue(startDirectConversationLimit)
            } else {
                showUpgradeDialog.postValue(startDirectConversationLimit)
            }
        } ?: run { navigateToConversation.postValue(Unit) }
    }

    fun editOpportunity() {
        editOpportunityLimit?.let {
            if (it.canUse) {
                showEditConfirmDialog.postValue(editOpportunityLimit)
            } else {
                showUpgradeDialog.postValue(editOpportunityLimit)
            }
        } ?: run { navigateToEditOpportunity.postValue(Unit) }
    }

    fun deleteOpportunity() {
        deleteOpportunityLimit?.let {
            if (it.canUse) {
                showDeleteConfirmDialog.postValue(deleteOpportunityLimit)
            } else {
                showUpgradeDialog.postValue(deleteOpportunityLimit)
            }
        } ?: run { deleteOpportunity.postValue(Unit) }
    }

    /**
     * Stops background work tied to this view model: the coroutine job and the paging thread pool.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        (executor as? ExecutorService)?.shutdown()
    }
}
