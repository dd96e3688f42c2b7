/*
 * Fills one profile post row from a PostsDataItem: a possibly shortened text summary, the date
 * part of the creation timestamp and a circle-cropped thumbnail. For a repost the attachment is
 * taken from the reposted item, otherwise from the post itself. Only photo attachments produce an
 * image URL; in every other case Glide is handed an empty string.
 */
package com.velvotec.viewControllers.kotlin.adapter.userPostPagination

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvotec.R
import com.velvotec.databinding.UserProfilePostItemBinding
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem

class PostViewHolder(val binding: UserProfilePostItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = "PostViewHolder"

    fun bindTo(postItem: PostsDataItem?) {
        // Text longer than 280 characters is cut to its first 200, so 300 characters show
        // characters 0 to 199, while 250 show in full; the item and its text must be non-null, or
        // !! throws.
        if (postItem?.text?.length!! > 280) {
            binding.myArticlesItemSummary.text = postItem?.text?.substring(0, 200)
        } else {
            binding.myArticlesItemSummary.text = postItem?.text
        }

        // Keeps only what precedes the first "T", which for an ISO-style timestamp is the date.
        binding.myArticlesItemDateText.text = postItem?.createDate?.split("T".toRegex())!!.toTypedArray()[0]

        var attachImage = ""
        // The post counts as a repost only when rePostId and its id are both non-null; its
        // attachmentType must then be non-null.
        if (postItem?.rePostId != null && postItem.rePostId.id != null) {
            // The true argument makes the match case-insensitive, so "Photo" also matches.
            if (postItem.rePostId.attachmentType!!.equals("photo", true)) {
                attachImage = "https://media-server.example/" + postItem.rePostId.attachment?.dir
            }
        } else {
            if (postItem?.attachmentType!!.equals("photo", true)) {
                attachImage = "https://media-server.example/" + postItem.attachment?.dir
            }
        }

        // The placeholder drawable shows until the bitmap loads, and the result is cropped to a
        // circle.
        Glide.with(binding.root.context)
            .asBitmap()
            .load(attachImage)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.item_defult_placeholder)
            .into(binding.myArticlesItemImage)

    }
}
