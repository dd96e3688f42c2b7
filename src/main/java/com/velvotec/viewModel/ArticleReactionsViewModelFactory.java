/*
 * Lets ViewModelProvider build an ArticleReactionsViewModel, which has no public no-argument
 * constructor, by supplying the stored token and article id.
 */
package com.velvotec.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ArticleReactionsViewModelFactory implements ViewModelProvider.Factory {
    private String articleId, token;

    public ArticleReactionsViewModelFactory(String token, String articleId) {
        this.articleId = articleId;
        this.token = token;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, so the unchecked cast only succeeds when the requested class is
        // ArticleReactionsViewModel.
        return (T) new ArticleReactionsViewModel(this.token, this.articleId);
    }
}
