/*
 * Runs a single pick and then finishes. On first creation it either inserts an empty MediaStore
 * row and asks the camera to write into it, or opens the gallery picker. cameraUri is saved across
 * recreation so the returning result can still be matched. onActivityResult takes the photo, lets
 * prepareImage crop and scale it if the extras ask, and returns it. On cancel or failure it
 * deletes the empty camera row and reports RESULT_CANCELED.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.velvotec.databinding.ActivityImagePickerBinding
import java.io.File

/**
 * Takes a photo (image_picker_option 0) or picks one from the gallery (1) and returns it as a
 * Parcelable Uri in the "path" extra, cut and scaled as the other extras ask.
 */
class ImagePickerActivity : AppCompatActivity() {
    /**
     * The MediaStore row the camera writes into; it is null for a gallery pick.
     */
    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityImagePickerBinding.inflate(layoutInflater).root)
        // A recreated picker waits for the answer of the app it already opened.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(CAMERA_URI)
        } else if (intent.getIntExtra("image_picker_option", 0) == 0) {
            // The empty row is created first so that EXTRA_OUTPUT can give the camera a target;
            // this Uri then holds the photo.
            cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
            startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri),
                REQUEST_CAMERA
            )
        } else {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_GALLERY
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, a picker recreated while the camera was open would lose the target Uri and
        // could neither return nor delete it.
        outState.putParcelable(CAMERA_URI, cameraUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera writes into cameraUri, so for a capture that Uri, not the result intent,
        // holds the photo.
        val picked = if (requestCode == REQUEST_CAMERA) cameraUri else data?.data
        if (resultCode == RESULT_OK && picked != null) {
            setResult(RESULT_OK, Intent().putExtra("path", prepareImage(picked)))
        } else {
            // Removes the row inserted before the capture, so a cancelled shot leaves no blank
            // entry in the gallery.
            if (requestCode == REQUEST_CAMERA) cameraUri?.let { contentResolver.delete(it, null, null) }
            setResult(RESULT_CANCELED)
        }
        // The picker finishes in every case, once a result has been set.
        finish()
    }

    /**
     * Cuts the picture around its centre to aspect_ratio_x:aspect_ratio_Y and scales it down to fit
     * max_width x max_height, into a JPEG in the cache. Without either request the Uri is kept.
     */
    private fun prepareImage(uri: Uri): Uri {
        val lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false)
        val limitSize = intent.getBooleanExtra("set_bitmap_max_width_height", false)
        // Neither option set means no decode and no copy; the caller gets the picked Uri
        // unchanged.
        if (!lockAspectRatio && !limitSize) return uri

        var bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        if (lockAspectRatio) {
            val ratioX = intent.getIntExtra("aspect_ratio_x", 1)
            val ratioY = intent.getIntExtra("aspect_ratio_Y", 1)
            // Integer arithmetic takes the widest ratioX:ratioY crop that fits. A 4000x3000
            // picture at 1:1 gives width min(4000, 3000) = 3000 and height 3000, cut from x 500, y
            // 0. At 16:9 it gives width 4000, height 2250, cut from y 375.
            val width = minOf(bitmap.width, bitmap.height * ratioX / ratioY)
            val height = width * ratioY / ratioX
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
        if (limitSize) {
            // The factor is capped at 1, so small pictures are never enlarged. A missing max
            // defaults to the current side, giving 1. For 3000x3000 with max 1500x1500 the factor
            // is 0.5 and the result is 1500x1500.
            val scale = minOf(
                1f,
                intent.getIntExtra("max_width", bitmap.width).toFloat() / bitmap.width,
                intent.getIntExtra("max_height", bitmap.height).toFloat() / bitmap.height
            )
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        }
        // The timestamp in the name keeps a later pick from overwriting an earlier file in the
        // cache.
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    companion object {
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
        private const val CAMERA_URI = "camera_uri"
    }
}
