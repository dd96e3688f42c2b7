/*
 * Resolves file facts from a Uri or a File: a MIME type from the extension, a filesystem path from
 * the provider's DATA column, and a display name.
 */
package com.velvotec.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLConnection

object FileUtils {
    /**
     * The lower-cased extension goes to MimeTypeMap, then the name to URLConnection, and
     * "application/octet-stream" is the last fallback.
     */
    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: URLConnection.guessContentTypeFromName(file.name)
            ?: "application/octet-stream"

    /** The file path behind a file or media uri, or null when the provider does not expose one. */
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            // Only the first row is read, and any query failure gives null.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String {
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && it.getString(0) != null) return it.getString(0)
            }
        } catch (e: Exception) {
        }
        // Reached when the query fails or has no name, and "" when the Uri has no path segment.
        return uri.lastPathSegment ?: ""
    }
}
