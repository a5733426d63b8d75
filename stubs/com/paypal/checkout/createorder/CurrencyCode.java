/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: the currency the config names. The app uses USD only.
 */
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    USD
}
