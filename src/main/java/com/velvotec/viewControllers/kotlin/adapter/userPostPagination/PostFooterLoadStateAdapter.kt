/*
 * The same load-state footer for this package's paged list, built on its own
 * PostLoadStateViewHolder: creation hands it the retry callback and each binding passes the
 * current LoadState.
 */
package com.velvotec.viewControllers.kotlin.adapter.userPostPagination

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class PostFooterLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<PostLoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PostLoadStateViewHolder {
        return PostLoadStateViewHolder.create(parent, retry)
    }

    override fun onBindViewHolder(holder: PostLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
