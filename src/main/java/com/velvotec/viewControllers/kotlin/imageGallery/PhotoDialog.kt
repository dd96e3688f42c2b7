/*
 * Shows one image in a dialog. newInstance stores the image in the arguments bundle under
 * PHOTO_KEY, and onCreateDialog reads it back, loads its dir into the image view with Picasso, and
 * wires the close icon to dismiss.
 */
package com.velvotec.viewControllers.kotlin.imageGallery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.velvotec.R
import com.velvotec.domain.models.Image
import com.squareup.picasso.Picasso

class PhotoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.photo_dialog_layout, null)

        // This needs arguments to be set, as newInstance does; if the key is absent, photo is
        // null, hence the safe call on the next line.
        val photo = arguments!!.getParcelable<Image>(PHOTO_KEY)
        val imageView = view.findViewById<ImageView>(R.id.imgViwPhoto)
        Picasso.get().load(photo?.dir).into(imageView)

        view.findViewById<ImageView>(R.id.imgViwClose).setOnClickListener {
            dismiss()
        }

        // Back presses and touches outside the dialog also close it, besides the close icon.
        isCancelable = true

        builder.setView(view)
        val dialog = builder.create()
        // Clears the default dialog window background so only the inflated layout is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        const val PHOTO_KEY = "photo"

        fun newInstance(dataToShow: Image): PhotoDialog {
            val dialog = PhotoDialog()
            val bundle = Bundle()
            bundle.putParcelable(PHOTO_KEY, dataToShow)
            dialog.arguments = bundle
            return dialog
        }
    }
}
