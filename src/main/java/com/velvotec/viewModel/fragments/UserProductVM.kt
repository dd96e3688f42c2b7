/*
 * Holds a paged list of one user's posts, fetched with the stored token for a target user and
 * search text, and publishes it as a Flow inside LiveData. Each getList call replaces the
 * published Flow.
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

import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.domain.repository.UserProfileRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class UserProductVM(val applications: Application, val mRepository: UserProfileRepository) : AndroidViewModel(applications) {
    private val TAG = "UserProductVM"

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _responselist = MutableLiveData<Flow<PagingData<PostsDataItem>>>()
    val list: LiveData<Flow<PagingData<PostsDataItem>>>
        get() = _responselist

    /**
     * Reads the token on every call and uses postValue, so it may be called from any thread.
     * Observers must collect the emitted Flow, whose pages cachedIn keeps in viewModelScope.
     */
    fun getList(searchquery : String, targetUser: String) {
        _responselist.postValue(mRepository.getPostList(UserLocalStore(applications).userToken , targetUser,searchquery).cachedIn(viewModelScope))
    }

    /**
     * Each view model this factory creates receives the factory's single repository, whatever
     * modelClass is requested.
     */
    class UserProductVMFactory(private val mApplication: Application) : ViewModelProvider.NewInstanceFactory() {
        private val mRepository: UserProfileRepository = UserProfileRepository()
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return  UserProductVM(mApplication,mRepository) as T
        }
    }
}
