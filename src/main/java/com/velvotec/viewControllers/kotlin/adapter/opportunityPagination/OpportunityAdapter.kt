/*
 * Shows paged posts in a RecyclerView by turning each PostModel into an ItemPostLayoutBinding row
 * through OpportunityViewHolder. DataDifferntiator decides which rows changed between pages, and
 * the fragment passed in receives row clicks.
 */
package com.velvotec.viewControllers.kotlin.adapter.opportunityPagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velvotec.databinding.ItemPostLayoutBinding
import com.velvotec.domain.models.PostModel
import com.velvotec.viewControllers.kotlin.fragments.OpportunityFragment

class OpportunityAdapter(val itemClick: OpportunityFragment) :
    PagingDataAdapter<PostModel, OpportunityViewHolder>(DataDifferntiator) {
    /**
     * Holds only the binding from the latest onCreateViewHolder call, because each call replaces
     * it; every holder keeps its own binding.
     */
    lateinit var bindind : ItemPostLayoutBinding
    override fun onBindViewHolder(holder: OpportunityViewHolder, position: Int) {
        // getItem can return null for a not-yet-loaded placeholder, and bind then leaves the row
        // as it is.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpportunityViewHolder {
        bindind=ItemPostLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpportunityViewHolder(bindind,itemClick)
    }


    object DataDifferntiator : DiffUtil.ItemCallback<PostModel>() {
        override fun areItemsTheSame(oldItem: PostModel, newItem: PostModel): Boolean {
            // Two posts count as the same row when their ids match, even if other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PostModel, newItem: PostModel): Boolean {
            // Uses PostModel equality, so any changed field makes DiffUtil rebind that row.
            return oldItem == newItem
        }

    }
}
