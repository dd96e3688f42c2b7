/*
 * Holds the conversation screen's state as two LiveData values, a loading flag that starts false
 * and a conversation list that starts null, and fills them from ConversationRepository through one
 * shared listener. getConversationRequest starts a fetch. The listener sets loading on start,
 * posts the list before clearing loading when data arrives, and clears loading on failure or
 * error.
 */
package com.velvotec.a_new_code.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvotec.domain.models.Conversation;

import java.util.ArrayList;

public class ConversationViewModel extends ViewModel {

    private MutableLiveData<Boolean> loadingData = new MutableLiveData<>(false);
    private MutableLiveData<ArrayList<Conversation>> conversationData = new MutableLiveData<>(null);
    ConversationRepository repository = new ConversationRepository();

    public MutableLiveData<ArrayList<Conversation>> getConversationData() {
        return conversationData;
    }
    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    /**
     * postValue can be called from any thread and hands the value to the main thread; onSuccess
     * and onLoading change nothing.
     */
    private CallBackListener dataListener = new CallBackListener() {
        @Override
        public void onStart() {
            loadingData.postValue(true);
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed() {
            loadingData.postValue(false);
        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onError() {
            loadingData.postValue(false);
        }

        @Override
        public void onGetData(ArrayList<Conversation> conversationCollection) {
            conversationData.postValue(conversationCollection);
            loadingData.postValue(false);
        }

    };


    public void getConversationRequest(){
        repository.getMessageRequest(dataListener);
    }


}
