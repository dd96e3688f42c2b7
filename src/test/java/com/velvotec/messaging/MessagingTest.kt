/*
 * Exercises conversations, chat, notifications, pushes, membership and support chat through the
 * app's real screens. mainAs stores a login token, launches, follows started activities to the
 * main screen and waits until a support conversation id is stored. The @Before hook must run first
 * so the app checks the backend again. The helpers wait for text to appear in a RecyclerView or
 * DialogFragment, pick attached rows by text, and send chat messages. The push test calls the
 * messaging service's callbacks directly and reads the results from the shadow
 * NotificationManager.
 */
package com.velvotec.messaging

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.velvotec.AppClass
import com.velvotec.Backend
import com.velvotec.R
import com.velvotec.Service.MyFirebaseMessagingService
import com.velvotec.a_new_code.notifications.fragment.NotificationsFragment
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.launch
import com.velvotec.next
import com.velvotec.open
import com.velvotec.settle
import com.velvotec.texts
import com.velvotec.viewControllers.java.fragment.ChatFragmentJAVA
import com.velvotec.viewControllers.kotlin.activity.NoInternetActivity
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Conversations, chat, notifications, pushes, membership and support chat, through the app's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val backend = Backend()

    @Before
    fun checkTheBackendAgain() {
        // Reset at the start of each test so every test begins from the same value of this
        // app-wide flag.
        AppClass.isFirstObserve = true
        // The app checked the backend before it was up; a network change makes it check again.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Calls onAvailable on every registered network callback, with the active network or, if
        // there is none, a new shadow network with id 1.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)) }
    }

    private fun mainAs(user: String): FragmentActivity {
        UserLocalStore(app).apply {
            userLoggedIn = true
            userToken = user
        }
        // launch returns the first activity and next follows to the one it started; the !! fails
        // the test if nothing was started.
        var main = next(launch())!!
        // A cold JVM may miss the backend check's timeout; the screen's retry goes on to Main.
        if (main is NoInternetActivity) main = next(next(main.also { it.findViewById<View>(R.id.refresh_connection).performClick() })!!)!!
        // A stored support conversation id shows the start-up calls are done; later steps such as
        // the support chat rely on it.
        assertTrue(settle(30000) { !UserLocalStore(app).getContactWithSupportData().conversationId.isNullOrEmpty() })
        return main as FragmentActivity
    }

    /**
     * performIdentifierAction runs the drawer item's action as if the user had selected it.
     */
    private fun menu(main: Activity, item: Int) = main.findViewById<NavigationView>(R.id.nav_view_left).menu.performIdentifierAction(item, 0)

    private fun list(main: Activity, id: Int, text: String): RecyclerView {
        // The id may not resolve until the fragment is shown, so the wait covers both a null list
        // and the text not having arrived yet.
        assertTrue(settle { main.findViewById<RecyclerView>(id)?.let { text in texts(it) } == true })
        return main.findViewById(id)
    }

    /**
     * Only attached rows are searched; first throws when none contains the text.
     */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    private fun dialog(main: FragmentActivity, tag: String, text: String): View {
        // Waits for the fragment's own view, not its dialog window, to contain the text.
        assertTrue(settle { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.let { text in texts(it) } == true })
        return (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun send(chat: View, text: String) {
        val input = chat.findViewById<EditText>(R.id.newMessageInput)
        input.setText(text)
        chat.findViewById<View>(R.id.sendNewTextMessageButton).performClick()
        // A send counts as done when the input is cleared and the text appears somewhere in the
        // chat view.
        assertTrue(settle { input.text.isEmpty() && text in texts(chat) })
    }

    @Test
    fun conversationsListShowsTheOtherMembersWithUnreadCountsAndTheSearchNarrowsIt() {
        val main = mainAs("usr-anna")
        main.findViewById<View>(R.id.action_chats).performClick()
        val list = list(main, R.id.conversationsRecyclerView, "Li Wei")
        assertTrue(settle { list.adapter?.itemCount == 3 })
        // A row with unread messages shows the name, the company and the unread count.
        assertEquals(setOf("Li Wei", "Wei Trading Co.", "1"), texts(row(list, "Li Wei")).toSet())
        // A conversation with nothing unread shows only the name.
        assertEquals(listOf("Omar Haddad"), texts(row(list, "Omar Haddad")))

        // Upper-case "SUPP" still finds the support conversation, so the search ignores case.
        main.findViewById<EditText>(R.id.conversationsSearchBox).setText("SUPP")
        assertTrue(settle { list.adapter?.itemCount == 1 && texts(list) == listOf("Trade Support") })
    }

    @Test
    fun chatShowsTheMessagesMarksThemSeenSendsTextAndPhotoAndReachesSupport() {
        val main = mainAs("usr-anna")
        main.findViewById<View>(R.id.action_chats).performClick()
        row(list(main, R.id.conversationsRecyclerView, "Li Wei"), "Li Wei").performClick()
        val chat = dialog(main, "ChatFragment", "Hello Anna, do you ship almonds to Shanghai?")
        send(chat, "Yes, by sea freight.")

        val picked = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Gives the content resolver PNG bytes for the picked content URI, so the chat can read
        // the image.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        chat.findViewById<View>(R.id.chooseImage).performClick()
        // Answers the chooser's startActivityForResult with the picked URI, as the gallery would;
        // an image message then shows.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        val messages = chat.findViewById<RecyclerView>(R.id.messagesRecyclerView)
        assertTrue(settle { (0 until messages.childCount).any { messages.getChildAt(it).findViewById<View>(R.id.img_message_body).isShown } })

        chat.findViewById<View>(R.id.back_add_article_btn).performClick()
        main.findViewById<View>(R.id.action_home).performClick()
        main.findViewById<View>(R.id.action_chats).performClick()
        // Opening the chat marked its messages seen, so after switching tabs the unread badge is
        // gone.
        assertTrue(settle { "1" !in texts(row(list(main, R.id.conversationsRecyclerView, "Li Wei"), "Li Wei")) })

        menu(main, R.id.nav_contact_us)
        settle(500) { false }
        // The last ChatFragmentJAVA in the fragment manager is taken as the support chat that the
        // contact item opened.
        val support = main.supportFragmentManager.fragments.filterIsInstance<ChatFragmentJAVA>().last().requireView()
        assertTrue("Trade Support" in texts(support))
        send(support, "Please send me an invoice.")
    }

    @Test
    fun notificationsListOpensDetailsOfATextOrAPostAndDimsTheOpenedOnes() {
        val main = mainAs("usr-anna")
        main.findViewById<View>(R.id.action_notifications).performClick()
        val list = list(main, R.id.recycler_view_messages_list, "Welcome")
        row(list, "Welcome").performClick()
        dialog(main, "NotificationDetailsFragment", "Your Growth membership is active.").findViewById<View>(R.id.doneButton).performClick()
        // An opened notification is dimmed to alpha 0.3, while an unopened one keeps full opacity.
        assertTrue(settle { row(list, "Welcome").findViewById<View>(R.id.lyoRecyclerMessage).alpha == 0.3f })
        assertEquals(1f, row(list, "New request in Machinery").findViewById<View>(R.id.lyoRecyclerMessage).alpha)

        row(list, "New request in Machinery").performClick()
        // A post notification's details have a post item that opens OpportunityDetailsFragment in
        // the main frame.
        dialog(main, "NotificationDetailsFragment", "Wanted: liquid ...").findViewById<View>(R.id.postItem).performClick()
        assertTrue(settle { main.supportFragmentManager.findFragmentById(R.id.frame_container) is OpportunityDetailsFragment })
    }

    @Test
    fun pushShowsANotificationWhoseTapOpensTheNotificationsAndANewTokenIsKept() {
        mainAs("usr-anna")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A new token is stored locally at once; the log check below shows it was also sent with a
        // successful reply.
        service.onNewToken("fcm-anna-2")
        assertEquals("fcm-anna-2", UserLocalStore(app).userFCMToken)
        assertTrue(settle { ShadowLog.getLogsForTag("tokeeeeeen").any { "\"isSuccess\":true" in it.msg } })

        // A Bundle with gcm.n.e and gcm.notification keys makes RemoteMessage see a notification
        // part, as a real notification push would carry.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("kind", "notif")
            putString("sender_id", "usr-li")
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New request")
            putString("gcm.notification.body", "A member is looking for a filling machine.")
        }))
        // Pushes are posted with id 0; the title comes from the push's notification part.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New request", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        // The tap intent carries the push's kind as notificationType, and its sender id.
        assertEquals(listOf("notif", "usr-li"), listOf(tap.getStringExtra("notificationType"), tap.getStringExtra("sender_id")))
        // Opening the tap intent lands on the notifications fragment.
        val main = open(tap) as FragmentActivity
        assertTrue(settle { main.supportFragmentManager.findFragmentById(R.id.frame_container) is NotificationsFragment })

        // A push of data alone, without a notification part, is shown too.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("kind", "message"); putString("sender_id", "usr-omar") }))
        // The data-only push is also posted under id 0, so it replaces the first notification.
        val data = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("usr-omar", shadowOf(data.contentIntent).savedIntents.last().getStringExtra("sender_id"))
    }

    @Test
    fun membershipHidesTheOfferFromMembersAndAFreemiumPurchaseEndsUnpaidBehindUpgradeDialogs() {
        val member = mainAs("usr-anna")
        // For a user who already has a membership, the premium offer item is hidden from the
        // drawer.
        assertTrue(settle { !member.findViewById<NavigationView>(R.id.nav_view_left).menu.findItem(R.id.nav_premium_account).isVisible })

        val main = mainAs("usr-omar")
        assertTrue(main.findViewById<NavigationView>(R.id.nav_view_left).menu.findItem(R.id.nav_premium_account).isVisible)
        menu(main, R.id.nav_premium_account)
        val packages = list(main, R.id.packagesRecyclerView, "Starter for importers")
        row(packages, "Growth for importers").findViewById<View>(R.id.packageItem).performClick()
        // The purchase flow ends with a cancel toast, and the user is still not premium
        // afterwards.
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "you canceled the purchase" })
        assertFalse(UserLocalStore(app).hasPremiumAccount())

        main.findViewById<View>(R.id.action_chats).performClick()
        // Without a membership, opening a conversation shows the upgrade dialog instead of the
        // chat fragment.
        row(list(main, R.id.conversationsRecyclerView, "Anna Berg"), "Anna Berg").performClick()
        settle(500) { false }
        val upgrade = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.upgrade_dialog_title), upgrade.findViewById<TextView>(R.id.txtViwDialogTitle).text)
        assertTrue(main.supportFragmentManager.fragments.none { it is ChatFragmentJAVA })
    }

    @Test
    fun supportChatGetsARestoreIdThatIsKeptAndSentToTheServer() {
        val main = mainAs("usr-li")
        menu(main, R.id.nav_contact_us_with_fresh)
        // Opening the support chat from the drawer yields a restore id, which is kept in local
        // storage.
        assertTrue(settle { UserLocalStore(app).userFreshChatRestoreID.isNotEmpty() })
        // Logs in directly over HTTP, outside the app, to read what the server now holds for this
        // user.
        val login = OkHttpClient().newCall(
            Request.Builder().url("https://backend.example/api/v3/auth/login/")
                .post("""{"mail":"li.wei@example.com","password":"wei12345"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }
        // The login response must carry the same restore id that was stored locally, showing it
        // reached the server.
        assertTrue(login.contains("\"freshchatId\":\"${UserLocalStore(app).userFreshChatRestoreID}\""))
    }
}
