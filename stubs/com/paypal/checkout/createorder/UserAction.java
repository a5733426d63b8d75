/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: how the buyer's last step is labelled (pay now or continue). Kept only.
 */
package com.paypal.checkout.createorder;

public enum UserAction {
    PAY_NOW,
    CONTINUE
}
