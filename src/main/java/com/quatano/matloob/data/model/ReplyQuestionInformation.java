/*
 * Gson model of one reply under a question, with the same keys as ReplyOfferInformation;
 * Serializable so it travels with the QuestionsInformation whose replys list holds it.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply under a question.
 */
public class ReplyQuestionInformation implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * Author of the reply, parsed as UserInformation.
     */
    @SerializedName("user")
    private UserInformation user;
    @SerializedName("text")
    private String text;
    /**
     * Creation time kept as text, not parsed.
     */
    @SerializedName("created_at")
    private String createdAt;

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

}
