/*
 * Fragment base that makes subclasses close a dialog and apply a seen status to a JSON array of
 * messages.
 */
package com.velvotec.interfaces

import androidx.fragment.app.Fragment

import org.json.JSONArray

abstract class DissmissBottomABS : Fragment() {

    abstract fun dissmissDialog()

    abstract fun changeMessageSeenStatus(status: String, seenMessages: JSONArray)
}
