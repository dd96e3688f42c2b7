/*
 * Exposes opportunity search results as paged LiveData: the Pager asks its factory for a new
 * OpportunityDataSource whenever it needs one, each built from the given token, target and query,
 * loading 10 items per page without placeholders.
 */
package com.velvotec.domain.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingLiveData
import com.velvotec.domain.models.PostModel
import com.velvotec.domain.repository.datasource.opportunity.OpportunityDataSource

class OpportunityRepository {

    fun getSearchResultStream(
        token: String,
        target: String,
        query: String = ""
    ): LiveData<PagingData<PostModel>> {
        // PagingLiveData.getLiveData adapts the Pager for LiveData observers; when no query is
        // passed it is an empty string.
        return PagingLiveData.getLiveData(
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = {
                    OpportunityDataSource(
                        token,
                        target,
                        query
                    )
                }
            )
        )
    }
}
