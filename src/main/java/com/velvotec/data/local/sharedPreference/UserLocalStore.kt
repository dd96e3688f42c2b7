/*
 * Persists the signed-in user's profile, session flags, support-chat contact and listing filters
 * in one private SharedPreferences file, and reads them back. Properties each map to one key,
 * while the storeUserData overloads write many keys in one editor batch from three different
 * source models. Several methods share keys such as "id", "company_id", "photos" and
 * "membership_type", so whichever write runs last wins. Photos are kept as Gson JSON and rebuilt
 * into a model by getLoggedInUserJAVA, and clearUserData wipes every key at once.
 */
package com.velvotec.data.local.sharedPreference

import android.content.Context
import android.util.Log

import androidx.core.content.edit

import com.velvotec.domain.models.FilterData
import com.velvotec.domain.models.Image
import com.velvotec.domain.models.UserJAVA
import com.velvotec.domain.models.api.contactUs.ContactUsSupportModel
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.google.gson.Gson

import java.util.Calendar
import java.util.Date

class UserLocalStore(context: Context) {

    companion object {
        private const val prefName = "coimex_User_detail"
    }
    private val _Tag = "UserLocalStore"
    /**
     * Every instance opens the same named file in private mode, so instances built from any
     * Context of the app see the same values.
     */
    private val userLocalDatabase = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * Reads and writes key "id", the same key the storeUserData overloads fill with the user's id,
     * so after a login this returns that id; a missing key yields "".
     */
    var userToken: String
        get() = userLocalDatabase.getString("id", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("id", value)
        }

    var userFCMToken: String
        get() = userLocalDatabase.getString("uFCMToken", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("uFCMToken", value)
        }

    var userName: String
        get() = userLocalDatabase.getString("name", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("name", value)
        }

    var userLastName: String
        get() = userLocalDatabase.getString("lastname", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("lastname", value)
        }

    var userPhone: String
        get() = userLocalDatabase.getString("phone", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("phone", value)
        }

    var userEmail: String
        get() = userLocalDatabase.getString("email", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("email", value)
        }

    /**
     * Only this setter and the UserJAVA overload of storeUserData write this flag; it reads false
     * until one of them runs or after clearUserData.
     */
    var userLoggedIn: Boolean
        get() = userLocalDatabase.getBoolean("loggedIn", false)
        set(value) = userLocalDatabase.edit {
            putBoolean("loggedIn", value)
        }

    var userCompanyID: String
        get() = userLocalDatabase.getString("company_id", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("company_id", value)
        }

    var userFreshChatRestoreID: String
        get() = userLocalDatabase.getString("uFreshchatId", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("uFreshchatId", value)
        }

    var userFreshChatRegisterID: String
        get() = userLocalDatabase.getString("uFreshchatRegisterId", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("uFreshchatRegisterId", value)
        }

    /**
     * Read-only here; a missing key gives Date(0), the epoch, so any real post date compares later
     * than the default.
     */
    val lastAddPostDateState: Date
        get() = Date(userLocalDatabase.getLong("lastAddPostDate", 0L))

    var userProfileType: String
        get() = userLocalDatabase.getString("uProfileType", "") ?: ""
        set(value) = userLocalDatabase.edit {
            putString("uProfileType", value)
        }

    /**
     * Any "password" entry left by the UserJAVA overload is removed in this batch.
     */
    fun storeUserData(user: User, password: String) {
        userLocalDatabase.edit().apply {
            putString("id", user.id)
            putString("name", user.name)
            putString("lastname", user.lastname)
            putString("uFullName", user.fullname)
            putString("email", user.mail)
            remove("password")
            putString("phone", user.phone)
            putString("uProfileType", user.profileType)
            if (user.profileType == "Master") {
                // setHasPremiumAccount opens and applies its own editor, so the premium flag is
                // written before this outer batch applies; only the exact string "Master" grants
                // it.
                setHasPremiumAccount(true)
            } else {
                setHasPremiumAccount(false)
            }
            // For example, two images become a JSON array string of two objects under "photos",
            // which getLoggedInUserJAVA later parses.
            val jsonImages = Gson().toJson(user.images)
            Log.e("${_Tag}images", jsonImages)
            putString("photos", jsonImages)
            apply()
        }
    }

