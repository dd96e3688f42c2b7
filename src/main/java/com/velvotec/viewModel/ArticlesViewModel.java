/*
 * Builds a paged list of articles fed by ArticleDataFactory and exposes both the list and the
 * loading state as LiveData. The factory produces the data sources, and LivePagedListBuilder turns
 * them into PagedLists loaded on a private thread pool. A search query is stored in the factory
 * and then the current source is invalidated, so the next source reads the new query. The thread
 * pool lives as long as the view model and is shut down in onCleared.
 */
package com.velvotec.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velvotec.ArticlesPaging.ArticleDataFactory;
import com.velvotec.ArticlesPaging.ArticleDataSource;
import com.velvotec.domain.models.api.article.response.ArticleDataModel;
import com.velvotec.mixedSearchPaging.NetworkState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ArticlesViewModel extends ViewModel {
    private ArticleDataFactory feedDataFactory;
    private LiveData<NetworkState> networkState;
    private LiveData<PagedList<ArticleDataModel>> articleLiveData;
    private static final String TAG = "ArticlesViewModel";
    private ExecutorService executorService;

    public ArticlesViewModel() {
        feedDataFactory = new ArticleDataFactory();

        init();
    }

    private void init() {
        executorService = Executors.newFixedThreadPool(5);

        // switchMap follows whichever data source the factory's LiveData currently holds, so after
        // an invalidation the state comes from the new source rather than the old one.
        networkState = Transformations.switchMap(feedDataFactory.getArticlesDataSourceLiveData(), ArticleDataSource::getNetworkState);

        // With placeholders off, the list only contains loaded items, in pages of 10 starting with
        // an initial load of 10.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        // Page loads run on the five-thread pool above instead of the default fetch executor.
        articleLiveData = (new LivePagedListBuilder<>(feedDataFactory, config))
                .setFetchExecutor(executorService)
                .build();
    }

    /**
     * Invalidating the current source makes LivePagedListBuilder ask the factory for a fresh
     * source and emit a new PagedList; before any list has been emitted there is nothing to
     * invalidate, so the call does nothing.
     */
    public void refreshArticles() {
        if (articleLiveData.getValue() != null) {
            articleLiveData.getValue().getDataSource().invalidate();
        }
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public LiveData<PagedList<ArticleDataModel>> getArticleLiveData() {
        return articleLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the pool once the view model is discarded; loads already running may still finish.
        executorService.shutdown();
    }

    /**
     * The query must be stored before the refresh so the source created by the invalidation uses
     * it.
     */
    public void setSearchQuery(String query) {
        feedDataFactory.setSearchInArticlesQuery(query);
        refreshArticles();
    }

    /**
     * Being a non-static inner class, it can only be created from an existing ArticlesViewModel
     * instance.
     */
    class ArticlesViewModelFactory implements ViewModelProvider.Factory {
        public ArticlesViewModelFactory() {
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ArticlesViewModel();
        }
    }
}
