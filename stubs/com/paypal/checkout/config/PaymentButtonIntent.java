/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: what an approved order is for (capture or authorize). Kept only.
 */
package com.paypal.checkout.config;

public enum PaymentButtonIntent {
    CAPTURE,
    AUTHORIZE
}
