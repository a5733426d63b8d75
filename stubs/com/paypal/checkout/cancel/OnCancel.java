/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the app's callback for a buyer who gave up. The stand-in button
 * answers with OnError instead, so it is never called.
 */
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
