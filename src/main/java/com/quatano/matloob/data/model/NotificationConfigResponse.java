/*
 * Wraps a list of NotificationInformation; with no @SerializedName, Gson's default naming reads it
 * from the key "notificationConfigList".
 */
package com.quatano.matloob.data.model;

import java.util.List;

public class NotificationConfigResponse {
    List<NotificationInformation> notificationConfigList;

    public List<NotificationInformation> getNotificationConfigList() {
        return notificationConfigList;
    }

    public void setNotificationConfigList(List<NotificationInformation> notificationConfigList) {
        this.notificationConfigList = notificationConfigList;
    }
}
