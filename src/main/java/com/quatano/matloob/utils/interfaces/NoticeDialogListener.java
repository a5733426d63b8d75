/*
 * Callback for a dialog button click, which receives the AlertDialog that was clicked.
 */
package com.quatano.matloob.utils.interfaces;

import android.app.AlertDialog;

public interface NoticeDialogListener {
    void onButtonClick(AlertDialog alertDialog);
}
