/*
 * Draws the footer row that shows paging load progress or an error with a retry button. create
 * inflates the layout, the constructor connects the retry callback once, and bind is called again
 * for each new LoadState to switch which views are visible.
 */
package com.velvotec.viewControllers.kotlin.adapter.opportunityPagination

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.velvotec.R
import com.velvotec.databinding.ItemFooterLayoutBinding

class OpportunityLoadStateViewHolder(private val binding: ItemFooterLayoutBinding, retry: ()->Unit):RecyclerView.ViewHolder(binding.root) {
    private val _tAG="OpportunityLoadStateViewHolder"
    init {
        // The callback is set once per holder, so each tap calls the same retry given to create.
        binding.retryButton.setOnClickListener {
            retry.invoke()
        }
    }


    fun bind(loadState: LoadState){

        // Only an Error state updates the message text, so other states keep the last text, hidden
        // or shown by the visibility rules below.
        if(loadState is LoadState.Error){
            binding.errorMsg.text=loadState.error.localizedMessage
        }
        Log.e("${_tAG} loadState", loadState.toString())

        // Loading shows only the progress bar; any other state hides it and shows retry and the
        // message, so for Error both are visible.
        binding.progressBar.isVisible=loadState is LoadState.Loading
        binding.retryButton.isVisible=loadState !is LoadState.Loading
        binding.errorMsg.isVisible=loadState !is LoadState.Loading
    }

    companion object{
        fun create(parent: ViewGroup, retry: ()->Unit):OpportunityLoadStateViewHolder{
            val view=LayoutInflater.from(parent.context)
                .inflate(R.layout.item_footer_layout,parent,false)
            val binding=ItemFooterLayoutBinding.bind(view)
            return OpportunityLoadStateViewHolder(binding, retry)
        }
    }
}
