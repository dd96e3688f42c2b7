/*
 * Holds the reactions for one article and exposes them as LiveData. The constructor stores the
 * token and article id and starts the fetch at once. Every response the repository emits is copied
 * into the view model's own LiveData, which the UI reads through getReactions.
 */
package com.velvotec.viewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvotec.articleReactions.ArticleReactionsRepository;
import com.velvotec.domain.models.ArticleReactionsResponse;

public class ArticleReactionsViewModel extends ViewModel {
    private String articleId, token;
    private MutableLiveData<ArticleReactionsResponse> articleReactionsResponseLiveData = new MutableLiveData<>();

    private static final String debugTag = "ArticleReactsVM";

    /**
     * Package-private, so code outside this package builds it through
     * ArticleReactionsViewModelFactory, which passes the token and article id in.
     */
    ArticleReactionsViewModel(String token, String articleId) {
        this.articleId = articleId;
        this.token = token;

        getArticleReactions();
    }

    public MutableLiveData<ArticleReactionsResponse> getReactions() {
        return articleReactionsResponseLiveData;
    }

    private void getArticleReactions() {
        Log.e(debugTag, "articleId: " + articleId);

        // Each value the repository's LiveData emits is set on articleReactionsResponseLiveData,
        // including null if the repository emits one.
        ArticleReactionsRepository
                .getReactions(articleId, token)
                .observeForever(articleReactionsResponse -> articleReactionsResponseLiveData.setValue(articleReactionsResponse));
    }
}
