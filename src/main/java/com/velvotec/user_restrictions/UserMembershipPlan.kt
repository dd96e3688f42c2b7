/*
 * Membership plan record whose upgrade_button flag decides whether the upgrade dialog offers an
 * upgrade.
 */
package com.velvotec.user_restrictions

data class UserMembershipPlan(
    val name: String,
    val id: String,
    var upgrade_button: Boolean
)
