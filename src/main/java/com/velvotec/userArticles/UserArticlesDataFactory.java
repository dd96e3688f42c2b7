/*
 * Creates a fresh UserArticlesDataSource for the target user each time paging asks for one. It
 * posts that source to a LiveData so observers can follow the newest source's state.
 */
package com.velvotec.userArticles;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class UserArticlesDataFactory extends DataSource.Factory {
    private MutableLiveData<UserArticlesDataSource> mutableLiveData;
    private String targetUserId;
    public UserArticlesDataFactory(String targetUserId) {
        this.mutableLiveData = new MutableLiveData<>();
        this.targetUserId = targetUserId;
    }

    @Override
    public DataSource create() {
        UserArticlesDataSource userArticlesDataSource = new UserArticlesDataSource(targetUserId);
        // Each new source replaces the previous one in the LiveData.
        mutableLiveData.postValue(userArticlesDataSource);
        return userArticlesDataSource;
    }

    public MutableLiveData<UserArticlesDataSource> getMutableLiveData() {
        return mutableLiveData;
    }
}
