/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: a payment with a typed card. The card details are not kept: the stand-in
 * gateway never charges.
 */
package com.oppwa.mobile.connect.payment.card;

import com.oppwa.mobile.connect.payment.PaymentParams;

public class CardPaymentParams extends PaymentParams {

    private boolean tokenizationEnabled;

    public CardPaymentParams(String checkoutId, String paymentBrand, String number, String holder,
                             String expiryMonth, String expiryYear, String cvv) {
        super(checkoutId);
    }

    public boolean isTokenizationEnabled() {
        return tokenizationEnabled;
    }

    public void setTokenizationEnabled(boolean tokenizationEnabled) {
        this.tokenizationEnabled = tokenizationEnabled;
    }
}
