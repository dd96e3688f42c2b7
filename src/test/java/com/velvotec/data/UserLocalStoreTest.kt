/*
 * Stores a login result through one UserLocalStore and reads every value back through a second,
 * new instance, so the values must come from persisted storage and not from the first object's
 * fields. It also checks the Java-facing user object that getLoggedInUserJAVA builds from those
 * values.
 */
package com.velvotec.data

import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.api.user.login.Company
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.domain.models.api.user.login.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserLocalStoreTest {
    @Test
    fun keepsTheLoginResultAndHandsItBack() {
        val context = RuntimeEnvironment.getApplication()
        val login = ResultLogin(
            company = Company(id = "c-7"),
            user = User(id = "u-1", name = "Ana", lastname = "Diaz", mail = "ana@example.org",
                phone = "555", profileType = "Master", summary = "Importer")
        )
        // The second argument, "secret", is never asserted on; in particular the token read back
        // is the user id.
        UserLocalStore(context).storeUserData(login, "secret")

        val store = UserLocalStore(context)
        // The stored token equals the user's id, not the string passed to storeUserData.
        assertEquals("u-1", store.userToken)
        assertEquals("Ana", store.userName)
        assertEquals("Diaz", store.userLastName)
        assertEquals("c-7", store.userCompanyID)
        // The stored profile type "Master" is the only premium-related input here, and
        // hasPremiumAccount reports true for it.
        assertTrue(store.hasPremiumAccount())
        val user = store.getLoggedInUserJAVA()
        assertEquals("ana@example.org", user.email)
        assertEquals("c-7", user.company_id)
        assertEquals("Master", user.profile_type)
        assertEquals("Importer", user.summary)
        // No photos were set in the login result, so none come back.
        assertNull(user.photos)
    }
}
