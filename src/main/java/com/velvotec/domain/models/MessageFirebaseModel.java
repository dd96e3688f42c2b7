/*
 * Holds one chat message as decoded from JSON, plus a fromMe flag that is set on the device.
 * Identity rests on the id alone: equals and hashCode use nothing else. Lists and sets therefore
 * treat a re-read copy of a message as the same element, even when its seen state or text differs.
 */
package com.velvotec.domain.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chat message as stored in the realtime database; fromMe is worked out on the device.
 */
public class MessageFirebaseModel {
    /**
     * Gson maps these fields by the JSON keys in the annotations, not by field names, so a field
     * can be renamed without changing the mapping.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("sender_id")
    private String senderId;
    @SerializedName("message_type")
    private String messageType;
    @SerializedName("text")
    private String text;
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("files")
    private List<Image> files;
    /**
     * The JSON key seen maps onto isSeen; setIsSeen changes only this copy.
     */
    @SerializedName("seen")
    private boolean isSeen;
    /**
     * transient keeps Gson from reading or writing this field, so it is false after decoding until
     * setFromMe runs.
     */
    private transient boolean fromMe;

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<Image> getFiles() {
        return files;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setIsSeen(boolean isSeen) {
        this.isSeen = isSeen;
    }

    public boolean isFromMe() {
        return fromMe;
    }

    public void setFromMe(boolean fromMe) {
        this.fromMe = fromMe;
    }

    /**
     * Two messages are equal when they share an id, so a changed snapshot finds its row.
     */
    @Override
    public boolean equals(Object obj) {
        // A null id makes this false for every argument, the same instance included, while
        // hashCode gives 0.
        return obj instanceof MessageFirebaseModel && id != null && id.equals(((MessageFirebaseModel) obj).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out createDate and files.
        return "MessageFirebaseModel{id=" + id + ", senderId=" + senderId + ", type=" + messageType + ", text=" + text + ", seen=" + isSeen + "}";
    }
}
