/*
 * Gson model of a single discussion message: snake_case keys map onto camelCase fields, and the
 * nested files and user objects are parsed as AttachFile and UserInformation. A key missing from
 * the JSON leaves its field at the Java default, so discussionId reads 0 and the others null.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One message of a discussion, as listed in DetailsDiscussionResponse and returned after sending.
 */
public class DetailsDiscussionInformation {
    /**
     * Keyed discussion_id, so it points at the thread; no separate message id is mapped here.
     */
    @SerializedName("discussion_id")
    private int discussionId;
    @SerializedName("message")
    private String message;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Null, not an empty list, when the files key is absent; check before iterating.
     */
    @SerializedName("files")
    private List<AttachFile> files;
    @SerializedName("user")
    private UserInformation userInformation;

    public int getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(int discussionId) {
        this.discussionId = discussionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<AttachFile> getFiles() {
        return files;
    }

    public void setFiles(List<AttachFile> files) {
        this.files = files;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

}
