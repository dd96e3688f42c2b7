/*
 * Drives the article wall end to end with Robolectric, tapping real views and polling with settle
 * until each expected state appears. Each test logs a user in by writing a token into
 * UserLocalStore and launching the app, then opens MainActivity on the articles tab; the token
 * picks which user's data and limits apply. The row helpers read the RecyclerView's attached
 * children by their caption view. The menu helper finds popup items by their single text, and
 * confirm accepts the limit dialog after checking its usage figure. The @Before hook must run
 * ahead of every launch.
 */
package com.velvotec.articles

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvotec.Backend
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.launch
import com.velvotec.next
import com.velvotec.open
import com.velvotec.settle
import com.velvotec.texts
import com.velvotec.utils.enumClasses.FileType
import com.velvotec.viewControllers.java.activity.ArticleReactionsActivity
import com.velvotec.viewControllers.kotlin.activity.AddPostActivity
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The article wall, its actions, the reactions screen and adding a post, through the app's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ArticleWallTest {
    /**
     * Application used for stored login data, string resources, the cache directory and the queue
     * of started activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Exposed as a JUnit rule, so it wraps every test in this class.
     */
    @get:Rule val backend = Backend()
    /**
     * The two captions expected on the wall at the start, in the order fair then harvest; most
     * assertions compare caption lists against these.
     */
    private val fair = "Meet us at the packaging fair next month."
    private val harvest = "This year's hazelnut harvest is in. Samples on request."

    /**
     * Runs before each test, so the static field is already cleared when logIn launches the app
     * and the factory is rebuilt with this test's Application.
     */
    @Before
    fun forgetTheFirstTestsApplication() {
        // The shared view model factory keeps the first test's Application (and so its stored user).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the app logged in; waits out the start's restriction refresh, whose answer the repository shares. */
    private fun logIn(token: String) {
        // Writing the logged-in flag and token straight into local storage lets the app start past
        // any login screen; different tokens give different users with different post limits.
        UserLocalStore(app).apply {
            userLoggedIn = true
            userToken = token
        }
        launch()
        // The lambda always returns false, so the call only serves as a timed wait, and its result
        // is dropped.
        settle(2000) { false }
    }

    /** Anna, logged in, on the article wall. */
    private fun wall(): MainActivity {
        logIn("usr-anna")
        // open returns a plain Activity; the cast is needed for supportFragmentManager in sheet().
        val main = open(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_articles
        // Later steps assume exactly the two seeded articles are laid out before any action.
        assertTrue(settle { captions(main).size == 2 })
        return main
    }

    /**
     * Only attached children count, so a row scrolled off screen would be missed; the tall
     * w411dp-h2000dp qualifier keeps every row laid out. Children without a caption view are
     * dropped.
     */
    private fun rows(main: Activity) = main.findViewById<RecyclerView>(R.id.recycler_view_coiwall).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.caption_add_article_txt) != null }
    }

    private fun captions(main: Activity) = rows(main).map { it.findViewById<TextView>(R.id.caption_add_article_txt).text.toString() }

    /**
     * Throws if no row has that caption; with duplicate captions, as after a repost, it returns
     * the topmost one.
     */
    private fun row(main: Activity, caption: String) = rows(main).first { it.findViewById<TextView>(R.id.caption_add_article_txt).text == caption }

    /** Opens the row's options popup (Droppy) and taps the item. */
    private fun menu(row: View, title: String) {
        row.findViewById<View>(R.id.article_option_menu).performClick()
        settle(500) { false }
        // Depth-first search that checks children before the view itself, so it returns the
        // innermost clickable view whose only text is the title; it starts from rootView to cover
        // the whole window tree of the row.
        fun item(v: View): View? = (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { item(g.getChildAt(it)) } }
            ?: v.takeIf { it.hasOnClickListeners() && texts(it) == listOf(title) }
        // The !! makes the test fail at once if no item with that title was found.
        item(row.rootView)!!.performClick()
    }

    /**
     * Picks the row by author name; after a repost two rows share a caption, and this tells the
     * other member's original apart from the logged-in user's copy.
     */
    private fun byLi(main: Activity) = rows(main).first { it.findViewById<TextView>(R.id.tv_article_user_name).text == "Li Wei" }

    /** Taps yes on the limit confirmation dialog, which shows the usage against the limit. */
    private fun confirm(usage: String) {
        // Waits for a showing dialog that has a positive button, which is the shape of the limit
        // dialog.
        assertTrue(settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnPositive) != null } == true })
        val dialog = ShadowDialog.getLatestDialog()
        val caption = dialog.findViewById<TextView>(R.id.txtViwDialogCaption).text.toString()
        // The caption is the failure message, so a mismatch shows the real text; for example
        // confirm("2") requires it to begin "You have used 2 of".
        assertTrue(caption, caption.startsWith("You have used $usage of"))
        dialog.findViewById<Button>(R.id.btnPositive).performClick()
    }

    private fun sheet(main: MainActivity, tag: String): Dialog {
        // Waits for the tagged DialogFragment's dialog to be showing; after that, the second
        // lookup and the !! cannot fail.
        assertTrue(settle { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        return (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    /**
     * Returns whether the latest toast's text matches the string resource within settle's wait;
     * callers assert on the result.
     */
    private fun toast(text: Int) = settle { ShadowToast.getTextOfLatestToast() == app.getString(text) }

    @Test
    fun wallListsTheArticlesNewestFirstAndSearchesThem() {
        val main = wall()
        // Newest first: the fair article sits above the harvest one.
        assertEquals(listOf(fair, harvest), captions(main))
        assertTrue(texts(row(main, fair)).contains("Li Wei"))
        val search = main.findViewById<EditText>(R.id.articlesSearchBar)
        search.setText("hazelnut")
        assertTrue(settle { captions(main) == listOf(harvest) })
        // Lower-case author text still matches, so the search also covers author names and ignores
        // case.
        search.setText("li wei")
        assertTrue(settle { captions(main) == listOf(fair) })
        search.setText("tractors")
        val empty = main.findViewById<TextView>(R.id.coiwall_list_empty)
        // With no match, the list is empty and the empty-state text view is shown with its string
        // resource.
        assertTrue(settle { captions(main).isEmpty() && empty.isShown && empty.text == app.getString(R.string.coiwall_list_is_empty) })
        search.setText("")
        assertTrue(settle { captions(main) == listOf(fair, harvest) })
    }

    @Test
    fun articleActionsReactRepostShareBlockReportEditAndDelete() {
        val main = wall()
        // Reads the like count of whatever row is first, which is the fair article here; with no
        // rows it yields the string "null", which never matches.
        val like = { rows(main).firstOrNull()?.findViewById<TextView>(R.id.article_like_reaction_value)?.text.toString() }
        row(main, fair).findViewById<View>(R.id.article_like_reaction).performClick()
        assertTrue(settle { like() == "1" })
        val search = main.findViewById<EditText>(R.id.articlesSearchBar)
        // Filtering after the like checks that the count survives the list being rebuilt; unliking
        // then brings it back to 0.
        search.setText("packaging")
        assertTrue(settle { captions(main) == listOf(fair) && like() == "1" })
        row(main, fair).findViewById<View>(R.id.article_like_reaction).performClick()
        assertTrue(settle { like() == "0" })
        search.setText("")
        assertTrue(settle { captions(main) == listOf(fair, harvest) })

        menu(byLi(main), "Repost")
        // No repost has been made yet, so the usage reads 0.
        confirm("0")
        assertTrue(toast(R.string.coiwall_re_post_toast))
        // The repost goes on top, so the fair caption now appears twice.
        assertTrue(settle { captions(main) == listOf(fair, fair, harvest) })
        // Row 0 is the repost: it shows the reposted-from marker with the original author, and the
        // logged-in user as its own author.
        val repost = rows(main)[0]
        assertTrue(repost.findViewById<View>(R.id.articleRePosted).isShown)
        assertEquals("Li Wei", repost.findViewById<TextView>(R.id.articleRePostedFromUserName).text.toString())
        assertEquals("Anna Berg", repost.findViewById<TextView>(R.id.tv_article_user_name).text.toString())

        menu(byLi(main), "Share")
        var chooser: Intent? = null
        // nextStartedActivity removes each intent it returns, so the first chooser found is kept
        // in chooser across later polls by the `?: chooser` fallback.
        assertTrue(settle { chooser = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: chooser; chooser != null })
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped share intent carries a link whose last path part begins with "art".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("https://share-host.example/share/art.+")))

        menu(byLi(main), "Report")
        confirm("0")
        // After the limit confirmation the report sheet opens; picking spam brings up a dialog
        // whose done view closes the flow.
        sheet(main, "ReportContentBottomSheetModalDialog").findViewById<View>(R.id.reportReasonSpam).performClick()
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done).performClick()

        menu(byLi(main), "Not Interested")
        assertTrue(toast(R.string.coiwall_block_post_toast))
        // Only the other member's original goes away; the logged-in user's repost of the same
        // caption stays at the top.
        assertTrue(settle { captions(main) == listOf(fair, harvest) && rows(main)[0].findViewById<View>(R.id.articleRePosted).isShown })

        menu(row(main, harvest), "Edit")
        confirm("0")
        // The edit sheet changes the caption in place: the edited article keeps its second
        // position.
        val edit = sheet(main, "EditPostBS")
        edit.findViewById<EditText>(R.id.caption_edit_article_edit).setText("Hazelnut harvest sold out.")
        edit.findViewById<View>(R.id.done_add_article_btn).performClick()
        assertTrue(toast(R.string.edit_post_done))
        assertTrue(settle { captions(main) == listOf(fair, "Hazelnut harvest sold out.") })

        menu(row(main, "Hazelnut harvest sold out."), "Delete")
        confirm("0")
        // Deleting needs two confirmations, the limit dialog and then a platform AlertDialog;
        // after it only the repost is left.
        assertTrue(settle { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) != null })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { captions(main) == listOf(fair) })
    }

    @Test
    fun reactionsScreenListsWhoReactedUnderEachReaction() {
        val main = wall()
        // A coin reaction raises that count to 1 before the reactions screen is opened, so the
        // list of who reacted is not empty.
        row(main, harvest).findViewById<View>(R.id.article_coin_reaction).performClick()
        assertTrue(settle { row(main, harvest).findViewById<TextView>(R.id.article_coin_reaction_value).text == "1" })
        menu(row(main, harvest), "Reactions")
        // next returns the activity the menu item started; the !! fails the test if none was
        // started.
        val reactions = next(main)!!
        assertTrue(reactions is ArticleReactionsActivity)
        assertTrue(settle { texts(reactions.window.decorView).containsAll(listOf("Anna Berg", "Berg Foods GmbH")) })
        reactions.findViewById<View>(R.id.img_Back_add_article).performClick()
        // The back control finishes the reactions activity.
        assertTrue(reactions.isFinishing)
    }

    @Test
    fun addPostWithAPhotoConfirmsTheLimitUploadsAndAppearsOnTheRefreshedWall() {
        val main = wall()
        main.findViewById<View>(R.id.add_post_coiwall).performClick()
        val add = next(main) as AddPostActivity
        add.findViewById<View>(R.id.done_add_post_btn).performClick()
        // An empty caption is rejected on the spot: the error is set on the TextInputLayout and no
        // limit dialog appears.
        assertEquals(app.getString(R.string.error_add_article_caption_empty), add.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.caption_add_article_edit_layout).error)

        // The done button is tried again only once the lock view is hidden; the over-limit test
        // expects it shown instead.
        assertTrue(settle { !add.findViewById<View>(R.id.add_post_lock).isShown })
        add.findViewById<EditText>(R.id.caption_add_article_edit).setText("New almond crop photos.")
        // What the image picker hands back (its camera and gallery apps are not on this host).
        val photo = File(app.cacheDir, "almonds.png")
        // Writes a real 40×30 PNG so the upload has readable file content; the next two lines set
        // the fields the picker would have set.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        add.attachmentFileType = FileType.PHOTO
        add.fileUri = Uri.fromFile(photo)
        add.findViewById<View>(R.id.done_add_post_btn).performClick()
        // For this user the limit dialog is expected to report 2 as used.
        confirm("2")
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_message)?.text == app.getString(R.string.add_post_send_done) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk).performClick()
        // OK on the success dialog finishes AddPostActivity and returns to the wall.
        assertTrue(add.isFinishing)

        // The pull-to-refresh gesture calls the layout's listener.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_coiwall)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh the new post leads the list, and its photo view is shown.
        assertTrue(settle { captions(main) == listOf("New almond crop photos.", fair, harvest) })
        assertTrue(rows(main)[0].findViewById<View>(R.id.img_photo_article).isShown)
    }

    @Test
    fun addPostOverTheLimitShowsTheUpgradeDialogInstead() {
        // This token's user starts with no posts, so the first post goes through the confirmation
        // at 0 used.
        logIn("usr-omar")
        val add = open(Intent(app, AddPostActivity::class.java))
        assertTrue(settle { !add.findViewById<View>(R.id.add_post_lock).isShown })
        add.findViewById<EditText>(R.id.caption_add_article_edit).setText("First post.")
        add.findViewById<View>(R.id.done_add_post_btn).performClick()
        confirm("0")
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_message)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk).performClick()

        // A fresh AddPostActivity loads the limit again; now the lock shows, and done leads to the
        // upgrade dialog instead of the confirmation.
        val again = open(Intent(app, AddPostActivity::class.java))
        assertTrue(settle { again.findViewById<View>(R.id.add_post_lock).isShown })
        again.findViewById<EditText>(R.id.caption_add_article_edit).setText("Second post.")
        again.findViewById<View>(R.id.done_add_post_btn).performClick()
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtViwDialogTitle)?.text == app.getString(R.string.upgrade_dialog_title) })
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).isShown)
    }
}
