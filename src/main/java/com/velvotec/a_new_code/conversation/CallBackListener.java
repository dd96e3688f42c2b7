/*
 * Callbacks through which ConversationRepository reports a conversations request to
 * ConversationViewModel, which maps them to LiveData.
 */
package com.velvotec.a_new_code.conversation;

import com.velvotec.domain.models.Conversation;

import java.util.ArrayList;

public interface CallBackListener {

   void onStart();
   void onSuccess();
   void onFailed();
   void onLoading();
   void onGetData(ArrayList<Conversation> conversationCollection);
   void onError();


}
