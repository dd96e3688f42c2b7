package com.velvotec.domain.models.api.contactUs

/**
 * Support user and the conversation with them, from the support-information answer.
 */
class ContactUsSupportModel {
    var conversationId: String? = null
    var id: String? = null
    var name: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var mail: String? = null
}
