package com.velvotec.interfaces

/**
 * Single-method callback fired with the chosen report reason.
 */
interface OnReportReasonClickListener {
    /**
     * Gives the reason (a String) selected by the user.
     */
    fun onReportReasonClicked(reason: String)
}
