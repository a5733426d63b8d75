/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: whether the checkout screen offers to store the card; ignored here.
 */
package com.oppwa.mobile.connect.checkout.meta;

public enum CheckoutStorePaymentDetailsMode {
    PROMPT
}
