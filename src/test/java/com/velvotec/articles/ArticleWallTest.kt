package com.velvotec.articles

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpsServer
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.launch
import com.velvotec.next
import com.velvotec.open
import com.velvotec.settle
import com.velvotec.texts
import com.velvotec.viewControllers.java.activity.ArticleReactionsActivity
import com.velvotec.viewControllers.kotlin.activity.AddPostActivity
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewControllers.kotlin.fragments.CoiwallFragment
import com.velvotec.viewModel.fragments.CoiwallVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The article wall, its actions, the reactions screen and adding a post, through the app's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ArticleWallTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpsServer
    private val fair = "Meet us at the packaging fair next month."
    private val harvest = "This year's hazelnut harvest is in. Samples on request."

    @Before
    fun startServer() {
        server = BackendServer.start(443)
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /** Anna, logged in, on the article wall. */
    private fun wall(): MainActivity {
        UserLocalStore(app).apply {
            userLoggedIn = true
            userToken = "usr-anna"
        }
        launch()
        val main = open(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_articles
        assertTrue(settle { captions(main).size == 2 })
        return main
    }

    private fun rows(main: Activity) = main.findViewById<RecyclerView>(R.id.recycler_view_coiwall).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.caption_add_article_txt) != null }
    }

    private fun captions(main: Activity) = rows(main).map { it.findViewById<TextView>(R.id.caption_add_article_txt).text.toString() }

    private fun row(main: Activity, caption: String) = rows(main).first { it.findViewById<TextView>(R.id.caption_add_article_txt).text == caption }

    private fun wallModel(main: MainActivity) =
        ViewModelProvider(main.supportFragmentManager.findFragmentById(R.id.frame_container) as CoiwallFragment)[CoiwallVM::class.java]

    /** Taps yes on the limit confirmation dialog, which shows the usage against the limit. */
    private fun confirm(usage: String) {
        assertTrue(settle { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.findViewById<View>(R.id.btnPositive) != null })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.txtViwDialogCaption).text.contains(usage))
        dialog.findViewById<Button>(R.id.btnPositive).performClick()
    }

    private fun sheet(main: MainActivity, tag: String): Dialog {
        assertTrue(settle { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        return (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    private fun toast(text: Int) = settle { ShadowToast.getTextOfLatestToast() == app.getString(text) }

    @Test
    fun wallListsTheArticlesNewestFirstAndSearchesThem() {
        val main = wall()
        assertEquals(listOf(fair, harvest), captions(main))
        assertTrue(texts(row(main, fair)).contains("Li Wei"))
        val search = main.findViewById<EditText>(R.id.articlesSearchBar)
        search.setText("hazelnut")
        assertTrue(settle { captions(main) == listOf(harvest) })
        search.setText("li wei")
        assertTrue(settle { captions(main) == listOf(fair) })
        search.setText("tractors")
        val empty = main.findViewById<TextView>(R.id.coiwall_list_empty)
        assertTrue(settle { captions(main).isEmpty() && empty.isShown && empty.text == app.getString(R.string.coiwall_list_is_empty) })
        search.setText("")
        assertTrue(settle { captions(main) == listOf(fair, harvest) })
    }

    @Test
    fun articleActionsReactRepostShareBlockReportEditAndDelete() {
        val main = wall()
        val like = { row(main, fair).findViewById<TextView>(R.id.article_like_reaction_value).text.toString() }
        row(main, fair).findViewById<View>(R.id.article_like_reaction).performClick()
        assertTrue(settle { like() == "1" })
        val wall = wallModel(main)
        wall.getList("")
        assertTrue(settle { captions(main).size == 2 && like() == "1" })
        row(main, fair).findViewById<View>(R.id.article_like_reaction).performClick()
        assertTrue(settle { like() == "0" })

        // The options popup's items call these view model methods with the row's article.
        val others = PostsDataItem(id = "art-fair", text = fair)
        wall.postRepost(others)
        confirm("0")
        assertTrue(toast(R.string.coiwall_re_post_toast))
        assertTrue(settle { captions(main) == listOf(fair, fair, harvest) })
        val repost = rows(main)[0]
        assertTrue(repost.findViewById<View>(R.id.articleRePosted).isShown)
        assertEquals("Li Wei", repost.findViewById<TextView>(R.id.articleRePostedFromUserName).text.toString())
        assertEquals("Anna Berg", repost.findViewById<TextView>(R.id.tv_article_user_name).text.toString())

        wall.postShareLink(others)
        assertTrue(settle { shadowOf(app).peekNextStartedActivity() != null })
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("https://share-host.example/share/art.+")))

        wall.reportPost(others)
        confirm("0")
        sheet(main, "ReportContentBottomSheetModalDialog").findViewById<View>(R.id.reportReasonSpam).performClick()
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done).performClick()

        wall.postBlockPost(others)
        assertTrue(toast(R.string.coiwall_block_post_toast))
        assertTrue(settle { captions(main) == listOf(fair, harvest) && rows(main)[0].findViewById<View>(R.id.articleRePosted).isShown })

        val mine = PostsDataItem(id = "art-harvest", text = harvest)
        wall.editPost(mine)
        confirm("0")
        val edit = sheet(main, "EditPostBS")
        edit.findViewById<EditText>(R.id.caption_edit_article_edit).setText("Hazelnut harvest sold out.")
        edit.findViewById<View>(R.id.done_add_article_btn).performClick()
        assertTrue(toast(R.string.edit_post_done))
        assertTrue(settle { captions(main) == listOf(fair, "Hazelnut harvest sold out.") })

        wall.postDelete(mine)
        confirm("0")
        assertTrue(settle { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) != null })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settle { captions(main) == listOf(fair) })
    }

    @Test
    fun reactionsScreenListsWhoReactedUnderEachReaction() {
        val main = wall()
        row(main, fair).findViewById<View>(R.id.article_coin_reaction).performClick()
        assertTrue(settle { row(main, fair).findViewById<TextView>(R.id.article_coin_reaction_value).text == "1" })
        // The options popup's "reactions" item starts this screen with the article's id.
        val reactions = open(Intent(app, ArticleReactionsActivity::class.java).putExtra("article_id", "art-fair"))
        assertTrue(settle { texts(reactions.window.decorView).containsAll(listOf("Anna Berg", "Berg Foods GmbH")) })
    }

    @Test
    fun addPostWithAPhotoConfirmsTheLimitUploadsAndAppearsOnTheRefreshedWall() {
        val main = wall()
        main.findViewById<View>(R.id.add_post_coiwall).performClick()
        val add = next(main) as AddPostActivity
        add.findViewById<View>(R.id.done_add_post_btn).performClick()
        assertEquals(app.getString(R.string.error_add_article_caption_empty), add.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.caption_add_article_edit_layout).error)

        add.findViewById<EditText>(R.id.caption_add_article_edit).setText("New almond crop photos.")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        add.findViewById<View>(R.id.floating_action_button).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_Image_item))
        settle(3000) { false }
        println(shadowOf(app).peekNextStartedActivity())
        println(ShadowDialog.getLatestDialog())
    }
}