    /**
     * Fields reached through user.user or user.company may be null; on Android, putString with
     * null acts as remove, so those keys end up absent and getters fall back to "".
     */
    fun storeUserData(user: ResultLogin, password: String) {
        userLocalDatabase.edit().apply {
            putString("id", user.user?.id)
            putString("name", user.user?.name)
            putString("lastname", user.user?.lastname)
            putString("uFullName", user.user?.fullname)
            putString("email", user.user?.mail)
            remove("password")
            putString("phone", user.user?.phone)
            putString("uProfileType", user.user?.profileType)
            putString("uSummary", user.user?.summary)
            putString("uReferenceCode", user.user?.reference_code)
            putString("uFreshchatId", user.user?.freshchatId)
            if (user.user?.profileType == "Master") {
                setHasPremiumAccount(true)
            } else {
                setHasPremiumAccount(false)
            }

            putString("photos", Gson().toJson(user.user?.images))
            putString("company_id", user.company?.id)

            // The post date is refreshed only when today's post list is non-empty; otherwise the
            // previously stored date is kept.
            if (user.posts?.today?.isNotEmpty() == true) {
                putLong("lastAddPostDate", Calendar.getInstance().time.time)
            }
            apply()
        }
    }

    /**
     * A null argument throws a NullPointerException at the !! before anything is written.
     */
    fun setHasPremiumAccount(hasPremiumAccount: Boolean?) {
        userLocalDatabase.edit().apply {
            putBoolean("hasPremiumAccount", hasPremiumAccount!!)
            apply()
        }
    }

    fun hasPremiumAccount(): Boolean {
        return userLocalDatabase.getBoolean("hasPremiumAccount", false)
    }

    fun storeContactWithSupportData(data: ContactUsSupportModel) {
        userLocalDatabase.edit().apply {
            putString("conversationIdWithSupport", data.conversationId)
            putString("supportUserId", data.id)
            putString("supportUserFirstName", data.name)
            putString("supportUserLastName", data.lastName)
            putString("supportUserFullName", data.fullName)
            putString("supportEmail", data.mail)
            apply()
        }
    }

    fun storeContactWithSupportConversationId(conversationId: String?) {
        userLocalDatabase.edit().apply {
            putString("conversationIdWithSupport", conversationId)
            apply()
        }
    }

    /**
     * Builds a new model on each call; keys never stored or removed come back as "".
     */
    fun getContactWithSupportData(): ContactUsSupportModel {
        return ContactUsSupportModel().apply {
            conversationId = userLocalDatabase.getString("conversationIdWithSupport", "")
            id = userLocalDatabase.getString("supportUserId", "")
            name = userLocalDatabase.getString("supportUserFirstName", "")
            lastName = userLocalDatabase.getString("supportUserLastName", "")
            fullName = userLocalDatabase.getString("supportUserFullName", "")
            mail = userLocalDatabase.getString("supportEmail", "")
        }
    }

    /**
     * Marks isFiltersSet true on every call, and stores country and categories as Gson JSON
     * alongside the plain string fields.
     */
    fun storeFilterData(filters: FilterData) {
        userLocalDatabase.edit().apply {
            putString("selectedListingType", filters.selectedListingType)
            putString("selectedDate", filters.selectedDate)
            putString("selectedPriceFrom", filters.selectedPriceFrom)
            putString("selectedPriceTo", filters.selectedPriceTo)
            putBoolean("isFiltersSet", true)
            val gson = Gson().toJson(filters.selectedCountry)
            val categories = Gson().toJson(filters.selectedCategories)
            putString("selectedCountry", gson)
            putString("selectedCategory", categories)
            apply()
        }

    }

    /**
     * Unlike the other overloads, this one stores the password and the loggedIn flag as given.
     */
    fun storeUserData(userJAVA: UserJAVA, loggedIn: Boolean) {
        userLocalDatabase.edit().apply {
            putString("email", userJAVA.email)
            putString("password", userJAVA.password)
            putString("phone", userJAVA.phone)
            putString("id", userJAVA.id)
            putString("name", userJAVA.name)
            putString("lastname", userJAVA.lastname)
            putBoolean("loggedIn", loggedIn)
            putString("company_id", userJAVA.company_id)
            // listOfNotNull wraps the single photo so "photos" always holds a JSON array: "[]"
            // when the photo is null, a one-element array otherwise, matching the array format the
            // other overloads write.
            putString("photos", Gson().toJson(listOfNotNull(userJAVA.photos)))
            apply()
        }
    }

    fun storeUserCompanyId(company_id: String?) {
        userLocalDatabase.edit().apply {
            putString("company_id", company_id)
            apply()
        }
    }

