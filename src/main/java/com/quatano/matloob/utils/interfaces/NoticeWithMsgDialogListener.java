/*
 * Has the same signature as NoticeDialogWithMessageListener: an AlertDialog plus a message string.
 */
package com.quatano.matloob.utils.interfaces;

import android.app.AlertDialog;

public interface NoticeWithMsgDialogListener {
    void onButtonClick(AlertDialog alertDialog, String message);
}
