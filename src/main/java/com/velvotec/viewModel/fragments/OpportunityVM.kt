/*
 * Exposes a paged opportunity list that is rebuilt from the repository whenever the search query
 * changes, and forwards the same query and any filter choices to a PostsDataFactory. The factory
 * also drives two derived streams, network state and the no-posts flag, which follow whichever
 * PostsDataSource it currently publishes. A screen sets the query with setSearchQuery and the
 * filters with setPostsFilter, but the paging stream is keyed only on the query text.
 */
package com.velvotec.viewModel.fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.FilterData
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.repository.OpportunityRepository
import com.velvotec.mixedSearchPaging.NetworkState
import com.velvotec.viewControllers.java.adapter.posts.PostsDataFactory
import com.velvotec.viewControllers.java.adapter.posts.PostsDataSource

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class OpportunityVM(
    application: Application,
    val mRepository: OpportunityRepository
) : AndroidViewModel(application) {

    private val postsDataFactory: PostsDataFactory = PostsDataFactory()

    private val searchQuery = MutableLiveData<String>("")

    /**
     * Updates the factory first and then the LiveData, so the factory and the rebuilt stream agree
     * on the query. A null query is stored as an empty one. It uses setValue, so it must be called
     * on the main thread.
     */
    fun setSearchQuery(query: String?) {
        postsDataFactory.setSearchQuery(query)
        searchQuery.value = query ?: ""
    }


    /**
     * Rebuilt for each search query, starting with an empty one, using the token read at construction. cachedIn
     * keeps loaded pages in viewModelScope, so a re-created screen resumes them instead of
     * reloading.
     */
    private val userToken = UserLocalStore(application).userToken

    /**
     * The filter argument is always an empty string here, so values set through setPostsFilter are
     * not passed into this stream.
     */
    val list: LiveData<PagingData<PostModel>> =
        Transformations.switchMap<String, PagingData<PostModel>>(searchQuery) { query ->
            mRepository.getSearchResultStream(userToken, "", query).cachedIn(viewModelScope)
        }

    var networkState: LiveData<NetworkState>


    var noPostExists: LiveData<Boolean>

    private val pageSize = 10
    private var postsDataSource: PostsDataSource? = null
    private val postRepository: OpportunityRepository = OpportunityRepository()


    init {
        val executor: Executor = Executors.newFixedThreadPool(5)

        // Re-subscribes each time the factory emits a new data source, so observers always see the
        // state of the latest source.
        networkState =
            Transformations.switchMap<PostsDataSource, NetworkState>(
                postsDataFactory.getPostsDataSourceLiveData()
            ) { dataSource -> dataSource.networkState }
        noPostExists = Transformations.switchMap<PostsDataSource, Boolean>(
            postsDataFactory.getPostsDataSourceLiveData()
        ) { dataSource -> dataSource.noPostExists }

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(pageSize * 1)
            .setPageSize(pageSize)
            .build()

        // Takes a snapshot of the factory's data source at construction. It may be null and is not
        // updated when the factory publishes a new one.
        postsDataSource =
            postsDataFactory.getPostsDataSourceLiveData().value as PostsDataSource?

    }

    /**
     * Every view model this factory creates shares the one repository built with the factory.
     * modelClass is not checked, and an OpportunityVM is always returned.
     */
    class OpportunityVMFactory(private val mApplication: Application) : ViewModelProvider.NewInstanceFactory() {

        private val mRepository: OpportunityRepository = OpportunityRepository()

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OpportunityVM(mApplication, mRepository) as T
            }
        }

    /**
     * Passes the selected filter values on to the posts data factory.
     */
    fun setPostsFilter(filterData : FilterData){

        val selectedCountryName = filterData.selectedCountry.name
        val selectedCountryId = filterData.selectedCountry.id

        postsDataFactory.setFilterParamCountry(selectedCountryId)

        // The ArrayList cast below succeeds because the standard map builds an ArrayList.
        // Replacing map with another operation could break the cast.
        val selectedCategoriesId = filterData.selectedCategories.map { item ->
            item.id
        }
        postsDataFactory.setFilterParamCategories(selectedCategoriesId as ArrayList<String>)

        var selectedTimeDurationId = filterData.selectedDate
        // Turns the display label into a day count, so "Last 7 days" becomes "7". Any other label
        // passes through unchanged, and null stays null.
        if (selectedTimeDurationId != null) {
            when (selectedTimeDurationId) {
                "Last 60 days" -> selectedTimeDurationId = "60"
                "Last 3 days" -> selectedTimeDurationId = "3"
                "Last 7 days" -> selectedTimeDurationId = "7"
                "Last 30 days" -> selectedTimeDurationId = "30"
            }
        }
        // A new UserLocalStore is handed to the factory on every filter change, before the day
        // filter is set.
        postsDataFactory.setuserLocalStore(UserLocalStore(getApplication()))
        postsDataFactory.setFilterParamDays(selectedTimeDurationId)

        val selectedPriceFrom = filterData.selectedPriceFrom
        postsDataFactory.setFilterParamPriceFrom(selectedPriceFrom)

        val selectedPriceTo = filterData.selectedPriceTo
        postsDataFactory.setFilterParamPriceTo(selectedPriceTo)

    }

    companion object {
        private const val TAG = "OpportunityVM"
    }
}
