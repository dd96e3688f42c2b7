package com.velvotec.a_new_code.notifications.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the notification list; one about a post carries its post id. status is true once the
 * user has opened it (a flag kept on the device).
 */
public class NotificationItemModel implements Serializable {
    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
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
