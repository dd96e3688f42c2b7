package com.velvotec.opportunities

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sun.net.httpserver.HttpsServer
import com.velvotec.R
import com.velvotec.launch
import com.velvotec.logIn
import com.velvotec.next
import com.velvotec.settle
import com.velvotec.texts
import com.velvotec.viewControllers.java.fragment.SpinnerFragment
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The opportunities feed, its details and the add form, through the app's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OpportunitiesTest {
    private lateinit var server: HttpsServer

    @Before
    fun startServer() {
        server = BackendServer.start(443)
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun signIn(mail: String, password: String): Activity {
        val login = next(launch())!!
        logIn(login, mail, password)
        return next(login)!!
    }

    private fun feed(main: Activity) = texts(main.findViewById(R.id.postsRecyclerView)).filter { it in listOf(ALMONDS, FILLER) }

    private fun tapSpinnerItem(main: Activity, name: String) {
        settle { (main as FragmentActivity).supportFragmentManager.fragments.any { it is SpinnerFragment && it.view != null } }
        val spinner = (main as FragmentActivity).supportFragmentManager.fragments.first { it is SpinnerFragment }
        val list = spinner.requireView().findViewById<ListView>(R.id.spinner_list_view)
        val position = (0 until list.adapter.count).first { list.adapter.getView(it, null, list).let { v -> name in texts(v) } }
        list.performItemClick(null, position, 0)
        spinner.requireView().findViewById<View>(R.id.spinner_ok_btn).performClick()
    }

    @Test
    fun feedListsOpportunitiesAndNarrowsThemByLiveSearchAndByTheCountryFilter() {
        val main = signIn("li.wei@example.com", "wei12345")
        assertTrue(settle { feed(main) == listOf(FILLER, ALMONDS) })

        main.findViewById<TextView>(R.id.posts_searchView).text = "almond"
        assertTrue(settle { feed(main) == listOf(ALMONDS) })
        main.findViewById<TextView>(R.id.posts_searchView).text = ""
        assertTrue(settle { feed(main) == listOf(FILLER, ALMONDS) })

        main.findViewById<View>(R.id.btn_countries).performClick()
        tapSpinnerItem(main, "China")
        main.findViewById<View>(R.id.btn_filters_apply).performClick()
        assertTrue(settle { feed(main) == listOf(FILLER) })
    }

    companion object {
        const val ALMONDS = "Almonds, 20 t"
        const val FILLER = "Wanted: liquid filling machine"
    }
}
