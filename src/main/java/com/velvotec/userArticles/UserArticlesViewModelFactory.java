/*
 * Supplies UserArticlesViewModel instances carrying the target user id given here, returning one
 * for any requested class without checking modelClass.
 */
package com.velvotec.userArticles;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class UserArticlesViewModelFactory implements ViewModelProvider.Factory {
    private String targetUserId;

    public UserArticlesViewModelFactory(String userId) {
        targetUserId = userId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new UserArticlesViewModel(targetUserId);
    }
}
