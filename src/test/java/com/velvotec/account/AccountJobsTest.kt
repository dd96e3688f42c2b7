package com.velvotec.account

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.velvotec.Backend
import com.velvotec.R
import com.velvotec.a_new_code.forgot_password.activity.ForgetPasswordActivity
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.launch
import com.velvotec.logIn
import com.velvotec.next
import com.velvotec.settle
import com.velvotec.viewControllers.kotlin.activity.BecomeAMemberActivity
import com.velvotec.viewControllers.kotlin.activity.LoginActivity
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewControllers.kotlin.activity.NoInternetActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Forgot password, register, referral code, web pages and the force-update check, through the screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val backend = Backend()

    /** The last code the server mailed to [to]. */
    private fun mailedCode(to: String): String {
        // The backend's mailbox lists the mails sent to an address under data, and the last entry
        // is taken as the newest code; with no mail the index is -1 and getJSONObject throws.
        val body = OkHttpClient().newCall(Request.Builder().url("https://backend.example/mailbox?to=$to").build()).execute().use { it.body!!.string() }
        val mails = JSONObject(body).getJSONArray("data")
        return mails.getJSONObject(mails.length() - 1).getString("code")
    }

    /**
     * Clears earlier toasts first so an old one is not taken for the answer; returns null when no
     * toast comes within ms.
     */
    private fun toastAfter(ms: Long = 15000, action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        settle(ms) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun type(screen: Activity, id: Int, text: String) {
        screen.findViewById<TextView>(id).text = text
    }

    /**
     * Presets a session so the start goes straight to MainActivity; the cast fails if another
     * screen comes up.
     */
    private fun loggedInMain(): MainActivity {
        UserLocalStore(app).apply {
            userLoggedIn = true
            userToken = "usr-anna"
        }
        return start() as MainActivity
    }

    /** The screen after the splash; a check that timed out on the loaded machine is retried from the no-internet screen. */
    private fun start(): Activity {
        val screen = next(launch())!!
        if (screen !is NoInternetActivity) return screen
        screen.findViewById<View>(R.id.refresh_connection).performClick()
        // After the refresh, the no-internet screen opens the splash, and the splash then opens
        // the next screen.
        return next(next(screen)!!)!!
    }

    private fun drawer(main: MainActivity, item: Int) {
        // Runs the menu item's action as a tap would, then lets the page load for about half a
        // second.
        main.findViewById<NavigationView>(R.id.nav_view_left).menu.performIdentifierAction(item, 0)
        settle(500) { false }
    }

    @Test
    fun forgotPasswordMailsACodeResendsANewOneAndResetsThePasswordWithIt() {
        val login = start()
        login.findViewById<View>(R.id.login_btn_forgot_your_password).performClick()
        val forgot = next(login)!!
        assertTrue(forgot is ForgetPasswordActivity)

        type(forgot, R.id.forgetPassGetEmailInputEditText, "nobody@example.com")
        // An unknown address is refused with the no-user toast.
        assertEquals(app.getString(R.string.noUserFoundWithThisEmail), toastAfter { forgot.findViewById<View>(R.id.requestCodeButton).performClick() })
        type(forgot, R.id.forgetPassGetEmailInputEditText, "anna.berg@example.com")
        forgot.findViewById<View>(R.id.requestCodeButton).performClick()
        // Waits until the code step is shown with its resend button present.
        assertTrue(settle { forgot.findViewById<View>(R.id.resendCode) != null })
        val first = mailedCode("anna.berg@example.com")
        forgot.findViewById<View>(R.id.resendCode).performClick()
        // A resend mails a new code, different from the first.
        assertTrue(settle { mailedCode("anna.berg@example.com") != first })

        type(forgot, R.id.verificationCode, first)
        type(forgot, R.id.forgetPassNewPasswordInputEditText, "hazel2026")
        type(forgot, R.id.forgetPassNewPasswordRepeatInputEditText, "hazel2026")
        // The first code, replaced by the resend, is refused.
        assertEquals(app.getString(R.string.confirmationCodeIsNotCorrect), toastAfter { forgot.findViewById<View>(R.id.changePasswordButton).performClick() })
        type(forgot, R.id.verificationCode, mailedCode("anna.berg@example.com"))
        forgot.findViewById<View>(R.id.changePasswordButton).performClick()
        // A correct code ends in a dialog whose positive button closes the screen.
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { forgot.isFinishing })

        val again = start()
        logIn(again, "anna.berg@example.com", "anna1234")
        // The old password now gets a 401, and the new one logs in.
        assertEquals(app.getString(R.string.error_network_error_401), toastAfter {})
        logIn(again, "anna.berg@example.com", "hazel2026")
        assertTrue(next(again) is MainActivity)
    }

    @Test
    fun registerShowsTheCodeFieldWithACountdownAndTheMailedCodeLogsTheNewMemberIn() {
        val login = start()
        assertTrue(login is LoginActivity)
        login.findViewById<View>(R.id.login_btn_become_a_member).performClick()
        val become = next(login)!!
        assertTrue(become is BecomeAMemberActivity)
        val codeLayout = become.findViewById<View>(R.id.verify_code_become_a_member_layout)
        // The register screen opens with the code field hidden.
        assertFalse(codeLayout.isShown)
        fun register(mail: String) {
            type(become, R.id.email_become_a_member_edit, mail)
            type(become, R.id.country_code_become_a_member_edit, "49")
            type(become, R.id.phone_number_become_a_member_edit, "1701234567")
            type(become, R.id.password_become_a_member_edit, "tulip2026")
            type(become, R.id.password_confirm_become_a_member_edit, "tulip2026")
            become.findViewById<View>(R.id.register_become_a_member_btn).performClick()
        }
        // An address already registered gets the 409 duplicate-user toast.
        assertEquals(app.getString(R.string.error_network_error_409_user_duplicate), toastAfter { register("anna.berg@example.com") })
        register("new.member@example.com")
        // After a successful register, the code field shows in place of the register button and
        // the countdown text fills in.
        assertTrue(settle { codeLayout.isShown })
        assertFalse(become.findViewById<View>(R.id.register_become_a_member_btn).isShown)
        val timer = become.findViewById<TextView>(R.id.timer_become_a_member_text)
        assertTrue(settle { timer.text.isNotEmpty() })

        val code = mailedCode("new.member@example.com")
        // Picks a six-digit code that cannot equal the mailed one, so the wrong-code case is
        // certain.
        type(become, R.id.verify_code_become_a_member_edit, if (code == "000000") "111111" else "000000")
        // A wrong code gets the 404 code-not-found toast; up to a minute is allowed.
        assertEquals(app.getString(R.string.error_network_error_404_code_not_found),
            toastAfter(60000) { become.findViewById<View>(R.id.send_verify_code_become_a_member__btn).performClick() })
        type(become, R.id.verify_code_become_a_member_edit, code)
        become.findViewById<View>(R.id.send_verify_code_become_a_member__btn).performClick()
        val main = next(become)!!
        assertTrue(main is MainActivity)
        val store = UserLocalStore(app)
        assertTrue(store.userLoggedIn)
        assertTrue(store.userToken.startsWith("usr-"))
        // A support chat registration id is stored for the new member as well.
        assertTrue(store.userFreshChatRegisterID.isNotEmpty())

        // Logging out and back in with the register password shows that the account works.
        main.findViewById<View>(R.id.main_logout_user).performClick()
        settle(500) { false }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = next(main)!!
        logIn(again, "new.member@example.com", "tulip2026")
        assertTrue(next(again) is MainActivity)
    }

    @Test
    fun referralShowsTheCodeItsUseCountAndRankThenCopiesAndSharesIt() {
        val main = loggedInMain()
        drawer(main, R.id.nav_referral)
        val code = main.findViewById<TextView>(R.id.referralCode)
        // The referral page loads from the server, so the test waits for the code; its use count
        // and rank are checked with it.
        assertTrue(settle { code.text == "ANNA7Q2" })
        assertEquals("2", main.findViewById<TextView>(R.id.codeUsageCountValue).text)
        assertEquals("> 1", main.findViewById<TextView>(R.id.rankValue).text)

        // Copy puts the code on the clipboard and confirms with a toast.
        assertEquals(app.getString(R.string.referralCodeCopied), toastAfter { main.findViewById<View>(R.id.copy).performClick() })
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ANNA7Q2", clipboard.primaryClip!!.getItemAt(0).text)
        main.findViewById<View>(R.id.share).performClick()
        // Share starts a chooser wrapping a send intent whose text includes the code.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.shareReferralCodeText, "ANNA7Q2"), send.getStringExtra(Intent.EXTRA_TEXT))

        // Back from another drawer page, the page that comes back is filled again.
        drawer(main, R.id.nav_privacy_policy)
        main.onBackPressed()
        assertTrue(settle { main.findViewById<TextView>(R.id.referralCode)?.text == "ANNA7Q2" })
    }

    @Test
    fun privacyAndTermsOpenTheirPagesUnderTheirTitles() {
        val main = loggedInMain()
        for ((item, title, url) in listOf(
            Triple(R.id.nav_privacy_policy, R.string.privacy_policy_lm, "https://web.example/#/app/privacy-and-policy"),
            Triple(R.id.nav_terms_of_use, R.string.terms_of_use_lm, "https://web.example/#/app/terms-of-use"))) {
            drawer(main, item)
            assertEquals(app.getString(title), main.findViewById<TextView>(R.id.title).text)
            // The page's URL is read from the WebView shadow as the last loaded URL.
            assertEquals(url, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun forceUpdateAsksPlayForTheUpdateOnlyWhenTheInstalledVersionIsOlder() {
        // Runs the start once with installed version 52 and once with 51; only 51 must make the
        // app ask Play for an update.
        for (installed in listOf(52, 51)) {
            // Sets the version the package manager reports for the app before each start.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = installed
            ShadowLog.clear()
            loggedInMain()
            // Waits for the version check's log line, then gives Play three seconds to be asked.
            assertTrue(settle(60000) { ShadowLog.getLogsForTag("MainActivityViewModel Update").isNotEmpty() })
            val askedPlay = settle(3000) { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("AppUpdateService") } }
            assertEquals(installed < 52, askedPlay)
        }
    }
}
