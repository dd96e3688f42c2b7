/*
 * Signs a member in and drives the profile, company, edit and member/company search screens
 * through the drawer and its buttons. Tests check what appears on screen, and sometimes what the
 * backend's restriction record reports. Each test starts with a TLS warm-up and ends with a pause,
 * so the app's network work falls inside the Backend rule's lifetime. Helpers re-find views on
 * each call, since going back or recreating the activity rebuilds them.
 */
package com.velvotec.viewControllers

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.velvotec.Backend
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.a_new_code.search_member.SearchMemberCompanyActivity
import com.velvotec.launch
import com.velvotec.logIn
import com.velvotec.mixedSearchPaging.NetworkState
import com.velvotec.next
import com.velvotec.recreate
import com.velvotec.settle
import com.velvotec.texts
import com.velvotec.userPosts.UserPostsRecyclerViewAdapter
import com.velvotec.viewControllers.kotlin.fragments.AddOrUpdateCompanyFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** User and company profiles, editing them, and the member and company search, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A rule field, so each test gets its own Backend instance.
     */
    @get:Rule val backend = Backend()

    @Before
    fun warmUpTls() {
        (URL("https://backend.example/").openConnection() as HttpURLConnection).responseCode // TLS warm-up: the app's 5 s reachability check
    }

    /**
     * The condition never holds, so this only lets the app's in-flight work run on before the
     * rule's teardown.
     */
    @After
    fun settleBeforeTheServerStops() {
        settle(2000) { false }
    }

    /**
     * Takes the first screen after launch() as the login screen directly.
     */
    private fun main(mail: String, password: String): Activity {
        val login = next(launch())!!
        logIn(login, mail, password)
        val main = next(login)!!
        // The drawer header's buttons work once the user's info has filled it.
        assertTrue(settle { main.findViewById<TextView>(R.id.left_nav_user_profile_info_company).text.isNotEmpty() })
        return main
    }

    /**
     * Passes only when every word is a substring of some text on screen. Words may come from
     * different views.
     */
    private fun shows(activity: Activity, vararg words: String) =
        settle { texts(activity.window.decorView).let { all -> words.all { word -> all.any { it.contains(word) } } } }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Reads the member's view_company_limit usage from the restriction record. JSONObject throws
     * if any key on that path is missing.
     */
    private fun companyViews() = JSONObject(URL("https://backend.example/api/v3/user/check_user_restrictions?user_id=usr-anna").readText())
        .getJSONObject("result").getJSONObject("view_company_limit").getInt("user_usage")

    private fun photo() = File.createTempFile("photo", ".jpg").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun openFirstResult(search: Activity) {
        // A lambda, so each call looks the first row up again after the list rebinds.
        val row = { search.findViewById<RecyclerView>(R.id.recyclerView_search_person_company)?.findViewHolderForAdapterPosition(0) }
        assertTrue(settle { row() != null })
        row()!!.itemView.performClick()
        // The view-limit confirmation comes once the restrictions have loaded; a tap before that opens the profile at once.
        settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Taps positive only if a dialog is showing. Otherwise the profile opened directly and
        // there is nothing to confirm.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnPositive)?.performClick()
    }

    /** Opens the filter dialog with its choices loaded (the user's interests preselected) and taps [button]. */
    private fun filter(search: Activity, button: Int) {
        click(search, R.id.imgBtnCoUserFilter)
        // The interest names arriving in the dialog marks its choices as loaded.
        assertTrue(settle { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Nuts and Dried Fruits") } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    @Test
    fun ownProfileShowsInfoLatestOpportunityAndPostThenFollowersAndOpportunities() {
        val main = main("anna.berg@example.com", "anna1234")
        click(main, R.id.left_nav_user_profile_view_btn)
        assertTrue(shows(main, "Anna Berg", "Germany, Hamburg", "Berg Foods GmbH", "Almonds, 20 t", "This year's hazelnut harvest"))

        // Opens the followers list from the profile.
        click(main, R.id.followers_count_user_profile_layout)
        assertTrue(shows(main, "Li Wei"))
        // Back returns to the main screen, so the profile is opened again from the drawer.
        main.onBackPressed()
        click(main, R.id.left_nav_user_profile_view_btn)
        assertTrue(shows(main, "Almonds, 20 t"))
        click(main, R.id.see_more_opportunity_user_profile_layout)
        assertTrue(shows(main, "Almonds, 20 t", "California type"))
        // While a later page loads, its status row comes after the opportunities, not in place of the last one.
        val list = main.findViewById<RecyclerView>(R.id.userPostsRecyclerView).adapter as UserPostsRecyclerViewAdapter
        assertTrue(settle { list.currentList.orEmpty().any { it.productName == "Almonds, 20 t" } })
        // Sets the loading state directly rather than waiting for a real second page.
        list.setNetworkState(NetworkState.LOADING)
        // With N loaded posts the adapter must report N+1 items, one status row added after them.
        // For example, 2 posts give 3 items.
        assertEquals(list.currentList!!.size + 1, list.itemCount)
    }

    @Test
    fun searchFindsTheOtherSideOfTheTradeOpensTheMemberAndUnfollowsAndFollowsAgain() {
        val main = main("anna.berg@example.com", "anna1234")
        // Runs the drawer menu action without opening the drawer. The search opens as a new
        // activity.
        main.findViewById<NavigationView>(R.id.nav_view_left).menu.performIdentifierAction(R.id.nav_mixed_Search, 0)
        var search = next(main)!!
        assertTrue(search is SearchMemberCompanyActivity)
        assertTrue(shows(search, "Li Wei"))
        // The default list must not include one other seeded member.
        assertTrue(texts(search.window.decorView).none { it.contains("Omar") })

        val input = search.findViewById<TextView>(R.id.searchInput)
        fun searchFor(text: String) {
            input.text = text
            // Sends an up event at the input's right edge and mid-height. searchFor relies on this
            // tap to start the search.
            input.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.width - 1f, input.height / 2f, 0))
        }
        searchFor("nobody")
        assertTrue(settle { search.findViewById<View>(R.id.txtViwNoResult).isShown })
        searchFor("wei")
        assertTrue(shows(search, "Li Wei"))
        // A rotation with the filter dialog open brings back the page and the dialog, whose Apply still filters the page.
        click(search, R.id.imgBtnCoUserFilter)
        // recreate returns the new activity, so later lookups use search from here on.
        search = recreate(search)
        assertTrue(shows(search, "Li Wei"))
        assertTrue(settle { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Nuts and Dried Fruits") } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_filters_apply_user_company).performClick()
        // Applying the dialog's choices must leave no results on this page.
        assertTrue(settle { search.findViewById<View>(R.id.txtViwNoResult).visibility == View.VISIBLE })
        filter(search, R.id.removeFilters_user_company)
        assertTrue(shows(search, "Li Wei"))
        // Page 1 of the pager holds the company results.
        search.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        assertTrue(shows(search, "Wei Trading Co."))
        // Records the current company view usage, so the two opens below can be checked as exactly
        // two more.
        val views = companyViews()
        // Each pass re-finds the pager because going back rebuilds it, jumps to the companies page
        // without animation, opens the first company and goes back.
        repeat(2) {
            assertTrue(settle { search.findViewById<ViewPager2>(R.id.view_pager) != null })
            search.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
            openFirstResult(search)
            assertTrue(shows(search, "88 Century Avenue"))
            search.onBackPressed()
        }
        assertTrue(settle { search.findViewById<ViewPager2>(R.id.view_pager) != null })
        // The usage must rise by exactly the two opens, for example from 0 to 2.
        assertEquals(views + 2, companyViews())
        search.findViewById<ViewPager2>(R.id.view_pager).currentItem = 0

        // Page 0 holds members, and the first result here is the followed member, whose button
        // shows Unfollow.
        openFirstResult(search)
        assertTrue(shows(search, "Li Wei", "China, Shanghai", "Wei Trading Co.", "Wanted: liquid ", "Unfollow"))
        click(search, R.id.see_more_opportunity_user_profile_layout)
        assertTrue(shows(search, "Li Wei's buying"))
        // The header back button returns from the opportunities list to the profile.
        click(search, R.id.myProductsPageHeaderBackBtn)
        click(search, R.id.see_more_post_user_profile_layout)
        assertTrue(shows(search, "Li Wei's Posts", "Meet us at the packaging fair"))
        search.onBackPressed()
        val button = { search.findViewById<TextView>(R.id.follow_unfollow_user_profile_btn) }
        // Clicking while it reads Unfollow must unfollow, so the text turns to Follow.
        button().performClick()
        assertTrue(settle { button().text == search.getString(R.string.user_profile_follow) })

        search.onBackPressed()
        openFirstResult(search)
        // Reopening from the results must still show Follow, so the unfollow persisted.
        assertTrue(settle { button()?.text == search.getString(R.string.user_profile_follow) })
        button().performClick()
        // Following again must turn the button back to Unfollow.
        assertTrue(settle { button().text == search.getString(R.string.user_profile_unfollow) })
    }

    @Test
    fun companyProfileShowsInfoAndPostsAndOpensThePhotoGallery() {
        val main = main("anna.berg@example.com", "anna1234")
        val company = main.findViewById<TextView>(R.id.left_nav_user_profile_info_company)
        assertTrue(settle { company.text == "Berg Foods GmbH" })
        // The company name in the drawer header opens the company profile.
        company.performClick()
        assertTrue(shows(main, "Berg Foods GmbH", "Speicherstadt 12", "Dried fruits and nuts since 1998.", "Almonds, 20 t"))

        click(main, R.id.imgViwPhotos)
        assertTrue(shows(main, "Berg Foods GmbH Company Photos"))
        // The gallery must list exactly one photo.
        assertEquals(1, main.findViewById<RecyclerView>(R.id.imagesList).adapter!!.itemCount)
    }

    @Test
    fun editProfileLoadsTheUsersChoicesAndSavesTheForm() {
        val main = main("anna.berg@example.com", "anna1234")
        click(main, R.id.left_nav_user_profile_view_btn)
        assertTrue(shows(main, "Anna Berg", "Exporter of dried fruits"))
        // On the member's own profile this button leads to the edit form, which must show the
        // member's saved choices.
        click(main, R.id.follow_unfollow_user_profile_btn)
        assertTrue(shows(main, "English", "German", "Nuts and Dried Fruits", "Middle East"))
        val summary = main.findViewById<TextView>(R.id.edtProfileSummary)
        // The summary fills asynchronously, so the test waits for it before editing.
        assertTrue(settle { summary.text.toString() == "Exporter of dried fruits and nuts." })

        main.findViewById<TextView>(R.id.edt_EditProfileFirstName).text = "Annika"
        summary.text = "Dried fruits, nuts and seeds."
        click(main, R.id.btnSaveEditProfile2)
        assertTrue(shows(main, "Annika Berg", "Dried fruits, nuts and seeds."))
        // Saving also updates the member name kept in local storage.
        assertEquals("Annika", UserLocalStore(main).userName)
    }

    @Test
    fun editCompanyRemovesAnUploadedPhotoAndSavesTheForm() {
        val main = main("anna.berg@example.com", "anna1234")
        val company = main.findViewById<TextView>(R.id.left_nav_user_profile_info_company)
        assertTrue(settle { company.text == "Berg Foods GmbH" })
        company.performClick()
        assertTrue(shows(main, "Speicherstadt 12"))
        click(main, R.id.editCompany)
        val summary = { main.findViewById<TextView>(R.id.companySummary) }
        assertTrue(settle { summary()?.text.toString() == "Dried fruits and nuts since 1998." })
        assertTrue(shows(main, "Germany"))

        click(main, R.id.companyFilesPhotos)
        val photos = { main.findViewById<RecyclerView>(R.id.imagesList) }
        assertTrue(settle { photos()?.findViewHolderForAdapterPosition(0) != null })
        // Removes the first uploaded photo, which asks for confirmation.
        photos().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.remove).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The list must be empty once the only photo is removed.
        assertTrue(settle { photos().adapter!!.itemCount == 0 })
        click(main, R.id.chooseImagePageDone)

        // After Done, waits for the company form to be back before setting photos on it.
        assertTrue(settle { summary() != null })
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AddOrUpdateCompanyFragment>().single()
            .setPhotosToUpload(arrayListOf(Uri.fromFile(photo()), Uri.fromFile(photo())), AddOrUpdateCompanyFragment.COMPANY_PHOTOS_REQUEST_CODE)
        summary().text = "Dried fruits, nuts and seeds since 1998."
        // Saving the company form must end with a dialog showing buttonOk.
        click(main, R.id.btnPremiumApprove)
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonOk)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk).performClick()
        // The drawer header text view found earlier opens the company again.
        company.performClick()
        assertTrue(shows(main, "Dried fruits, nuts and seeds since 1998."))
        assertTrue(settle { main.findViewById<View>(R.id.relativeLayoutPhotos).isShown })
        click(main, R.id.imgViwPhotos)
        assertTrue(shows(main, "Berg Foods GmbH Company Photos"))
        // The single original photo was removed and two were added, so exactly two remain.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.imagesList).adapter!!.itemCount)
    }
}
