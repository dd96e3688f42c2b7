/*
 * Turns the status of a failed request into at most one short Toast with a localized message.
 * Statuses are tested in order and the first match wins, so a null or unlisted status shows
 * nothing. For 404, 409 and 500 the errorBody is also compared with fixed codes; this decides
 * whether a 404 is shown at all, but not which text 409 and 500 show. Toast needs a thread with a
 * Looper, so callers normally run this on the main thread.
 */
package com.velvotec.data

import android.content.Context
import android.widget.Toast
import com.velvotec.R
import com.velvotec.utils.enumClasses.CurrentStatus

object CheckResponseErrors {
    fun checkStatusForErrors(
        context: Context,
        statusCurrent: CurrentStatus?,
        errorBody: String = ""
    ) {
        if (statusCurrent == CurrentStatus.SERVER_ERROR_400) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_network_error_400),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.SERVER_ERROR_401) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_network_error_401),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.SERVER_ERROR_404) {
            // A 404 shows its message only when errorBody equals this code; any other body,
            // including the default, shows no Toast.
            if (errorBody == "EXC_B5FE9A31") {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_network_error_404_code_not_found),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (errorBody == "EXC_B5FE9A31") {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_network_error_404_code_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (statusCurrent == CurrentStatus.SERVER_ERROR_409) {
            // The early return only ends the call, and a 409 with any other body shows the same
            // duplicate-user message.
            if (errorBody == "EXC_ECD6D0AD") {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_network_error_409_user_duplicate),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_network_error_409_user_duplicate),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.SERVER_ERROR_500) {
            // As with 409, the 500 message is the same whatever errorBody holds.
            if (errorBody == "Exc_D69E4E1B") {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_network_error_500),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_network_error_500),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.SERVER_ERROR) {
            // Only this branch puts a fixed English line before the localized text.
            Toast.makeText(
                context,
                "Server Error \n " + context.resources.getString(R.string.error_server_not_response),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.INTERNET_ERROR) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_device_not_connected_to_internet),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.TIME_OUT_ERROR) {
            // A timeout reuses error_server_not_response, the same text SERVER_ERROR shows after
            // its prefix.
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_server_not_response),
                Toast.LENGTH_SHORT
            ).show()
        } else if (statusCurrent == CurrentStatus.IO_ERROR) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.error_device_io_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
