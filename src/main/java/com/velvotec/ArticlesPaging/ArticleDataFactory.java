/*
 * Creates article paging sources for the paging library. Each create() builds a new source holding
 * the current search text and posts it to a LiveData, so observers can reach that source's status.
 * A new query takes effect only for sources created after it is set.
 */
package com.velvotec.ArticlesPaging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class ArticleDataFactory extends DataSource.Factory {

    private MutableLiveData<ArticleDataSource> articlesDataSourceMutableLiveData;
    private String searchInArticlesQuery = "";

    public ArticleDataFactory() {
        this.articlesDataSourceMutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        ArticleDataSource articleDataSource = new ArticleDataSource(searchInArticlesQuery);
        articlesDataSourceMutableLiveData.postValue(articleDataSource);
        return articleDataSource;
    }

    public MutableLiveData<ArticleDataSource> getArticlesDataSourceLiveData() {
        return articlesDataSourceMutableLiveData;
    }

    public void setSearchInArticlesQuery(String query) {
        this.searchInArticlesQuery = query;
    }
}
