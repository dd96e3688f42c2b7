/*
 * Builds usage-restriction dialogs for an activity: a daily-limit notice, an upgrade prompt and a
 * usage confirmation. Each public method only picks string resources, button labels and button
 * visibility, then delegates to one private builder. That builder inflates a shared layout, shows
 * it as an AlertDialog and wires both buttons. Button callbacks are optional and run after the
 * dialog has been dismissed. When no plan is passed, the upgrade prompt falls back to the
 * membership held by UserRestrictionRepository.
 */
package com.velvotec.user_restrictions

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velvotec.R

object RestrictionDialogsHelper {
    /**
     * Only an OK button is shown and the dialog cannot be cancelled, so tapping OK is the only way
     * to close it; positiveAct runs after that tap.
     */
    fun showDailyLimitDialog(
        activity: Activity,
        positiveAct: (() -> Unit)?
    ) {
        showDialog(
            activity,
            positiveAct,
            title = activity.getString(R.string.daily_limit_dialog_title),
            caption = activity.getString(R.string.daily_limit_dialog_caption),
            positiveBtnText = activity.getString(R.string.ok),
            isCancelable = false,
            showNegativeButton = false
        )
    }
    fun showUpgradeDialog(
        activity: Activity,
        userRestrictionStatus: UserRestrictionStatus? = null, // If no status, show better caption
        positiveAct: (() -> Unit)? = null,
        negativeAct: (() -> Unit)? = null,
        isCancelable: Boolean = false,
        membershipPlan: UserMembershipPlan? = null
    ) {
        // An explicit plan wins over the stored restrictions; if both are missing, userMembership
        // stays null and the buttons below use their fallbacks.
        val userMembership = membershipPlan ?: UserRestrictionRepository.userRestrictions?.result?.current_membership

        // With a status such as usage 3 and max 5, both numbers are formatted into the caption;
        // with a null status the no-status caption is used instead.
        val caption = userRestrictionStatus?.let {
            activity.getString(
                R.string.upgrade_dialog_caption,
                userRestrictionStatus.user_usage,
                userRestrictionStatus.max_usage
            )
        } ?: activity.getString(R.string.upgrade_dialog_caption_no_status)

        // Opens the billing page with an ACTION_VIEW intent first, then runs the optional
        // positiveAct.
        val positive: () -> Unit =
            {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.upgrade-portal.example/billing")
                )
                ContextCompat.startActivity(activity, browserIntent, null)

                positiveAct?.invoke()
            }

        // When upgrade_button is true, Upgrade is shown beside No thanks; when it is false,
        // Upgrade is hidden and the remaining button reads OK; when the plan is null, Upgrade is
        // shown beside OK.
        showDialog(
            activity = activity,
            isCancelable = isCancelable,
            title = activity.getString(R.string.upgrade_dialog_title),
            caption = caption,
            positiveAct = positive,
            negativeAct = negativeAct,
            negativeBtnText = if (userMembership?.upgrade_button == true) activity.getString(R.string.no_thanks) else activity.getString(R.string.ok),
            positiveBtnText = activity.getString(R.string.btn_upgrade_now),
            showPositiveButton= userMembership?.upgrade_button ?: true,
            showNegativeButton = true
        )
    }
    /*
    Asks the user to confirm an action, showing the current usage against the maximum usage
     */
    fun showConfirmationDialog(
        activity: Activity,
        userRestrictionStatus: UserRestrictionStatus,
        onConfirmClick: (() -> Unit)? = null,
        onCancelClick: (() -> Unit)? = null,
        isCancelable: Boolean = true
    ) {
        // Both buttons keep showDialog's visibility defaults, so both are shown; Yes runs
        // onConfirmClick and Cancel runs onCancelClick.
        showDialog(
            activity,
            onConfirmClick,
            onCancelClick,
            title = activity.getString(R.string.confirm_dialog_title),
            caption = activity.getString(
                R.string.confirm_dialog_caption,
                userRestrictionStatus.user_usage,
                userRestrictionStatus.max_usage
            ),
            negativeBtnText = activity.getString(R.string.cancel_str),
            positiveBtnText = activity.getString(R.string.yes),
            isCancelable = isCancelable,
        )
    }

    /*
    Base dialog
     */
    private fun showDialog(
        activity: Activity,
        positiveAct: (() -> Unit)? = null,
        negativeAct: (() -> Unit)? = null,
        title: String,
        caption: String,
        negativeBtnText: String = "",
        positiveBtnText: String = "",
        isCancelable: Boolean,
        showPositiveButton: Boolean = true,
        showNegativeButton: Boolean = true
    ) {
        val li = activity.layoutInflater
        // Inflating with a null root means the layout's root layout parameters are ignored, and
        // the AlertDialog supplies the container.
        val dialogView: View = li.inflate(R.layout.dialog_restriction, null)

        val dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(isCancelable)
            .show()
        // A transparent window background lets the inflated layout's own shape and colours show
        // without the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialogView.findViewById<TextView>(R.id.txtViwDialogCaption).text = caption
        dialogView.findViewById<TextView>(R.id.txtViwDialogTitle).text = title

        val btPositive = dialogView.findViewById<Button>(R.id.btnPositive)
        if (showPositiveButton) {
            btPositive.text = positiveBtnText
            // The dialog is dismissed before the callback is invoked, so the action runs with the
            // dialog already closed, for example when it starts another screen.
            btPositive.setOnClickListener {
                dialog.dismiss()
                positiveAct?.invoke()
            }
        }
        // A hidden button gets no listener and is set to GONE, so it takes no space in the layout.
        btPositive.visibility = if (showPositiveButton) View.VISIBLE else View.GONE

        val btNegative = dialogView.findViewById<Button>(R.id.btnNegative)
        if (showNegativeButton) {
            btNegative.text = negativeBtnText
            btNegative.setOnClickListener {
                dialog.dismiss()
                negativeAct?.invoke()
            }
        }
        btNegative.visibility = if (showNegativeButton) View.VISIBLE else View.GONE

    }
}
