/*
 * Builds a paged stream of wall posts: whenever Paging needs a fresh source it creates a
 * CoiwallDataSource from the same token, target and search query, loading 10 items per page
 * without placeholders.
 */
package com.velvotec.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.domain.repository.datasource.userpost.CoiwallDataSource
import kotlinx.coroutines.flow.Flow

class CoiwallRepository {

    fun getPostList(
        token: String,
        target: String,
        searchQuery: String
    ): Flow<PagingData<PostsDataItem>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                CoiwallDataSource(
                    token, target, searchQuery
                )
            }
        ).flow
    }

}
