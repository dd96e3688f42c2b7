/*
 * Shows each of the three RestrictionDialogsHelper dialogs on a plain Activity and reads them
 * back. The checks cover their texts, which buttons are visible, and what the positive button
 * does. Every lookup uses the latest AlertDialog, so within a test the check always applies to the
 * most recently shown dialog. The app's Application class is replaced by the platform's, so only
 * the activity and the helper take part.
 */
package com.velvotec.user_restrictions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvotec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestrictionDialogsHelperTest {
    /**
     * The app theme is set on the created activity before any dialog is shown from it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    /**
     * The !! fails the test when the id is not in the latest dialog.
     */
    private fun shown(id: Int): View = ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(id)!!

    @Test
    fun confirmationShowsUsageAndRunsTheAction() {
        var confirmed = false
        // A status of (true, 3, 5) must read as "used 3 of 5" in the caption. Clicking positive
        // runs the passed action.
        RestrictionDialogsHelper.showConfirmationDialog(activity, UserRestrictionStatus(true, 3, 5), { confirmed = true })

        assertEquals("You have used 3 of 5. Do you want to continue?", (shown(R.id.txtViwDialogCaption) as TextView).text)
        (shown(R.id.btnPositive) as Button).performClick()
        assertTrue(confirmed)
    }

    @Test
    fun dailyLimitOffersOnlyOk() {
        // The action is null here. The dialog must still offer a single OK button with the
        // negative button gone.
        RestrictionDialogsHelper.showDailyLimitDialog(activity, null)

        assertEquals("Daily Limit", (shown(R.id.txtViwDialogTitle) as TextView).text)
        assertEquals("OK", (shown(R.id.btnPositive) as Button).text)
        assertEquals(View.GONE, shown(R.id.btnNegative).visibility)
    }

    @Test
    fun upgradeButtonFollowsThePlan() {
        val status = UserRestrictionStatus(false, 5, 5)
        // A plan whose third argument is false gets an OK-only dialog, with the positive button
        // hidden and OK on the negative button.
        RestrictionDialogsHelper.showUpgradeDialog(activity, status, membershipPlan = UserMembershipPlan("Growth", "g", false))
        assertEquals(View.GONE, shown(R.id.btnPositive).visibility)
        assertEquals("OK", (shown(R.id.btnNegative) as Button).text)

        // With true, the caption shows usage 5 of 5 and the positive button opens the upgrade
        // page.
        RestrictionDialogsHelper.showUpgradeDialog(activity, status, membershipPlan = UserMembershipPlan("Freemium", "f", true))
        assertEquals("You have used 5 of 5. Upgrade your membership to do more.", (shown(R.id.txtViwDialogCaption) as TextView).text)
        (shown(R.id.btnPositive) as Button).performClick()
        // The shadow records the started intent, so the view intent can be checked without
        // anything handling it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.upgrade-portal.example/billing", opened.dataString)
    }
}
