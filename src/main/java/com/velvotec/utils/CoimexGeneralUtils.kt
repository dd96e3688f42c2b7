/*
 * Stateless helpers exposed as @JvmStatic functions so Java calls them statically. They hide a
 * navigation entry, build a flag emoji, share a link, map server error codes to string resources,
 * add missing photo extensions, format dates and check emails.
 */
package com.velvotec.utils

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.util.Patterns
import com.google.android.material.navigation.NavigationView
import com.velvotec.R
import java.text.SimpleDateFormat
import java.util.Locale

object CoimexGeneralUtils {
    @JvmStatic
    fun hideNavMenuItem(navigationView: NavigationView, itemId: Int) {
        // findItem gives null for an unknown id, and the safe call then does nothing.
        navigationView.menu.findItem(itemId)?.isVisible = false
    }

    /** The flag emoji of a two-letter country code, e.g. "DE"; "" for anything else. */
    @JvmStatic
    fun getFlag(alpha2: String?): String {
        val code = alpha2?.trim()?.uppercase(Locale.US) ?: return ""
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        // Each letter becomes a regional indicator symbol counted from U+1F1E6, and two of them
        // render as one flag. For "de", 'D' is 3, giving U+1F1E9, and 'E' gives U+1F1EA. toChars
        // yields a surrogate pair because these code points lie above the BMP.
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }

    @JvmStatic
    fun shareArticle(context: Context, link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // NEW_TASK lets a non-Activity context start the chooser.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The string resource named by the server's err_code, else the generic error. */
    @JvmStatic
    fun getErrorMessageByCode(context: Context?, code: String): String {
        // Without a context the raw code itself is returned.
        if (context == null) return code
        // Looks up a string resource whose name equals the code; 0 means there is none.
        val resId = context.resources.getIdentifier(code, "string", context.packageName)
        return context.getString(if (resId != 0) resId else R.string.unknownError)
    }

    /** Photo paths without an image extension get ".jpg". */
    @JvmStatic
    fun validateImageExtension(dir: String): String {
        // With no dot the extension is "", so "photos/a" becomes "photos/a.jpg", while "a.PNG" is
        // kept.
        val ext = dir.substringAfterLast('.', "").lowercase(Locale.US)
        return if (ext in listOf("jpg", "jpeg", "png", "gif", "webp")) dir else "$dir.jpg"
    }

    object DateTime {
        /** "2021-03-04" or "2021-03-04T10:00:00" gives "Mar 04, 2021"; unreadable text is returned as is. */
        @JvmStatic
        fun getCoimexDate(date: String?): String {
            // Only the part before 'T' is parsed, and on failure it is that part, not the whole
            // input, that comes back.
            val day = date?.substringBefore('T') ?: return ""
            return try {
                val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)
                SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parsed!!)
            } catch (e: Exception) {
                day
            }
        }

        /**
         * The time is measured against the current clock, with a minute as the smallest unit
         * shown.
         */
        @JvmStatic
        fun timeAgo(context: Context, time: Long): String =
            DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    object Validator {
        /**
         * The address is trimmed first, so surrounding spaces do not make it invalid.
         */
        @JvmStatic
        fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }
}
