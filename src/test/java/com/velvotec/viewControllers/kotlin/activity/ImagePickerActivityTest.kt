/*
 * Drives the image picker through a gallery pick under Robolectric and checks that a 200 by 100
 * picture comes back as a 100 by 100 one. It writes the wide PNG into the app cache and starts the
 * activity with the gallery option and a locked 1:1 ratio. It then answers the activity's
 * ACTION_PICK request with the file's URI and reads back the file named by the result's path
 * extra.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode gives Bitmap real encoding and decoding, so the widths and heights checked
 * below come from the image data itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerActivityTest {
    @Test
    fun galleryPickComesBackSquareInPath() {
        val context = RuntimeEnvironment.getApplication()
        val wide = File(context.cacheDir, "wide.png")
        wide.outputStream().use {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // As the profile editor asks for a photo from the gallery.
        val request = Intent(context, ImagePickerActivity::class.java)
            .putExtra("image_picker_option", 1)
            .putExtra("lock_aspect_ratio", true)
            .putExtra("aspect_ratio_x", 1)
            .putExtra("aspect_ratio_Y", 1)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()

        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(wide)))

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val path = shadowOf(picker).resultIntent.getParcelableExtra<Uri>("path")!!
        val picked = File(path.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // The 200 by 100 source must come back with both sides 100, the square that the 1:1 ratio
        // asks for.
        assertEquals(100, picked.width)
        assertEquals(100, picked.height)
    }
}
