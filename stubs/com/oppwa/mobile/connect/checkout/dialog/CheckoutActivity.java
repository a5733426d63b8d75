/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: the checkout screen. It is a payment gateway, so it answers unpaid at
 * once: result code 102 with a PaymentError under
 * "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR". Only when a test sets
 * provider.OppPaymentProvider.testsAnswerPaid does it answer 100 with a completed (SYNC)
 * Transaction and the resource path of the checkout. It shows nothing.
 * The app's manifest must declare this activity.
 */
package com.oppwa.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.payment.PaymentParams;
import com.oppwa.mobile.connect.provider.OppPaymentProvider;
import com.oppwa.mobile.connect.provider.Transaction;

public class CheckoutActivity extends Activity {

    public static final String EXTRA_CHECKOUT_ID = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_ID";

    private static final int RESULT_COMPLETED = 100;
    private static final int RESULT_FAILED = 102;
    private static final String PREFIX = "com.oppwa.mobile.connect.checkout.dialog.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String checkoutId = getIntent().getStringExtra(EXTRA_CHECKOUT_ID);
        Intent data = new Intent();
        if (OppPaymentProvider.testsAnswerPaid) {
            data.putExtra(PREFIX + "CHECKOUT_RESULT_TRANSACTION", new Transaction(new PaymentParams(checkoutId)));
            data.putExtra(PREFIX + "CHECKOUT_RESULT_RESOURCE_PATH", "/v1/checkouts/" + checkoutId + "/payment");
            setResult(RESULT_COMPLETED, data);
        } else {
            data.putExtra(PREFIX + "CHECKOUT_RESULT_ERROR", PaymentError.unpaid());
            setResult(RESULT_FAILED, data);
        }
        finish();
    }
}
