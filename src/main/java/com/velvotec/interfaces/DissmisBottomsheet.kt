/*
 * Declares a single callback for closing a dialog on request.
 */
package com.velvotec.interfaces

interface DissmisBottomsheet {

    fun dissmissDialog()

}
