/*
 * Builds a paged list of one user's posts. A data factory for that user feeds a
 * LivePagedListBuilder that loads pages of 10 on a five-thread executor, and the executor is shut
 * down when the model is cleared.
 */
package com.velvotec.userPosts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velvotec.domain.models.PostModel;
import com.velvotec.mixedSearchPaging.NetworkState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pages the opportunities of one user, as UserArticlesViewModel pages their articles.
 */
public class UserPostsViewModel extends ViewModel {
    private final LiveData<NetworkState> networkState;
    private final LiveData<PagedList<PostModel>> postsLiveData;
    private final ExecutorService fetchExecutor = Executors.newFixedThreadPool(5);

    public UserPostsViewModel(String targetUserId) {
        UserPostsDataFactory dataFactory = new UserPostsDataFactory(targetUserId);
        // switchMap follows the data source the factory currently publishes, so after a new source
        // replaces the old one, observers see the new source's state without subscribing again.
        networkState = Transformations.switchMap(dataFactory.getMutableLiveData(), UserPostsDataSource::getNetworkState);
        // Placeholders are off, so the list only grows as pages arrive. The first load and each
        // later page both ask for 10 items.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(10).setPageSize(10).build();
        postsLiveData = new LivePagedListBuilder(dataFactory, config).setFetchExecutor(fetchExecutor).build();
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public LiveData<PagedList<PostModel>> getPostsLiveData() {
        return postsLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        fetchExecutor.shutdown();
    }
}