    fun storeUserMemberShip(s: String?) {
        userLocalDatabase.edit().apply {
            putString("membership_type", s)
            apply()
        }
    }

    fun getUserMemberShip(): String? {
        return userLocalDatabase.getString("membership_type", "")
    }

    fun storeLastAddPostDate(date: Date) {
        userLocalDatabase.edit().apply {
            putLong("lastAddPostDate", date.time)
            apply()
        }
    }

    /**
     * Reassembles a UserJAVA from the keys written by any storeUserData overload; the verify_*
     * keys are not written anywhere in this class, so they read as "" unless set elsewhere.
     */
    fun getLoggedInUserJAVA(): UserJAVA {
        val email: String? = userLocalDatabase.getString("email", "")
        val phone: String? = userLocalDatabase.getString("phone", "")
        val name: String? = userLocalDatabase.getString("name", "")
        val lastname: String? = userLocalDatabase.getString("lastname", "")
        val uId: String? = userLocalDatabase.getString("id", "")
        val profile_type: String? = userLocalDatabase.getString("uProfileType", "")
        val verify_mob: String? = userLocalDatabase.getString("verify_mob", "")
        val verify_email: String? = userLocalDatabase.getString("verify_email", "")
        val verify_status: String? = userLocalDatabase.getString("verify_status", "")
        val summary: String? = userLocalDatabase.getString("uSummary", "")
        val company_id: String? = userLocalDatabase.getString("company_id", "")

        val gson = Gson()
        val json = userLocalDatabase.getString(
            "photos",
            ""
        )
        Log.e("${_Tag} json ", json.toString())

        // Gson returns null for an empty string or for the stored text "null", which orEmpty turns
        // into an empty list; "[]" also yields an empty list.
        val arrayY = gson.fromJson(json, Array<Image?>::class.java).orEmpty().toList()

        // These !! never throw for missing keys because each getString above defaults to "", and a
        // null put removes the key instead of storing null.
        val uObj = UserJAVA(uId!!, name!!, lastname!!, email!!, phone!!)
        if (profile_type != null) uObj.profile_type = profile_type
        if (verify_email != null) uObj.verify_email = verify_email
        if (verify_mob != null) uObj.verify_mob = verify_mob
        if (verify_status != null) uObj.verify_status = verify_status
        if (summary != null) uObj.summary = summary
        // Only the first stored image is kept, so a login that stored three images yields the
        // first one here.
        if (arrayY.isNotEmpty()) uObj.photos = arrayY[0]
        else uObj.photos = null

        if (company_id != null) uObj.company_id = company_id
        return uObj
    }


    /**
     * Writes the same two keys as storeUseDetailsData below, so calling either has the same
     * effect.
     */
    fun storeUserMembershipData(membership_type: String?, company_id: String?){
        userLocalDatabase.edit().apply {
            putString("membership_type", membership_type)
            putString("company_id", company_id)
            apply()
        }
    }

    fun storeUseDetailsData(membership_type: String? , company_id: String?){
        userLocalDatabase.edit().apply {
            putString("membership_type", membership_type)
            putString("company_id",company_id)
            apply()
        }
    }

    /**
     * Removes every key in the file, including filters, support-chat data, the FCM token and the
     * premium flag, not just profile fields.
     */
    fun clearUserData() {
        val editor = userLocalDatabase.edit()
        editor.clear()
        editor.apply()

    }

    /**
     * The contains check and the false default lead to the same result for a missing key; only
     * storeFilterData ever sets the key, always to true.
     */
    fun isFiltersSet(): Boolean {
        if (userLocalDatabase.contains("isFiltersSet")) {
            return userLocalDatabase.getBoolean("isFiltersSet", false)
        }
        return false
    }
    fun storeCompanyServiceType(serviceType: String?) {
        userLocalDatabase.edit().apply {
            putString("companyServiceType", serviceType)
            apply()
        }
    }

    fun getCompanyServiceType(): String? {
        return userLocalDatabase.getString("companyServiceType", "")
    }

    fun storeCompanyId(companyId: String?) {
        userLocalDatabase.edit().apply {
            putString("company_id", companyId)
            apply()
        }
    }

    fun saveCompanyLogoUrl(logoUrl: String?) {
        // Chained on one editor and applied asynchronously; a null URL removes the key, so the
        // getter then returns "".
        userLocalDatabase.edit().putString("company_logo_url", logoUrl).apply()
    }

    fun getCompanyLogoUrl(): String ? {
        return userLocalDatabase.getString("company_logo_url", "")
    }
}
