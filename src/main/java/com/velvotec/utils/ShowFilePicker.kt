/*
 * Shows a two-choice dialog (camera or gallery) for picking either a profile photo or a video, and
 * reports the tapped row to a PickerOptionListener. Both methods build, create and show the dialog
 * in one call, so nothing is returned for the caller to keep. Both report to the same two listener
 * callbacks, so a caller can tell the photo case from the video case only by which method it
 * invoked.
 */
package com.velvotec.utils

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.velvotec.R
import com.velvotec.interfaces.PickerOptionListener

object ShowFilePicker {
    /**
     * JvmStatic lets Java callers write ShowFilePicker.showImagePickerOptions(...) without going
     * through INSTANCE.
     */
    @JvmStatic
    fun showImagePickerOptions(
        context: Context,
        listener: PickerOptionListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.lbl_set_profile_photo))
        val options =
            arrayOf<CharSequence>(
                context.getString(R.string.lbl_take_camera_picture),
                context.getString(R.string.lbl_choose_from_gallery)
            )
        // which is the row position in options, so 0 is the camera label and 1 the gallery label;
        // reordering the array without the when swaps the callbacks.
        builder.setItems(options) { dialog, which ->
            when (which) {
                0 -> listener.onTakeCameraSelected()
                1 -> listener.onChooseGallerySelected()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    @JvmStatic
    fun showVideoPickerOptions(
        context: Context,
        listener: PickerOptionListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.dialog_add_video_title))
        val options =
            arrayOf<CharSequence>(
                context.getString(R.string.dialog_add_video_camera),
                context.getString(R.string.dialog_add_video_galley)
            )
        // Same index mapping as the photo dialog: row 0 goes to camera and row 1 to gallery.
        builder.setItems(options) { dialog, which ->
            when (which) {
                0 -> listener.onTakeCameraSelected()
                1 -> listener.onChooseGallerySelected()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }



}
