/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: two on/off settings the config carries. Kept only.
 */
package com.paypal.checkout.config;

public class SettingsConfig {

    private final boolean first;
    private final boolean second;

    public SettingsConfig(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
