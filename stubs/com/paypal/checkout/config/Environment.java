/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: which PayPal environment the config names. Kept only.
 */
package com.paypal.checkout.config;

public enum Environment {
    LIVE,
    SANDBOX
}
