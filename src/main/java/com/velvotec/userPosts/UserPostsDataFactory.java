/*
 * Builds a fresh UserPostsDataSource for the target user each time the paging library asks for
 * one. It also publishes each new source through a LiveData, so observers can reach that source's
 * network states.
 */
package com.velvotec.userPosts;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class UserPostsDataFactory extends DataSource.Factory {
    private MutableLiveData<UserPostsDataSource> mutableLiveData;
    private String targetUserId;

    public UserPostsDataFactory(String targetUserId) {
        this.mutableLiveData = new MutableLiveData<>();
        this.targetUserId = targetUserId;
    }

    @Override
    public DataSource create() {
        UserPostsDataSource userPostsDataSource = new UserPostsDataSource(targetUserId);
        // postValue hands the source to observers later on the main thread, so they may see it
        // after create has returned.
        mutableLiveData.postValue(userPostsDataSource);
        return userPostsDataSource;
    }

    public MutableLiveData<UserPostsDataSource> getMutableLiveData() {
        return mutableLiveData;
    }
}
