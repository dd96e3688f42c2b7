/*
 * Feeds paged PostsDataItem objects into a RecyclerView and gives each PostViewHolder its own
 * ArticleModelBinding, the fragment and the child FragmentManager. DiffUtil matches rows by id and
 * compares their contents with equality. notifyOneItem changes a loaded item's reaction count and
 * flag in place, then asks for that row to be redrawn.
 */
package com.velvotec.viewControllers.kotlin.adapter.postPagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velvotec.databinding.ArticleModelBinding
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.viewControllers.kotlin.fragments.CoiwallFragment

class PostAdapter(val itemClick: CoiwallFragment,val childFragmentManager: FragmentManager): PagingDataAdapter<PostsDataItem, PostViewHolder>(
    DataDifferntiator) {
    lateinit var bindind : ArticleModelBinding

    /**
     * Rows with the same id count as the same post, and such a row is rebound only when equals
     * reports a difference.
     */
    object DataDifferntiator :DiffUtil.ItemCallback<PostsDataItem>(){
        override fun areItemsTheSame(
            oldItem: PostsDataItem,
            newItem: PostsDataItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PostsDataItem,
            newItem: PostsDataItem
        ): Boolean {
          return  oldItem == newItem
        }

    }


    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // getItem can return null for a position that has not loaded yet, and that value is passed
        // on unchanged.
        holder.bindTo(getItem(position), holder)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        // bindind is replaced on every call, so it only holds the binding of the most recently
        // created holder.
        bindind = ArticleModelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return  PostViewHolder(bindind, itemClick,childFragmentManager)

    }

    // Toggles the given reaction locally: "true" means it was set and is now removed.
    fun notifyOneItem(position: Int, reactionType :String,reactionCount :Int ,reactionState :String){
        // If no item is loaded at this position, nothing changes but the row is still redrawn.
        val itemList : PostsDataItem? = getItem(position)
        itemList?.let { item->
            if (reactionState == "true") {
                if (reactionType == "like") {
                    item.countReactions?.countLike = reactionCount - 1
                    item.myReactions?.like = false
                }
                if (reactionType == "coin"){
                    item.countReactions?.countCoin = reactionCount - 1
                    item.myReactions?.coin = false
                }
                if (reactionType == "hand"){
                    item.countReactions?.countHand = reactionCount - 1
                    item.myReactions?.hand = false
                }
            }else{
                if (reactionType == "like") {
                    item.countReactions?.countLike = reactionCount + 1
                    item.myReactions?.like = true
                }
                if (reactionType == "coin") {
                    item.countReactions?.countCoin = reactionCount + 1
                    item.myReactions?.coin = true
                }
                if (reactionType == "hand") {
                    item.countReactions?.countHand = reactionCount + 1
                    item.myReactions?.hand = true
                }
            }
        }
        notifyItemChanged(position)
    }
}
