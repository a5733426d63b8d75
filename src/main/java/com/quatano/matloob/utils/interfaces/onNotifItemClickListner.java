/*
 * Click callback for notification rows, which passes the clicked view and its
 * NotificationInformation model.
 */
package com.quatano.matloob.utils.interfaces;

import android.view.View;

import com.quatano.matloob.data.model.NotificationInformation;

public interface onNotifItemClickListner {
    void onClick(View view, NotificationInformation notificationInformation);
}
