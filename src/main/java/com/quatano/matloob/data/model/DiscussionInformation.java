/*
 * Gson model of a discussion thread: the task it is about, the other participant, a summary of the
 * newest message and an unseen count. It is Serializable so a whole thread can go into a Bundle;
 * that also needs the nested TasksInformation and UserInformation to be Serializable, as
 * LastMessage is.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A discussion thread in the messages list, and the private discussion of a task.
 */
public class DiscussionInformation implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * Reads false when the key is absent, so a thread counts as open unless the server marks it
     * closed.
     */
    @SerializedName("closed")
    private boolean closed;
    /**
     * Parsed as the whole task, not just its id.
     */
    @SerializedName("subject")
    private TasksInformation subject;
    @SerializedName("user")
    private UserInformation user;
    /**
     * Null when last_message is absent; check it before reading its text or me flag.
     */
    @SerializedName("last_message")
    private LastMessage lastMessage;
    /**
     * Unseen message count; 0 when the key is absent.
     */
    @SerializedName("unseen_messages")
    private int unseenMessages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public TasksInformation getSubject() {
        return subject;
    }

    public void setSubject(TasksInformation subject) {
        this.subject = subject;
    }

    public UserInformation getUser() {
        return user;
    }

    public void setUser(UserInformation user) {
        this.user = user;
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnseenMessages() {
        return unseenMessages;
    }

    public void setUnseenMessages(int unseenMessages) {
        this.unseenMessages = unseenMessages;
    }

    /**
     * Latest message of the thread; me is true when the signed-in user wrote it.
     */
    public static class LastMessage implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Reads false when absent, the same as a message written by someone else.
         */
        @SerializedName("me")
        private boolean me;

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

        public boolean isMe() {
            return me;
        }

        public void setMe(boolean me) {
            this.me = me;
        }
    }

}
