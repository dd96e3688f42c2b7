/*
 * Reports a missing network connection as an IOException whose localized message comes from the
 * app's string resources.
 */
package com.velvotec.data

import com.velvotec.AppClass
import com.velvotec.R
import java.io.IOException

class NoConnectivityException : IOException() {

        override fun getLocalizedMessage(): String = AppClass.instance.getString(R.string.error_device_not_connected_to_internet)
}
