/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: a payment with a stored card token. The token and CVV are not kept: the
 * stand-in gateway never charges.
 */
package com.oppwa.mobile.connect.payment.token;

import com.oppwa.mobile.connect.payment.PaymentParams;

public class TokenPaymentParams extends PaymentParams {

    public TokenPaymentParams(String checkoutId, String tokenId, String paymentBrand, String cvv) {
        super(checkoutId);
    }
}
