/*
 * Shows the footer row of a paged list: a spinner while loading, otherwise a retry button and
 * error text. create inflates item_footer_layout, init wires the retry callback once, and bind
 * toggles the views for each LoadState.
 */
package com.velvotec.viewControllers.kotlin.adapter.postPagination

import android.util.Log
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
) : RecyclerView.ViewHolder(binding.root){

    private val logTag = "PostLoadStateViewHolder"

    companion object{
        fun create(parent: ViewGroup, retry: () -> Unit): PostLoadStateViewHolder {
            return PostLoadStateViewHolder(
                ItemFooterLayoutBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_footer_layout,parent,false))
                 ,retry)
        }

    }

    init {
        // The callback is captured when the holder is built, so rebinding never changes which
        // retry runs.
        binding.retryButton.setOnClickListener{
            retry.invoke()
        }
    }

    fun bind(loadState: LoadState){
        // Text is set only for Error. In NotLoading, errorMsg stays visible with whatever text it
        // already had.
        if (loadState is LoadState.Error){
            val e = loadState.error
            binding.errorMsg.text = e.localizedMessage
        }
        Log.e("$logTag loadState",loadState.toString())
        // Loading shows only the spinner, and every other state shows only the retry button and
        // message.
        binding.progressBar.isVisible =  loadState is LoadState.Loading
        binding.retryButton.isVisible =  loadState !is LoadState.Loading
        binding.errorMsg.isVisible =  loadState !is LoadState.Loading
    }
}
