package com.velvotec.viewControllers.kotlin.imageGallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.velvotec.ImgsRecycleview.MyRecyclerViewAdapter
import com.velvotec.R
import com.velvotec.domain.models.Image
import com.velvotec.myListview.PicassoClient
import com.google.android.material.imageview.ShapeableImageView

/**
 * The PhotoItemHolder class is a ViewHolder that displays a photo item in an image gallery.
 */
class PhotoItemHolder private constructor(itemView: View) : MyRecyclerViewAdapter.ViewHolder(itemView) {
    /**
     * bind runs again each time a holder is recycled, so the click listener is replaced and always
     * opens the photo currently bound.
     */
    fun bind(item: Image, fragmentManager: FragmentManager) {
        PicassoClient.downloadImage(itemView.context, item.dir,
            itemView.findViewById<ShapeableImageView>(R.id.imgViw))

        itemView.findViewById<ShapeableImageView>(R.id.imgViw)
            .setOnClickListener() {
                showDialog(item,fragmentManager)
            }
    }

    private fun showDialog(item: Image, fragmentManager: FragmentManager) {
        // Every photo's dialog uses the same "dialog" tag.
        PhotoDialog.newInstance(item).show(fragmentManager,"dialog")
    }


    companion object {
        
        /**
         * When this function is called, it inflates a new view and returns a PhotoItemHolder object.
         *
         * @param parent The ViewGroup to which this ViewHolder will be attached.
         */
        fun from(parent: ViewGroup): PhotoItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only for layout params.
            val view = inflater.inflate(R.layout.imge_gallery_holder_view, parent, false)
            return PhotoItemHolder(view)
        }
    }
}
