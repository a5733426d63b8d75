/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the content of an Approval, the approved order's id.
 */
package com.paypal.checkout.approve;

public class ApprovalData {

    private final String orderId;

    public ApprovalData(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        return "ApprovalData(orderId=" + orderId + ")";
    }
}
