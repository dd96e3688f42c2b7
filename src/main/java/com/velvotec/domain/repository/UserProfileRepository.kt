package com.velvotec.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.domain.repository.datasource.userpost.CoiwallDataSource
import kotlinx.coroutines.flow.Flow

class UserProfileRepository {


    /**
     * Each refresh calls the factory for a new CoiwallDataSource. The page size of 10 matches the
     * limit that source sends to the API.
     */
    fun getPostList(token:String,target: String,searchQuery:String): Flow<PagingData<PostsDataItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,   // Number of items loaded on each page
                enablePlaceholders = false   // Whether to show placeholders for items not yet loaded
            ),
            pagingSourceFactory = {
                CoiwallDataSource(token,target,searchQuery)   // The paging source responsible for loading data
            }
        ).flow
    }



}
