/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the settings handed to PayPalCheckout.setConfig. They are only kept.
 */
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

/**
 * Stores all eight arguments without checking them and exposes none of them, unlike the PayPal
 * SDK's class, whose settings are readable properties.
 */
public class CheckoutConfig {

    private final Application application;
    private final String clientId;
    private final Environment environment;
    private final CurrencyCode currencyCode;
    private final UserAction userAction;
    private final PaymentButtonIntent paymentButtonIntent;
    private final SettingsConfig settingsConfig;
    private final String returnUrl;

    public CheckoutConfig(Application application, String clientId, Environment environment,
                          CurrencyCode currencyCode, UserAction userAction,
                          PaymentButtonIntent paymentButtonIntent, SettingsConfig settingsConfig,
                          String returnUrl) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.paymentButtonIntent = paymentButtonIntent;
        this.settingsConfig = settingsConfig;
        this.returnUrl = returnUrl;
    }
}
