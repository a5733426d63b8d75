/*
 * Holds the task counts for the parent's "tasker" object and a review note, as Gson reads them.
 * Most JSON keys match the poster-side class, but this one starts with "bidOn" instead of
 * "openForOffer" and adds "awaitingForReview", so the two classes are not interchangeable when
 * parsing. All counts are primitive ints: a missing key yields 0, and no method computes one count
 * from the others.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

public class DashboardTaskerInformation {

    @SerializedName("bidOn")
    private int taskBidOn;
    @SerializedName("assigned")
    private int taskAssigned;
    @SerializedName("overdue")
    private int taskOverdue;
    @SerializedName("awaitingPayment")
    private int taskAwaitingPayment;
    @SerializedName("completed")
    private int taskCompleted;
    @SerializedName("total")
    private int taskTotal;
    /**
     * The cash and card counts are read from their own keys with no link in code to
     * "awaitingPayment" or "completed", so their sum is never checked against those totals.
     */
    @SerializedName("awaitingPaymentCash")
    private int taskAwaitingPaymentCash;
    @SerializedName("awaitingPaymentCard")
    private int taskAwaitingPaymentCard;
    @SerializedName("completedCash")
    private int taskCompletedCash;
    @SerializedName("completedCard")
    private int taskCompletedCard;
    /**
     * Only this side has this key; like the other counts, it reads 0 when the payload omits it.
     */
    @SerializedName("awaitingForReview")
    private int taskAwaitingForReview;
    @SerializedName("totalReviews")
    private int taskTotalReviews;
    /**
     * The only non-numeric field; it stays null, not empty, when "totalReviewsNote" is missing.
     */
    @SerializedName("totalReviewsNote")
    private String tasktotalReviewsNote;

    public int getTaskBidOn() {
        return taskBidOn;
    }

    public void setTaskBidOn(int taskBidOn) {
        this.taskBidOn = taskBidOn;
    }

    public int getTaskAssigned() {
        return taskAssigned;
    }

    public void setTaskAssigned(int taskAssigned) {
        this.taskAssigned = taskAssigned;
    }

    public int getTaskOverdue() {
        return taskOverdue;
    }

    public void setTaskOverdue(int taskOverdue) {
        this.taskOverdue = taskOverdue;
    }

    public int getTaskAwaitingPayment() {
        return taskAwaitingPayment;
    }

    public void setTaskAwaitingPayment(int taskAwaitingPayment) {
        this.taskAwaitingPayment = taskAwaitingPayment;
    }

    public int getTaskCompleted() {
        return taskCompleted;
    }

    public void setTaskCompleted(int taskCompleted) {
        this.taskCompleted = taskCompleted;
    }

    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    public int getTaskAwaitingPaymentCash() {
        return taskAwaitingPaymentCash;
    }

    public void setTaskAwaitingPaymentCash(int taskAwaitingPaymentCash) {
        this.taskAwaitingPaymentCash = taskAwaitingPaymentCash;
    }

    public int getTaskAwaitingPaymentCard() {
        return taskAwaitingPaymentCard;
    }

    public void setTaskAwaitingPaymentCard(int taskAwaitingPaymentCard) {
        this.taskAwaitingPaymentCard = taskAwaitingPaymentCard;
    }

    public int getTaskCompletedCash() {
        return taskCompletedCash;
    }

    public void setTaskCompletedCash(int taskCompletedCash) {
        this.taskCompletedCash = taskCompletedCash;
    }

    public int getTaskCompletedCard() {
        return taskCompletedCard;
    }

    public void setTaskCompletedCard(int taskCompletedCard) {
        this.taskCompletedCard = taskCompletedCard;
    }

    public int getTaskAwaitingForReview() {
        return taskAwaitingForReview;
    }

    public void setTaskAwaitingForReview(int taskAwaitingForReview) {
        this.taskAwaitingForReview = taskAwaitingForReview;
    }

    public int getTaskTotalReviews() {
        return taskTotalReviews;
    }

    public void setTaskTotalReviews(int taskTotalReviews) {
        this.taskTotalReviews = taskTotalReviews;
    }

    public String getTasktotalReviewsNote() {
        return tasktotalReviewsNote;
    }

    public void setTasktotalReviewsNote(String tasktotalReviewsNote) {
        this.tasktotalReviewsNote = tasktotalReviewsNote;
    }
}
