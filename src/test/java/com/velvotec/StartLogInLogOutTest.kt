/*
 * Drives the real screens through the shared helpers in this package. launch opens the splash,
 * next waits for the following app screen and opens it, and logIn fills and submits the login
 * form. The Backend rule serves each test, and UserLocalStore is read or preset to check or set
 * the session.
 */
package com.velvotec

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.viewControllers.kotlin.activity.LoginActivity
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewControllers.kotlin.activity.NoInternetActivity
import com.velvotec.viewControllers.kotlin.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's start, log in and log out, through its screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StartLogInLogOutTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val backend = Backend()

    @Test
    fun offlineStartWaitsOnNoInternetUntilTheConnectionReturnsThenGoesToLogin() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the connection can be given back later in the same test.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network the splash sends the app to NoInternetActivity.
        connectivity.setActiveNetworkInfo(null)
        val noInternet = next(launch())!!
        assertTrue(noInternet is NoInternetActivity)

        noInternet.findViewById<View>(R.id.refresh_connection).performClick()
        // While still offline, a refresh must not start any screen within two seconds.
        assertNull(next(noInternet, 2000))
        connectivity.setActiveNetworkInfo(network)
        noInternet.findViewById<View>(R.id.refresh_connection).performClick()
        val splash = next(noInternet)!!
        assertTrue(splash is SplashActivity)
        assertTrue(next(splash) is LoginActivity)
    }

    @Test
    fun logInRefusesAWrongPasswordThenStoresTheUserAndOpensMainWithTheNameInTheDrawer() {
        val login = next(launch())!!
        assertTrue(login is LoginActivity)

        logIn(login, "anna.berg@example.com", "wrong")
        // The wrong password ends with a 401 toast and no stored login.
        assertTrue(settle { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(app.getString(R.string.error_network_error_401), ShadowToast.getTextOfLatestToast())
        assertNull(next(login, 1000))
        assertFalse(UserLocalStore(app).userLoggedIn)

        logIn(login, "anna.berg@example.com", "anna1234")
        val main = next(login)!!
        assertTrue(main is MainActivity)
        val store = UserLocalStore(app)
        assertTrue(store.userLoggedIn)
        // The stored token is the user id from the login answer, and the full name is split into
        // first and last name.
        assertEquals(listOf("usr-anna", "Anna", "Berg", "cmp-berg"), listOf(store.userToken, store.userName, store.userLastName, store.userCompanyID))
        // The password is not kept on the device.
        assertFalse(app.getSharedPreferences("coimex_User_detail", Context.MODE_PRIVATE).all.values.contains("anna1234"))
        val name = main.findViewById<TextView>(R.id.left_nav_user_profile_info_name)
        // The drawer name is filled later, so the test waits for it.
        assertTrue(settle { name.text == "Anna Berg" })
    }

    @Test
    fun loggedInStartOpensMainWhoseLogoutClearsTheSessionSoTheNextStartGoesToLogin() {
        // A preset session makes the splash skip the login screen.
        UserLocalStore(app).apply {
            userLoggedIn = true
            userToken = "usr-li"
        }
        val main = next(launch())!!
        assertTrue(main is MainActivity)

        main.findViewById<View>(R.id.main_logout_user).performClick()
        // Runs the looper for about half a second so the confirm dialog is shown.
        settle(500) { false }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(next(main) is LoginActivity)
        assertFalse(UserLocalStore(app).userLoggedIn)
        assertEquals("", UserLocalStore(app).userToken)

        // A fresh start after logout lands on login again.
        assertTrue(next(launch()) is LoginActivity)
    }
}
