/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the app's callback for an approved payment. The stand-in button
 * never calls it, unless a test sets paymentbutton.PayPalButton.testsAnswerPaid.
 */
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
