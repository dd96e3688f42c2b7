/*
 * Supplies the Paging library with pages of PostsDataItem from the post API, 10 per load, for a
 * fixed token, target and search query. The key works as a cursor: the first request sends "0",
 * and each later one sends the id of the last item on the previous page.
 */
package com.velvotec.domain.repository.datasource.userpost

import androidx.paging.PagingSource
import com.velvotec.data.CoimexApi
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import java.io.IOException
import retrofit2.HttpException

class CoiwallDataSource(
    val token:String,
    val target:String,
    val searchQuery:String
): PagingSource<String, PostsDataItem>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PostsDataItem> {
        return try {

            val nextPageNumber = params.key?:"0"

            val response = CoimexApi.retrofitPostApiV3.getPostList(10,nextPageNumber,target,token,searchQuery)

            val postList= mutableListOf<PostsDataItem>()
               // A missing body, result or data list produces an empty page instead of an
               // exception.
               postList.addAll((response.body()?.result?.data ?: emptyList()).toMutableList())

            // Only paging forward.
            LoadResult.Page(
                data = postList,
                prevKey = null,
                nextKey = if (postList.isNotEmpty()) {
                    postList.last().id
                } else {
                    // An empty page gives a null nextKey, which tells Paging that nothing more can
                    // be appended.
                    null
                }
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
