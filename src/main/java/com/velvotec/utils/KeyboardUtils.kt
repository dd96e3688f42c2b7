/*
 * Hides the soft keyboard using a view's window token. The Activity version uses the focused view,
 * or a new View of that activity when nothing has focus.
 */
package com.velvotec.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {
    companion object {
        fun hideKeyboard(activity: Activity) {
            hideKeyboard(activity.currentFocus ?: View(activity))
        }

        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
