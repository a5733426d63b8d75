/*
 * Gson fills one entry of the notification list, with a nested Extra object that carries the
 * target of the notification. The outer fields hold what the list shows, and callers read Extra's
 * type and ids to decide which screen to open. Both classes only store values and have no logic.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A notification in the user's list. extra says what the notification is about and is used to
 * open the matching screen.
 */
public class UserNotificationInformation {
    /**
     * A string here, while Extra's id is an int; the two come from different keys.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("body")
    private String body;
    @SerializedName("date")
    private String date;
    /**
     * Primitive, so a notification without the key reads false.
     */
    @SerializedName("seen")
    private boolean seen;
    @SerializedName("user")
    private UserInformation user;
    /**
     * Stays null when the key is absent, so code that opens a screen from it must check for null
     * first.
     */
    @SerializedName("extra")
    private Extra extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSeen() {
        return seen;
    }

    /**
     * Only changes this object; nothing in this setter reports the change anywhere.
     */
    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public UserInformation getUser() {
        return user;
    }

    public void setUser(UserInformation user) {
        this.user = user;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Target of a notification: type (e.g. "task", "message", "service_request"), the target id,
     * the service request id and, for support messages, the message text.
     */
    public static class Extra {
        /**
         * A free string; no set of allowed values is checked here.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("id")
        private int id;
        /**
         * Primitive, so a notification without a service request reads 0 here rather than null.
         */
        @SerializedName("request_id")
        private int requestId;
        /**
         * Left null when the key is absent, which is the case for every type that carries no
         * message.
         */
        @SerializedName("message")
        private String message;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRequestId() {
            return requestId;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
