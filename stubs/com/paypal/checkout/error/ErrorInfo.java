/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: what OnError receives, a reason the app only logs.
 */
package com.paypal.checkout.error;

public class ErrorInfo {

    private final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ErrorInfo(reason=" + reason + ")";
    }
}
