/*
 * Shows a fixed list of images in a RecyclerView, creating each row holder through
 * PhotoItemHolder.from and binding it to one image.
 */
package com.velvotec.viewControllers.kotlin.imageGallery

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.velvotec.domain.models.Image

class AdapterImageGallery(
    private val photos: List<Image>,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<PhotoItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemHolder {
        return PhotoItemHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoItemHolder, position: Int) {
        // The FragmentManager is passed along so the bound holder can open a dialog for the tapped
        // image.
        holder.bind(photos[position], fragmentManager)
    }
}
