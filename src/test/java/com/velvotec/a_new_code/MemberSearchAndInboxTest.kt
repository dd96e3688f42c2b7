/*
 * Checks three small rules without a backend. The member search targets the service type opposite
 * to the stored one, conversation search matches part of either name ignoring case, and
 * notifications already opened locally come out marked read.
 */
package com.velvotec.a_new_code

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvotec.a_new_code.conversation.ConversationFilter
import com.velvotec.a_new_code.notifications.model.NotificationItemModel
import com.velvotec.a_new_code.notifications.repository.NotificationRepository
import com.velvotec.a_new_code.search_member.SearchMemberCompanyViewModel
import com.velvotec.a_new_code.search_member.ServiceType
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberSearchAndInboxTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun memberSearchLooksForTheOtherSideOfTheTrade() {
        // A stored Importer type makes the view model search exporters, and a stored Exporter type
        // makes it search importers.
        UserLocalStore(app).storeCompanyServiceType("Importer")
        assertEquals(ServiceType.EXPORTER, SearchMemberCompanyViewModel(app).serviceType)
        UserLocalStore(app).storeCompanyServiceType("Exporter")
        assertEquals(ServiceType.IMPORTER, SearchMemberCompanyViewModel(app).serviceType)
    }

    @Test
    fun conversationSearchMatchesFirstOrLastNameIgnoringCase() {
        val conversation = Conversation().apply {
            otherSideUserFirstName = "Sara"
            otherSideUserLastName = "Klein"
        }
        // Upper-case SAR matches Sara and lower-case klei matches Klein; tom matches neither name.
        assertTrue(ConversationFilter("SAR").apply(conversation))
        assertTrue(ConversationFilter("klei").apply(conversation))
        assertFalse(ConversationFilter("tom").apply(conversation))
    }

    @Test
    fun notificationsOpenedBeforeShowAsRead() {
        val repository = NotificationRepository(app)
        // Records n1 as opened in the repository's local list before the fetched items are
        // checked.
        repository.addNotifIdToLocalList("n1", true)
        val items: ArrayList<NotificationItemModel> = Gson().fromJson(
            """[{"_id":"n1","title":"Offer"},{"_id":"n2","title":"Match"}]""",
            object : TypeToken<ArrayList<NotificationItemModel>>() {}.type
        )
        // Sets isStatus on each item from that list, so only n1 is marked.
        repository.setNotificationStatus(items)
        assertTrue(items[0].isStatus)
        assertFalse(items[1].isStatus)
    }
}
