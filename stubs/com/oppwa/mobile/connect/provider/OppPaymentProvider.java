/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves. It is a payment gateway, so it answers unpaid: every transaction fails
 * with a PaymentError and checkout info is refused. Nothing is sent anywhere; answers come on the
 * main thread.
 *
 * Test hook: a test (and only code among the tests) may set OppPaymentProvider.testsAnswerPaid =
 * true; then transactions complete (type SYNC), checkout info is given, and the checkout screen
 * (checkout.dialog.CheckoutActivity) answers with a completed transaction. It defaults to false
 * (unpaid); a test that sets it should set it back.
 */
package com.oppwa.mobile.connect.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.payment.CheckoutInfo;

public class OppPaymentProvider {

    /** Unpaid (false) unless a test sets it; see the file header. */
    public static volatile boolean testsAnswerPaid = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ThreeDSWorkflowListener threeDSWorkflowListener;

    public OppPaymentProvider(Context context, Connect.ProviderMode providerMode) {
    }

    /** Kept only: no 3-D Secure step ever happens here. */
    public void setThreeDSWorkflowListener(ThreeDSWorkflowListener listener) {
        this.threeDSWorkflowListener = listener;
    }

    public void requestCheckoutInfo(String checkoutId, final ITransactionListener listener) {
        mainHandler.post(() -> {
            if (testsAnswerPaid) {
                listener.paymentConfigRequestSucceeded(new CheckoutInfo());
            } else {
                listener.paymentConfigRequestFailed(PaymentError.unpaid());
            }
        });
    }

    public void submitTransaction(final Transaction transaction, final ITransactionListener listener) {
        mainHandler.post(() -> {
            if (testsAnswerPaid) {
                listener.transactionCompleted(transaction);
            } else {
                listener.transactionFailed(transaction, PaymentError.unpaid());
            }
        });
    }
}
