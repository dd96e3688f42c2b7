/*
 * Footer row for the paged post list that mirrors a paging LoadState: a spinner while loading, and
 * otherwise an error message and a retry button. create inflates the footer layout and builds the
 * holder. The retry lambda is wired to the button once, and bind can be called repeatedly as the
 * state changes.
 */
package com.velvotec.viewControllers.kotlin.adapter.userPostPagination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.velvotec.R
import com.velvotec.databinding.ItemFooterLayoutBinding

class PostLoadStateViewHolder(
    private val binding: ItemFooterLayoutBinding,
    retry: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    private val _tAG = "PostLoadStateViewHolder"

    init {
        // Set once in init, so repeated bind calls do not add further listeners.
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        // Only an Error state rewrites the message; for example, Error followed by NotLoading
        // keeps showing the earlier text alongside the retry button.
        if (loadState is LoadState.Error) {
            binding.errorMsg.text = loadState.error.localizedMessage
        }
        // Loading shows only the spinner, while Error and NotLoading hide it and show the retry
        // button and message.
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = loadState !is LoadState.Loading
        binding.errorMsg.isVisible = loadState !is LoadState.Loading
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): PostLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_footer_layout, parent, false)
            val binding = ItemFooterLayoutBinding.bind(view)
            return PostLoadStateViewHolder(binding, retry)
        }
    }

}
