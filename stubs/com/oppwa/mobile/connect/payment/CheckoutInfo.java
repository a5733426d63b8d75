/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: checkout info, given only when a test sets the provider to paid. It holds
 * no stored payment tokens.
 */
package com.oppwa.mobile.connect.payment;

public class CheckoutInfo {

    public String[] getTokens() {
        return new String[0];
    }
}
