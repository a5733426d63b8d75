/*
 * Stand-in for the Xendit Android SDK (com.xendit:xendit-android), which no registry here serves:
 * the answer of Xendit.createSingleUseToken (unpaid by default, see Xendit).
 */
package com.xendit;

import com.xendit.Models.Token;
import com.xendit.Models.XenditError;

public interface TokenCallback {

    void onSuccess(Token token);

    void onError(XenditError xenditError);
}
