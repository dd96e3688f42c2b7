/*
 * Single callback that hands a clicked post model to its listener.
 */
package com.velvotec.interfaces

import com.velvotec.domain.models.PostModel

interface RecyclerItemClick {
    fun itemClickListener(postItem: PostModel)
}
