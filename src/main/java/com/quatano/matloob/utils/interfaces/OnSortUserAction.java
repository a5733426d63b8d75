package com.quatano.matloob.utils.interfaces;

/**
 * Passes back the text a popup produced: the chosen sort key of the user search, or the message
 * typed in the send-message popup.
 */
public interface OnSortUserAction {
    void onSortUserAction(String sortBy);
}
