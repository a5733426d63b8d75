/*
 * Callback that passes the BaseDialogFragment whose action button was clicked.
 */
package com.quatano.matloob.utils.interfaces;

import com.quatano.matloob.ui.misc.BaseDialogFragment;

public interface OnPositiveDialogListener {
    void onMakeActionClick(BaseDialogFragment dialogFragment);
}
