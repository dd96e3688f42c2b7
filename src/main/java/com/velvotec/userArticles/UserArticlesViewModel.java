/*
 * Builds the paged article list for one target user and exposes it together with the current
 * network state. init wires a UserArticlesDataFactory into a LivePagedListBuilder with pages of
 * two items and no placeholders, fetching on a five-thread pool. switchMap follows the network
 * state of whichever data source the factory created last. The pool is shut down in onCleared.
 */
package com.velvotec.userArticles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velvotec.domain.models.ArticleModel;
import com.velvotec.mixedSearchPaging.NetworkState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserArticlesViewModel extends ViewModel {
    private LiveData<NetworkState> networkState;
    private LiveData<PagedList<ArticleModel>> articleLiveData;
    private String targetUserId;
    private ExecutorService executor;

    public UserArticlesViewModel(String userId) {
        this.targetUserId = userId;
        init();
    }

    private void init() {
        executor = Executors.newFixedThreadPool(5);
        UserArticlesDataFactory dataFactory = new UserArticlesDataFactory(targetUserId);
        // When the factory posts a new source, observers move to that source's networkState.
        networkState= Transformations.switchMap(dataFactory.getMutableLiveData(),UserArticlesDataSource::getNetworkState);
        PagedList.Config config= new PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(2).setPageSize(2).build();
        articleLiveData= new LivePagedListBuilder<>(dataFactory,config).setFetchExecutor(executor).build();
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public LiveData<PagedList<ArticleModel>> getArticleLiveData() {
        return articleLiveData;
    }
}
