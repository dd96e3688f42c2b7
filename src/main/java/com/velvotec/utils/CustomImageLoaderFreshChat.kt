package com.velvotec.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.freshchat.consumer.sdk.FreshchatImageLoader
import com.squareup.picasso.Picasso

/**
 * Loads the support chat's images through Picasso, like the rest of the app.
 */
class CustomImageLoaderFreshChat : FreshchatImageLoader {
    override fun load(uri: Uri, imageView: ImageView) {
        Picasso.get().load(uri).into(imageView)
    }

    override fun get(uri: Uri): Bitmap? = try {
        Picasso.get().load(uri).get()
    } catch (e: Exception) {
        null
    }

    override fun fetch(uri: Uri) {
        Picasso.get().load(uri).fetch()
    }
}
