/*
 * A Gson and Serializable model for one notification: id, title, body, related post id and
 * creation date as the server names them, plus a read flag. Being Serializable lets the fragment
 * put the whole item into a Bundle for the details screen.
 */
package com.velvotec.a_new_code.notifications.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One notification of the list; status is the local read flag, not sent by the server.
 */
public class NotificationItemModel implements Serializable {

    /**
     * The id is the key under which the read state is stored on the device.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String messageBody;

    @SerializedName("post_id")
    private String postId;

    @SerializedName("create_date")
    private String date;

    private boolean status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getPostId() {
        return postId;
    }

    public String getDate() {
        return date;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
