/*
 * Supplies the Paging library with PostModel pages for one token, target and search query, paging
 * forward only. Each load asks the opportunity API for 10 items at the given key. Network and
 * non-2xx failures come back as LoadResult.Error instead of being thrown.
 */
package com.velvotec.domain.repository.datasource.opportunity

import androidx.paging.PagingSource
import com.velvotec.data.CoimexApi
import com.velvotec.domain.models.PostModel
import java.io.IOException
import retrofit2.HttpException

class OpportunityDataSource (
    val token:String,
    val target:String="0",
    val searchQuery:String="0"
): PagingSource<String, PostModel>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PostModel> {
        return try {
            // Start at key "0" if undefined.
            val nextPageNumber = params.key?:"0"


            // The first load sends "0"; later keys are the id of the previous page's last item,
            // not a page number.
            val response = CoimexApi.retrofitOpportunityApiV3.getOpportunityList(10,nextPageNumber,target,token,searchQuery)

           val  postList= mutableListOf<PostModel>()


            LoadResult.Page(
                data = postList,
                prevKey = null, // Only paging forward.
                nextKey = if (postList.isEmpty()) null else postList.last().id
            )
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            LoadResult.Error(e)
        }
    }
}
