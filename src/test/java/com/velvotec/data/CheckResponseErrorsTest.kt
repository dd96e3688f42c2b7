/*
 * Checks how CheckResponseErrors.checkStatusForErrors turns a status, plus an optional error body,
 * into a toast message, reading it back through ShadowToast. A null result means no toast was
 * shown. The plain Application in Config keeps the app's own start-up code out of the test.
 */
package com.velvotec.data

import com.velvotec.utils.enumClasses.CurrentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckResponseErrorsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun toastFor(status: CurrentStatus, body: String = ""): String? {
        // Clearing first makes a null result mean this call showed nothing, rather than reporting
        // an earlier toast.
        ShadowToast.reset()
        CheckResponseErrors.checkStatusForErrors(context, status, body)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun turnsStatusAndErrorBodyIntoTheMessage() {
        assertEquals("The code was not found", toastFor(CurrentStatus.SERVER_ERROR_404, "EXC_B5FE9A31"))
        // The same 404 status with an unrecognised body shows no toast, so the 404 message depends
        // on the body code.
        assertNull(toastFor(CurrentStatus.SERVER_ERROR_404, "EXC_OTHER"))
        assertEquals("This user already exists", toastFor(CurrentStatus.SERVER_ERROR_409, "EXC_ECD6D0AD"))
        assertEquals("You are not authorized", toastFor(CurrentStatus.SERVER_ERROR_401))
        assertEquals("Server Error \n The server does not respond", toastFor(CurrentStatus.SERVER_ERROR))
        assertEquals("The device is not connected to the internet", toastFor(CurrentStatus.INTERNET_ERROR))
        // A successful status shows no toast.
        assertNull(toastFor(CurrentStatus.DONE))
    }
}
