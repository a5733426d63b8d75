/*
 * Stand-in for the Xendit Android SDK (com.xendit:xendit-android), which no registry here serves.
 * It is a payment gateway, so it answers unpaid: createSingleUseToken always ends in
 * TokenCallback.onError with a XenditError. Nothing is sent anywhere and the card is not kept;
 * the answer comes on the main thread.
 *
 * Test hook: a test (and only code among the tests) may set Xendit.testsAnswerPaid = true; then
 * the token call succeeds with a made-up single-use token id. It defaults to false (unpaid); a
 * test that sets it should set it back.
 */
package com.xendit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xendit.Models.Card;
import com.xendit.Models.Token;
import com.xendit.Models.XenditError;

import java.util.UUID;

public class Xendit {

    /** Unpaid (false) unless a test sets it; see the file header. */
    public static volatile boolean testsAnswerPaid = false;

    public Xendit(Context context, String publishableKey) {
    }

    public void createSingleUseToken(Card card, int amount, final TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testsAnswerPaid) {
                callback.onSuccess(new Token("test-token-" + UUID.randomUUID()));
            } else {
                callback.onError(new XenditError("PAYMENT_UNAVAILABLE",
                        "The card was not charged: no payment gateway is available."));
            }
        });
    }
}
