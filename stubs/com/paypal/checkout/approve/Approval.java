/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: what OnApprove receives; data holds the approved order's id.
 */
package com.paypal.checkout.approve;

public class Approval {

    private final ApprovalData data;

    public Approval(ApprovalData data) {
        this.data = data;
    }

    public ApprovalData getData() {
        return data;
    }
}
