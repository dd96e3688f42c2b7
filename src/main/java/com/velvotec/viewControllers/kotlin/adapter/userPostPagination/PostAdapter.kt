/*
 * Feeds paged PostsDataItem data into a RecyclerView, inflating a UserProfilePostItemBinding for
 * each row and handing each item to PostViewHolder.bindTo. DataDifferntiator lets the paging
 * library compute row updates: items match by id and are redrawn only when they compare unequal.
 */
package com.velvotec.viewControllers.kotlin.adapter.userPostPagination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.velvotec.databinding.UserProfilePostItemBinding
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem

class PostAdapter : PagingDataAdapter<PostsDataItem, PostViewHolder>(DataDifferntiator) {

    /**
     * Reassigned in every onCreateViewHolder, so it holds only the binding of the most recently
     * inflated row.
     */
    lateinit var bindind: UserProfilePostItemBinding
    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // getItem returns a nullable item, which bindTo accepts as PostsDataItem?.
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        bindind = UserProfilePostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(bindind)
    }

    object DataDifferntiator : DiffUtil.ItemCallback<PostsDataItem>() {
        override fun areItemsTheSame(oldItem: PostsDataItem, newItem: PostsDataItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PostsDataItem, newItem: PostsDataItem): Boolean {
            // Uses PostsDataItem's equals, so its definition decides when a matched row is
            // redrawn.
            return oldItem == newItem
        }

    }

}
