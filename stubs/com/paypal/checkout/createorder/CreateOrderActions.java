/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves: handed to CreateOrder.create; set(orderId) names the order to pay.
 * paymentbutton.PayPalButton supplies what set does.
 */
package com.paypal.checkout.createorder;

public abstract class CreateOrderActions {
    public abstract void set(String orderId);
}
