/*
 * Signs a member in through the launch and login screens, then drives the opportunities feed, the
 * details screen and the add/edit form by setting text and clicking views. Each test checks both
 * what the screens show and what the backend's own endpoints report afterwards. The helpers reach
 * into the main activity's RecyclerView, its fragment manager and the latest dialog. Every wait
 * goes through settle, and most assertions rest on its result. JUnit builds a new instance of the
 * class per test, so each test gets its own Backend object.
 */
package com.velvotec.opportunities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvotec.Backend
import com.velvotec.R
import com.velvotec.SpinnerListview.SpinnerItem
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.launch
import com.velvotec.logIn
import com.velvotec.next
import com.velvotec.settle
import com.velvotec.texts
import com.velvotec.viewControllers.java.adapter.posts.PostsRecyclerViewAdapter
import com.velvotec.viewControllers.java.fragment.AddOrUpdateOpportunityFragment
import com.velvotec.viewControllers.java.fragment.ChatFragmentJAVA
import com.velvotec.viewControllers.java.fragment.ReportContentBottomSheetModalDialog
import com.velvotec.viewControllers.java.fragment.SpinnerFragment
import com.velvotec.viewControllers.kotlin.activity.LoginActivity
import com.velvotec.viewControllers.kotlin.fragments.ChooseImageFragment
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment
import com.velvotec.viewModel.PostsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The opportunities feed, its details and the add form, through the app's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpportunitiesTest {
    /**
     * A rule field, so each test method gets its own Backend instance through JUnit's per-test
     * instance of this class.
     */
    @get:Rule val backend = Backend()

    /**
     * Steps through next() from whatever launch() opens until a LoginActivity appears, so any
     * screens before login are passed over. It then logs in and returns the activity after login,
     * which the tests use as the main screen. The !! fails the test if next() yields null.
     */
    private fun signIn(mail: String, password: String): Activity {
        var login = launch()
        while (login !is LoginActivity) login = next(login)!!
        logIn(login, mail, password)
        return next(login)!!
    }

    /**
     * Returns product names in display order. orEmpty turns a not-yet-loaded paged list into an
     * empty list, so settle conditions can compare against listOf(...) rather than hit null.
     */
    private fun feed(main: Activity) =
        (main.findViewById<RecyclerView>(R.id.postsRecyclerView).adapter as PostsRecyclerViewAdapter).currentList.orEmpty().map { it.productName }

    /**
     * Returns the raw JSON text, so tests check what the backend stored by substring, apart from
     * what any screen shows.
     */
    private fun get(url: String) = URL(url).readText()

    /**
     * Waits for the latest dialog to contain a btnPositive. The second getLatestDialog() is not
     * null-checked, so if no such dialog came in time the click throws rather than being skipped.
     */
    private fun confirm() {
        settle(3000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnPositive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
    }

    /** Waits for the post in the feed (and the limits), scrolls to it and taps it. */
    private fun openPost(main: Activity, name: String) {
        // The feed loads asynchronously, so the post's presence is asserted before its index is
        // used.
        assertTrue(settle { feed(main).contains(name) })
        // The condition never holds, so this only lets the app run on for the given span, giving
        // the limits time to load as the doc comment says.
        settle(3000) { false }
        val list = main.findViewById<RecyclerView>(R.id.postsRecyclerView)
        // RecyclerView binds view holders only for rows near the viewport, so the row is scrolled
        // in first. The index is read from feed() again on each use in case the list changed
        // meanwhile.
        list.scrollToPosition(feed(main).indexOf(name))
        assertTrue(settle { list.findViewHolderForAdapterPosition(feed(main).indexOf(name)) != null })
        // The click goes to the postItem child view, not to the row's itemView.
        list.findViewHolderForAdapterPosition(feed(main).indexOf(name))!!.itemView.findViewById<View>(R.id.postItem).performClick()
    }

    /**
     * Writes an 8×8 JPEG to a temp file, so the forms get a real image file URI without a camera
     * or gallery.
     */
    private fun photo() = File.createTempFile("photo", ".jpg").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Clicks the anchor to open its menu and lets it show. It then clicks the first view under the
     * anchor's root whose texts include the title and that has a click listener.
     */
    private fun tapMenuItem(anchor: View, title: String) {
        anchor.performClick()
        settle(1000) { false }
        // Depth-first: a ViewGroup yields the first match among its children, and only if none
        // matches does it test itself. The deepest clickable view holding the title therefore wins
        // over a clickable ancestor.
        fun item(v: View): View? = (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { item(g.getChildAt(it)) } }
            ?: v.takeIf { it.hasOnClickListeners() && title in texts(it) }
        // The !! makes the test fail if no view under the root matched.
        item(anchor.rootView)!!.performClick()
    }

    /**
     * Searches only the activity's top-level fragments, so child fragments are never found here.
     * The chat check therefore goes through details.childFragmentManager instead.
     */
    private fun <T> fragment(activity: Activity, type: Class<T>): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    private fun tapSpinnerItem(main: Activity, name: String) {
        // The result is not asserted, so a timeout shows up as first{} below throwing
        // NoSuchElementException.
        settle { (main as FragmentActivity).supportFragmentManager.fragments.any { it is SpinnerFragment && it.view != null } }
        val spinner = (main as FragmentActivity).supportFragmentManager.fragments.first { it is SpinnerFragment }
        val list = spinner.requireView().findViewById<ListView>(R.id.spinner_list_view)
        // Matches by SpinnerItem.name. first{} throws if no item has that name.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as SpinnerItem).name == name }
        // Fires the list's item click for the position without a row view. OK then commits the
        // choice.
        list.performItemClick(null, position, 0)
        spinner.requireView().findViewById<View>(R.id.spinner_ok_btn).performClick()
    }

    @Test
    fun feedListsOpportunitiesAndNarrowsThemByLiveSearchAndByTheCountryFilter() {
        val main = signIn("li.wei@example.com", "wei12345")
        // The initial feed must hold exactly these two posts in this order: FILLER first, then
        // ALMONDS.
        assertTrue(settle { feed(main) == listOf(FILLER, ALMONDS) })

        // Only the text is set and nothing is submitted. An unknown term must switch the screen to
        // the empty view and hide the list.
        main.findViewById<TextView>(R.id.posts_searchView).text = "zanzibar-pepper"
        assertTrue(settle { main.findViewById<View>(R.id.noPostExists).isShown && !main.findViewById<View>(R.id.postsRecyclerView).isShown })
        main.findViewById<TextView>(R.id.posts_searchView).text = "almond"
        assertTrue(settle { feed(main) == listOf(ALMONDS) && main.findViewById<View>(R.id.postsRecyclerView).isShown && !main.findViewById<View>(R.id.noPostExists).isShown })
        // Clearing the search must bring back the full, unfiltered feed.
        main.findViewById<TextView>(R.id.posts_searchView).text = ""
        assertTrue(settle { feed(main) == listOf(FILLER, ALMONDS) })

        // The filter panel still gets its choices after the Add form was opened.
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navigation.selectedItemId = R.id.action_add_opportunity
        assertTrue(settle { fragment(main, AddOrUpdateOpportunityFragment::class.java)?.view != null })
        navigation.selectedItemId = R.id.action_home
        // Waits until the form fragment is removed, not merely hidden, and the feed is back to
        // both posts.
        assertTrue(settle { fragment(main, AddOrUpdateOpportunityFragment::class.java) == null && feed(main) == listOf(FILLER, ALMONDS) })
        main.findViewById<View>(R.id.btn_countries).performClick()
        tapSpinnerItem(main, "China")
        assertEquals("China", main.findViewById<TextView>(R.id.btn_countries_selected).text.toString())
        main.findViewById<View>(R.id.btn_filters_apply).performClick()
        // Of the two posts, only FILLER must remain under the China filter.
        assertTrue(settle { feed(main) == listOf(FILLER) })

        // A refused request shows its reason in the feed's status row, not a spinner that never stops.
        UserLocalStore(main).userToken = "usr-gone"
        main.findViewById<TextView>(R.id.posts_searchView).text = "almond"
        // Safe calls are used because error_msg may not be bound yet. The text must equal the HTTP
        // status line exactly.
        assertTrue(settle { main.findViewById<TextView>(R.id.error_msg)?.takeIf { it.isShown }?.text == "404 Not Found" })
    }

    @Test
    fun detailsCountTheViewAgainstTheLimitShowThePostAndOpenAChatWithTheOwner() {
        val main = signIn("li.wei@example.com", "wei12345")
        // Opening details counts against a view limit, so a confirmation comes first and confirm()
        // accepts it.
        openPost(main, ALMONDS)
        confirm()
        assertTrue(settle { fragment(main, OpportunityDetailsFragment::class.java)?.view?.findViewById<TextView>(R.id.postDetailsProductNameValue)?.text == ALMONDS })
        // After one view, the restriction record must still allow use and show usage 1. The
        // trailing comma pins user_usage to exactly 1, so 10 or 12 would not match.
        assertTrue(settle { get("https://backend.example/api/v3/user/check_user_restrictions?user_id=usr-li").contains("\"view_opportunities_limit\":{\"canUse\":true,\"user_usage\":1,") })

        val details = fragment(main, OpportunityDetailsFragment::class.java)!!
        // The message button asks for confirmation once the details screen has read the user's limits again.
        assertTrue(settle { ViewModelProvider(details)[PostsViewModel::class.java].startDirectConversationLimit != null })
        details.requireView().findViewById<View>(R.id.postDetailsSendMessageFabBtn).performClick()
        confirm()
        // The chat opens as a child fragment of the details screen, and it is dismissed before the
        // menu is used.
        assertTrue(settle { details.childFragmentManager.fragments.any { it is ChatFragmentJAVA } })
        (details.childFragmentManager.fragments.first { it is ChatFragmentJAVA } as DialogFragment).dismiss()

        // The details header's popup menu is reached through tapMenuItem by its visible title.
        tapMenuItem(details.requireView().findViewById(R.id.productDetailsPageHeaderOptionMenu), "Report")
        assertTrue(settle { fragment(main, ReportContentBottomSheetModalDialog::class.java)?.view != null })
        fragment(main, ReportContentBottomSheetModalDialog::class.java)!!.requireView().findViewById<View>(R.id.reportReasonSpam).performClick()
        // Tapping a reason must close the sheet by itself.
        assertTrue(settle { fragment(main, ReportContentBottomSheetModalDialog::class.java) == null })
    }

    @Test
    fun ownerEditsThePostThroughTheFormThenDeletesItFromTheDetailsMenu() {
        // The owner signs in after another member has signed out: the photos go with the owner's token.
        val first = signIn("li.wei@example.com", "wei12345")
        first.findViewById<View>(R.id.main_logout_user).performClick()
        // The condition never holds, so this only gives the logout confirmation time to appear.
        settle(500) { false }
        // button1 is the platform AlertDialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        // After logout, next() must lead straight to the login screen.
        val login = next(first)!!
        logIn(login, "anna.berg@example.com", "anna1234")
        val main = next(login)!!
        openPost(main, ALMONDS)
        assertTrue(settle { fragment(main, OpportunityDetailsFragment::class.java)?.view != null })
        val details = fragment(main, OpportunityDetailsFragment::class.java)!!

        // Edit is offered in the header menu of a post the signed-in member owns, and it asks for
        // confirmation first.
        tapMenuItem(details.requireView().findViewById(R.id.productDetailsPageHeaderOptionMenu), "Edit")
        confirm()
        assertTrue(settle { fragment(main, AddOrUpdateOpportunityFragment::class.java)?.view != null })
        val form = fragment(main, AddOrUpdateOpportunityFragment::class.java)!!
        // The form must open prefilled with the post's current name.
        assertEquals(ALMONDS, form.requireView().findViewById<TextView>(R.id.productNameInput).text.toString())
        form.requireView().findViewById<TextView>(R.id.productNameInput).text = "Almonds, 25 t"
        // Sets the photos directly in place of the picker, with one temp JPEG.
        form.setPhotosToUpload(arrayListOf(Uri.fromFile(photo())))
        form.requireView().findViewById<View>(R.id.postPreviewBtn).performClick()
        // The preview opens the details screen in update mode, so its main button must read the
        // update string.
        assertTrue(settle { fragment(main, OpportunityDetailsFragment::class.java)?.view?.findViewById<TextView>(R.id.btnProductDetails)?.text == main.getString(R.string.update) })
        fragment(main, OpportunityDetailsFragment::class.java)!!.requireView().findViewById<View>(R.id.btnProductDetails).performClick()
        // Success is shown as the productPosted message in the latest dialog.
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_message)?.text == main.getString(R.string.productPosted) })
        // The photo upload goes on after the dialog shows. The post keeps its currency.
        assertTrue(settle { get("https://backend.example/api/v3/post?token=usr-li&lastId=0&take=10&search=almonds")
            .let { it.contains("Almonds, 25 t") && it.contains("\"price_type\":\"eur\"") && it.contains("\"dir\":\"uploads/") } })

        // Closes the success dialog so the feed is reachable again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk).performClick()
        // The renamed post must now appear in the feed under its new name.
        openPost(main, "Almonds, 25 t")
        assertTrue(settle { fragment(main, OpportunityDetailsFragment::class.java)?.view != null })
        val again = fragment(main, OpportunityDetailsFragment::class.java)!!
        tapMenuItem(again.requireView().findViewById(R.id.productDetailsPageHeaderOptionMenu), "Delete")
        // Deleting goes through two dialogs: this confirmation, then, after a pause, a platform
        // AlertDialog whose positive button is pressed.
        confirm()
        settle(1000) { false }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion is checked on the backend: a search for almonds must no longer return any post
        // containing Almonds.
        assertTrue(settle { !get("https://backend.example/api/v3/post?token=usr-li&lastId=0&take=10&search=almonds").contains("Almonds") })
    }

    @Test
    fun addFormPreviewsThenPublishesTheOpportunityWithItsPhoto() {
        val main = signIn("li.wei@example.com", "wei12345")
        // The condition never holds, so this only lets the main screen finish loading before the
        // tab switch.
        settle(3000) { false }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_add_opportunity
        assertTrue(settle { fragment(main, AddOrUpdateOpportunityFragment::class.java)?.view != null })
        val form = fragment(main, AddOrUpdateOpportunityFragment::class.java)!!
        val view = form.requireView()
        view.findViewById<TextView>(R.id.productNameInput).text = "Wanted: bottle capper"
        view.findViewById<TextView>(R.id.postPriceInput).text = "9100"
        // Lets the form run on so its choices can load before the category spinner is opened.
        settle(3000) { false }
        view.findViewById<View>(R.id.categoriesSpinner).performClick()
        tapSpinnerItem(main, "Packaging Machines")
        // The category chosen before the photo chooser is still chosen after it.
        view.findViewById<View>(R.id.addProductPhoto).performClick()
        assertTrue(settle { fragment(main, ChooseImageFragment::class.java)?.view != null })
        // Done with nothing picked must return to the same form. The photo is then set directly.
        fragment(main, ChooseImageFragment::class.java)!!.requireView().findViewById<View>(R.id.chooseImagePageDone).performClick()
        // The chooser must be gone and the form's view present again before photos are set on it.
        assertTrue(settle { fragment(main, ChooseImageFragment::class.java) == null && form.view != null })
        form.setPhotosToUpload(arrayListOf(Uri.fromFile(photo())))
        form.requireView().findViewById<View>(R.id.postPreviewBtn).performClick()

        assertTrue(settle { fragment(main, OpportunityDetailsFragment::class.java)?.view != null })
        val preview = fragment(main, OpportunityDetailsFragment::class.java)!!.requireView()
        // The preview must show the name typed into the form.
        assertEquals("Wanted: bottle capper", preview.findViewById<TextView>(R.id.postDetailsProductNameValue).text)
        // Publishing from the preview is what sends the post and its photo.
        preview.findViewById<View>(R.id.btnProductDetails).performClick()
        val feed = "https://backend.example/api/v3/post?token=usr-li&lastId=0&take=10&search=capper"
        // The stored post must carry the chosen sub-category's id and a photo dir under uploads/,
        // which shows the category survived the photo chooser.
        assertTrue(settle { get(feed).contains("\"categories_sub\":{\"_id\":\"sub-packaging\"") && get(feed).contains("\"dir\":\"uploads/") })
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_message)?.text == main.getString(R.string.productPosted) })
    }

    companion object {
        /**
         * Product names of the two posts the feed starts with. Tests find rows and compare feed
         * order by these names.
         */
        const val ALMONDS = "Almonds, 20 t"
        const val FILLER = "Wanted: liquid filling machine"
    }
}
