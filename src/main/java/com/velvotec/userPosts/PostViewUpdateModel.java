/*
 * Holds a user id, a post id and an owner id, set once by the constructor; the class declares no
 * accessors.
 */
package com.velvotec.userPosts;

public class PostViewUpdateModel {
    private String user_id;
    private String post_id;
    private String owner_id;

    public PostViewUpdateModel(String userId, String postId, String ownerId) {
        this.user_id = userId;
        this.post_id = postId;
        this.owner_id = ownerId;
    }
}
