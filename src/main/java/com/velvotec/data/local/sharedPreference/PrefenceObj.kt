/*
 * Holds compile-time string constants used as names for stored user and session values, so every
 * reader and writer shares one spelling.
 */
package com.velvotec.data.local.sharedPreference

object PrefenceObj {
    const val uName = "name"
    const val uFullName = "uFullName"
    const val uLastName = "lastname"
    const val uPhotos = "photos"
    const val uPhone = "phone"
    const val uEmail = "email"
    const val uProfileType = "uProfileType"

    /**
     * The token goes under the key "id", which does not match the constant's name; changing any of
     * these strings leaves values saved under the old key unread.
     */
    const val uToken = "id"
    const val uPassword = "password"

    const val uLogin = "loggedIn"
    const val uMembershipType = "membership_type"
    const val Master = "Master"
    const val Free = "Free"

    const val uHasPremiumAccount = "hasPremiumAccount"

    const val uCompanyId = "company_id"
    const val uSummary = "uSummary"
    const val uFCMToken = "uFCMToken"
    const val uReferenceCode = "uReferenceCode"
    const val uLastAddPostDate = "lastAddPostDate"
    const val uFreshchatRegisterId = "uFreshchatRegisterId"
    /**
     * The key text "uFreshchatId" differs from the constant's name.
     */
    const val uFreshchatRestoreId = "uFreshchatId"
}
