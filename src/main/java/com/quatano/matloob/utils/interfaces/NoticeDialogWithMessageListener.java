/*
 * Dialog button callback that receives a message string along with the AlertDialog.
 */
package com.quatano.matloob.utils.interfaces;

import android.app.AlertDialog;

public interface NoticeDialogWithMessageListener {
    void onButtonClick(AlertDialog alertDialog, String message);
}
