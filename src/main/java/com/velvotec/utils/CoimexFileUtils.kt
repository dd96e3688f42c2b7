package com.velvotec.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object CoimexFileUtils {
    private const val MAX_SIDE = 1280

    @JvmStatic
    fun getUriRealPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        return FileUtils.getRealPath(context, uri)?.takeIf { File(it).canRead() } ?: getFilePathFromURI(context, uri)
    }

    /** Copies the content behind the uri into the cache and gives that copy's path. */
    @JvmStatic
    fun getFilePathFromURI(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        val copy = File(context.cacheDir, prepareFileName(FileUtils.getFileName(context, uri)))
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(copy).use { input.copyTo(it) }
        } ?: return ""
        return copy.path
    }

    /** A JPEG copy of the photo scaled down by powers of two until its shorter side is near MAX_SIDE. */
    @JvmStatic
    fun reduceFileSize(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var scale = 1
        while (bounds.outWidth / (scale * 2) >= MAX_SIDE && bounds.outHeight / (scale * 2) >= MAX_SIDE) scale *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = scale })
            ?: return file
        val reduced = File.createTempFile(file.nameWithoutExtension, ".jpg")
        FileOutputStream(reduced).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return reduced
    }

    /** The name with every character a multipart header could choke on turned into "_". */
    @JvmStatic
    fun prepareFileName(name: String?): String =
        if (name.isNullOrEmpty()) "file" else name.replace(Regex("[^A-Za-z0-9._-]"), "_")
}
