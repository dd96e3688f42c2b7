/*
 * Callback contract for post list items: one call opens an options menu anchored to a view, and
 * the other reports a reaction together with the item's list position.
 */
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
     * Only the user's current reaction state may be null.
     */
    fun setReactionsToPost(
        reactionType: String,
        postItem: PostsDataItem,
        positionItem: Int,
        userStateReaction: Boolean?
    )
}
