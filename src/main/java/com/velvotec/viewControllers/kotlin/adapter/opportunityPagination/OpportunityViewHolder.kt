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
    private lateinit var postItem: PostModel
    val binding: ItemPostLayoutBinding = biniding
    private var itemClickListener: RecyclerItemClick = itemClick

    init {
        // Reads the postItem from the latest bind; a click before any bind throws, since it is
        // lateinit.
        binding.root.setOnClickListener {
            Log.e("${_tAG} siaprisItem.id", postItem.id)
            itemClickListener.itemClickListener(postItem)
        }
    }

    fun bind(postItem:PostModel?) {
        if (postItem != null) {
            showRepoData(postItem)
        }
    }

    private fun showRepoData(post:PostModel){
        postItem = post
        var noombre = "${post.user.name} ${post.user.lastname}"
        if (noombre.isBlank()) {
            noombre = "Unknown user"
        } else {
            // Names over 20 characters become the first 20 plus "...", so 25 characters gives 23.
            if (noombre.length > 20) {
                noombre = "${noombre.substring(0, 20)}..."
            }
        }
        binding.postOwner.text=noombre
        var com = post.company.name
        // The company name is cut to 20 characters with no ellipsis.
        if (com.length > 20) {
            com = com.substring(0, 20)
        }
        binding.postCompany.text=com
        var name = post.productName
        if (post.productName.length > 15) {
            name = "${name.substring(0, 15)}..."
        }
        binding.postName.text=name
        binding.postSummary.text=post.productSummary
        binding.postDateText.text= CoimexGeneralUtils.DateTime.getCoimexDate(post.date)
        // A rate of "-1" means the user has not been rated yet
        if(post.user.rate!="-1"){
            binding.postRateText.text=post.user.rate
            binding.postStar.rating=post.user.rate.toFloat()/5
        }else{
            binding.postRateText.text="0"
            binding.postStar.rating=0F
        }
        // With an empty code the flag text keeps whatever an earlier bind set.
        if(post.company.country.alpha2!=""){
            binding.postImgCountry.text=CoimexGeneralUtils.getFlag(post.company.country.alpha2)
        }
        binding.postUserImage.setImageDrawable(null)
        if(post.photos!== null){
            if(post.photos.size>0){
                // Only the first photo is loaded.
                PicassoClient.downloadImage(binding.root.context,post.photos[0].dir,binding.postUserImage)
            }
        }
        // Replaced on every bind, so the listener always refers to the current post.
        binding.postItem.setOnClickListener {
            itemClickListener.itemClickListener(post)
        }
    }
}
