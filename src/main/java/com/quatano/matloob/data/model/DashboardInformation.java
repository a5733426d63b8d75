/*
 * Holds one dashboard payload as Gson reads it from JSON: a poster summary and a tasker summary
 * under separate keys, a list of notifications, two money amounts and a haveToPay value. Every
 * member is a plain getter or setter with no logic. No call order is needed, and whatever Gson or
 * a caller stores is returned unchanged.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardInformation {
    @SerializedName("poster")
    private DashboardPosterInformation dashboardPosterInformation;
    @SerializedName("tasker")
    private DashboardTaskerInformation dashboardTaskerInformation;
    @SerializedName("notifications")
    private List<UserNotificationInformation> notificationInformationList;
    /**
     * Boxed Double, so a missing or null "balance" key leaves null here; callers that unbox it
     * must check for null first, and the same applies to lockedBalance.
     */
    @SerializedName("balance")
    private Double balance;
    @SerializedName("lockedBalance")
    private Double lockedBalance;
    /**
     * Kept as a String, so Gson's String handling stores a JSON string, number or boolean here as
     * text without interpreting it.
     */
    @SerializedName("haveToPay")
    private String haveToPay;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public DashboardTaskerInformation getDashboardTaskerInformation() {
        return dashboardTaskerInformation;
    }

    public void setDashboardTaskerInformation(DashboardTaskerInformation dashboardTaskerInformation) {
        this.dashboardTaskerInformation = dashboardTaskerInformation;
    }

    public DashboardPosterInformation getDashboardPosterInformation() {
        return dashboardPosterInformation;
    }

    public void setDashboardPosterInformation(DashboardPosterInformation dashboardPosterInformation) {
        this.dashboardPosterInformation = dashboardPosterInformation;
    }

    public List<UserNotificationInformation> getNotificationInformationList() {
        return notificationInformationList;
    }

    public void setNotificationInformationList(List<UserNotificationInformation> notificationInformationList) {
        this.notificationInformationList = notificationInformationList;
    }

    public Double getLockedBalance() {
        return lockedBalance;
    }

    public void setLockedBalance(Double lockedBalance) {
        this.lockedBalance = lockedBalance;
    }

    public String getHaveToPay() {
        return haveToPay;
    }

    public void setHaveToPay(String haveToPay) {
        this.haveToPay = haveToPay;
    }
}
