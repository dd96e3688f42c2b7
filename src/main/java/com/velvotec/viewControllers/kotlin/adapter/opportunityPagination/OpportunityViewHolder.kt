/*
 * Fills one post row from a PostModel and sends clicks to the given listener. bind skips null
 * items; showPost stores the post, shortens long names and fills the texts, rating, flag and
 * photo. The root listener set in init reads the stored post, so it depends on a bind with a
 * non-null post having run first.
 */
package com.velvotec.viewControllers.kotlin.adapter.opportunityPagination

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.velvotec.databinding.ItemPostLayoutBinding
import com.velvotec.domain.models.PostModel
import com.velvotec.interfaces.RecyclerItemClick
import com.velvotec.myListview.PicassoClient
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.viewControllers.kotlin.fragments.OpportunityFragment

class OpportunityViewHolder(biniding: ItemPostLayoutBinding,itemClick: OpportunityFragment) : RecyclerView.ViewHolder(biniding.root) {

    private val _tAG="OpportunityViewHolder"
    /**
     * Set by showPost; reading it earlier, for example through a root click before any bind,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var postItem: PostModel
    val binding: ItemPostLayoutBinding = biniding
    private var itemClickListener: RecyclerItemClick = itemClick

    init {
        binding.root.setOnClickListener {
            Log.e("${_tAG} siaprisItem.id", postItem.id)
            itemClickListener.itemClickListener(postItem)
        }
    }

    fun bind(postItem:PostModel?) {
        if (postItem != null) {
            showPost(postItem)
        }
    }

    private fun showPost(post:PostModel){
        postItem = post
        var ownerName = "${post.user.name} ${post.user.lastname}"
        // When both parts are empty the string is a single space, which isBlank treats as blank.
        if (ownerName.isBlank()) {
            ownerName = "Unknown user"
        } else {
            // A 25-character name becomes its first 20 characters plus "...", so 23 characters in
            // total.
            if (ownerName.length > 20) {
                ownerName = "${ownerName.substring(0, 20)}..."
            }
        }
        binding.postOwner.text=ownerName
        var companyName = post.company.name
        // Company names are cut to 20 characters with no ellipsis added.
        if (companyName.length > 20) {
            companyName = companyName.substring(0, 20)
        }
        binding.postCompany.text=companyName
        var name = post.productName
        // A product name of, for example, 18 characters becomes its first 15 characters plus
        // "...".
        if (post.productName.length > 15) {
            name = "${name.substring(0, 15)}..."
        }
        binding.postName.text=name
        binding.postSummary.text=post.productSummary
        binding.postDateText.text= CoimexGeneralUtils.DateTime.getCoimexDate(post.date)
        // A rate of "-1" means the user has not been rated yet
        if(post.user.rate!="-1"){
            binding.postRateText.text=post.user.rate
            // The rate must parse as a float; for example "4" gives a rating of 0.8.
            binding.postStar.rating=post.user.rate.toFloat()/5
        }else{
            binding.postRateText.text="0"
            binding.postStar.rating=0F
        }
        if(post.company.country.alpha2!=""){
            binding.postImgCountry.text=CoimexGeneralUtils.getFlag(post.company.country.alpha2)
        }
        // Cleared first so a reused row does not keep the previous post's image while a download
        // runs or when there are no photos.
        binding.postUserImage.setImageDrawable(null)
        if(post.photos!== null){
            if(post.photos.size>0){
                // Only the first photo is loaded.
                PicassoClient.downloadImage(binding.root.context,post.photos[0].dir,binding.postUserImage)
            }
        }
        // The listener captures this post, so a click on this view reports the post last bound to
        // the row.
        binding.postItem.setOnClickListener {
            itemClickListener.itemClickListener(post)
        }
    }
}
