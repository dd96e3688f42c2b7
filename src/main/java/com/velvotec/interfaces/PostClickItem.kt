package com.velvotec.interfaces

import android.view.View

import androidx.fragment.app.FragmentManager

import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem

interface PostClickItem {
    fun showPostOptionMenu(
        v: View,
        postItem: PostsDataItem,
        fragmentManager: FragmentManager
    )

    /**
     * Every argument may be null, so implementers must handle missing post or state.
     */
    fun setReactionsToPost(
        reactionType: String?,
        postItem: PostsDataItem?,
        positionItem: Int,
        userStateReaction: Boolean?
    )
}
