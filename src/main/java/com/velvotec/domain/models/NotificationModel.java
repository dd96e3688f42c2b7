/*
 * Public-field notification record whose defaults are "-1" for id, empty strings for the text
 * fields and -10 for status, so a fresh instance has no null fields.
 */
package com.velvotec.domain.models;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    public String id = "-1";
    public String type = "";
    public String message = "";
    public String title = "";
    public String dates = "";
    public String userId = "";
    public String postId = "";
    public int status = -10;

}
