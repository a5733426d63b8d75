/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the app-wide setup. setConfig only keeps the config; nothing is sent
 * anywhere. Payments go through paymentbutton.PayPalButton, which answers unpaid.
 */
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public class PayPalCheckout {

    private static CheckoutConfig config;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }
}
