/*
 * Creates a UserPostsViewModel bound to one user id. For any requested class it builds that model
 * and casts it to T.
 */
package com.velvotec.userPosts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class UserPostsViewModelFactory implements ViewModelProvider.Factory {
    private final String targetUserId;

    public UserPostsViewModelFactory(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new UserPostsViewModel(targetUserId);
    }
}
