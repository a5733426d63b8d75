/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the app's callback for a failed payment. The stand-in button calls it
 * for every payment (unpaid).
 */
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
