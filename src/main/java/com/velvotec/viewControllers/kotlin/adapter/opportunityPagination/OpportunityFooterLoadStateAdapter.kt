/*
 * Paging footer for the opportunity list. Each new OpportunityLoadStateViewHolder receives the
 * retry lambda given at construction and is bound with the current LoadState. LoadStateAdapter
 * shows the footer while loading or after an error.
 */
package com.velvotec.viewControllers.kotlin.adapter.opportunityPagination

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class OpportunityFooterLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<OpportunityLoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): OpportunityLoadStateViewHolder {
        return OpportunityLoadStateViewHolder.create(parent, retry)
    }

    override fun onBindViewHolder(holder: OpportunityLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
