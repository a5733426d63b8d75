/*
 * Gson model of which channels, email, push and SMS, are switched on for one notification action;
 * Serializable so it can be put into a Bundle.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;
import com.quatano.matloob.utils.enums.NotificationAction;

import java.io.Serializable;

/**
 * Channels enabled for one notification action. Keys match the notification_config form fields.
 */
public class NotificationInformation implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("action")
    private NotificationAction action;
    /**
     * Each channel flag reads false when its key is absent, so a missing channel counts as off.
     */
    @SerializedName("email")
    private boolean email;
    @SerializedName("push")
    private boolean push;
    @SerializedName("sms")
    private boolean sms;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public NotificationAction getAction() {
        return action;
    }

    public void setAction(NotificationAction action) {
        this.action = action;
    }

    public boolean getEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean getPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean getSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

}
