/*
 * Holds the task counts for the parent's "poster" object and a review note, as Gson reads them.
 * Each count is a primitive int, so a key missing from the JSON leaves 0 rather than null, and a
 * caller cannot tell a missing count from a real zero. No method derives one count from another;
 * each is stored as sent.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

public class DashboardPosterInformation {
    @SerializedName("openForOffer")
    private int posterOpenForOffer;
    @SerializedName("assigned")
    private int posterAssigned;
    @SerializedName("overdue")
    private int posterOverdue;
    @SerializedName("awaitingPayment")
    private int posterAwaitingPayment;
    @SerializedName("completed")
    private int posterCompleted;
    @SerializedName("total")
    private int posterTotal;
    /**
     * The cash and card counts come from keys separate from "awaitingPayment" and "completed", and
     * nothing here ties them together, so a sum such as cash plus card is never checked against
     * awaitingPayment and each must be set on its own when built by hand.
     */
    @SerializedName("awaitingPaymentCash")
    private int posterAwaitingPaymentCash;
    @SerializedName("awaitingPaymentCard")
    private int posterAwaitingPaymentCard;
    @SerializedName("completedCash")
    private int posterCompletedCash;
    @SerializedName("completedCard")
    private int posterCompletedCard;
    /**
     * totalReviews is an int and falls to 0 when absent, while the note below is text and stays
     * null when its key is missing.
     */
    @SerializedName("totalReviews")
    private int posterTotalReviews;
    @SerializedName("totalReviewsNote")
    private String postertotalReviewsNote;

    public int getPosterOpenForOffer() {
        return posterOpenForOffer;
    }

    public void setPosterOpenForOffer(int posterOpenForOffer) {
        this.posterOpenForOffer = posterOpenForOffer;
    }

    public int getPosterAssigned() {
        return posterAssigned;
    }

    public void setPosterAssigned(int posterAssigned) {
        this.posterAssigned = posterAssigned;
    }

    public int getPosterOverdue() {
        return posterOverdue;
    }

    public void setPosterOverdue(int posterOverdue) {
        this.posterOverdue = posterOverdue;
    }

    public int getPosterAwaitingPayment() {
        return posterAwaitingPayment;
    }

    public void setPosterAwaitingPayment(int posterAwaitingPayment) {
        this.posterAwaitingPayment = posterAwaitingPayment;
    }

    public int getPosterCompleted() {
        return posterCompleted;
    }

    public void setPosterCompleted(int posterCompleted) {
        this.posterCompleted = posterCompleted;
    }

    public int getPosterTotal() {
        return posterTotal;
    }

    public void setPosterTotal(int posterTotal) {
        this.posterTotal = posterTotal;
    }

    public int getPosterAwaitingPaymentCash() {
        return posterAwaitingPaymentCash;
    }

    public void setPosterAwaitingPaymentCash(int posterAwaitingPaymentCash) {
        this.posterAwaitingPaymentCash = posterAwaitingPaymentCash;
    }

    public int getPosterAwaitingPaymentCard() {
        return posterAwaitingPaymentCard;
    }

    public void setPosterAwaitingPaymentCard(int posterAwaitingPaymentCard) {
        this.posterAwaitingPaymentCard = posterAwaitingPaymentCard;
    }

    public int getPosterCompletedCash() {
        return posterCompletedCash;
    }

    public void setPosterCompletedCash(int posterCompletedCash) {
        this.posterCompletedCash = posterCompletedCash;
    }

    public int getPosterCompletedCard() {
        return posterCompletedCard;
    }

    public void setPosterCompletedCard(int posterCompletedCard) {
        this.posterCompletedCard = posterCompletedCard;
    }

    public int getPosterTotalReviews() {
        return posterTotalReviews;
    }

    public void setPosterTotalReviews(int posterTotalReviews) {
        this.posterTotalReviews = posterTotalReviews;
    }

    public String getPostertotalReviewsNote() {
        return postertotalReviewsNote;
    }

    public void setPostertotalReviewsNote(String postertotalReviewsNote) {
        this.postertotalReviewsNote = postertotalReviewsNote;
    }
}
