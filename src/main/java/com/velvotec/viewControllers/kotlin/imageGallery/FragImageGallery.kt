package com.velvotec.viewControllers.kotlin.imageGallery

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.velvotec.R
import com.velvotec.databinding.FragmentImageGalleryBinding
import com.velvotec.domain.models.Image
import com.velvotec.viewControllers.java.adapter.ImagesChooserRecyclerViewAdapter

class FragImageGallery : Fragment() {
    /* Private variables that the Fragment uses. */
    private var userId: String? = null
    private var objectId: String? = null
    private var type: String? = null
    private var adapter: ImagesChooserRecyclerViewAdapter? = null
    private var imagesList: java.util.ArrayList<com.velvotec.domain.models.Image>? = null
    private var mContext: Context? = null
    private var selectedImagesToUploadCount: Int = 0
    private var uploadedImagesCount: Int = 0
    /* A boolean variable that is used to check if the recyclerview is setted or not. */
    private var isRecyclerViewSetted: Boolean = false
/* Used to store the previously selected photos. */
    private var previouslySelectedPhotos: ArrayList<Uri>? = null

    private lateinit var binding: FragmentImageGalleryBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment itself adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_gallery, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the view stays bare: no adapter, no title and no back-button listener
        // are set.
        val arguments = arguments ?: return

        // Retrieve the list of photos from the arguments passed to the fragment
        val photos = arguments.getParcelableArrayList<Image>("photos") ?: emptyList()

        // Initialize the adapter and set it to the RecyclerView
        val adapter = fragmentManager?.let { AdapterImageGallery(photos, it) }
        // The adapter is null when fragmentManager is null, which leaves the grid empty.
        with(binding.imagesList) {
            layoutManager = GridLayoutManager(this.context, 2)
            this.adapter = adapter
        }

        // Retrieve the title and company name from the arguments and set it to the image gallery title TextView
        val title = arguments.getString("title", "")
        val companyName = arguments.getString("companyName", "")
        // For example, companyName "X" and title "Photos" give "X Company Photos"; missing keys
        // fall back to "", giving " Company ".
        binding.imageGalleryTitle.text = "$companyName Company $title"

        // Set up a click listener on the back button to navigate back to the previous screen
        requireView().findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
