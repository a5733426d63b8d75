/*
 * Gson model of a public question on a task: its author, text, time, the replies under it and its
 * attachments. Serializable so a question and its replies can go into a Bundle together;
 * UserInformation must also be Serializable for that.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A public question on a task, with its replies and attached files.
 */
public class QuestionsInformation implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("user")
    private UserInformation user;
    @SerializedName("text")
    private String text;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The JSON key is replies, but the field and its accessors are spelled replys, so search for
     * that spelling when renaming. Null when absent.
     */
    @SerializedName("replies")
    private List<ReplyQuestionInformation> replys;
    /**
     * Attachments as AttachFile paths; null when absent.
     */
    @SerializedName("files")
    private List<AttachFile> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserInformation getUser() {
        return user;
    }

    public void setUser(UserInformation user) {
        this.user = user;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<ReplyQuestionInformation> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplyQuestionInformation> replys) {
        this.replys = replys;
    }

    public List<AttachFile> getFiles() {
        return files;
    }

    public void setFiles(List<AttachFile> files) {
        this.files = files;
    }

}
