/*
 * Callback through which the conversation list passes a tapped Conversation to its host.
 */
package com.velvotec.a_new_code.conversation;

import com.velvotec.domain.models.Conversation;

public interface onConversationItemClicked {
    void onItemClicked(Conversation entry);
}
